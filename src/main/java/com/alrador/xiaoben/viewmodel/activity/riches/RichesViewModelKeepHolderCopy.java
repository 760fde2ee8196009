package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RichesViewModelKeepHolderCopy {

    // Class name used as the lazy map key of the view model
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.riches.a";

    /**
     * Keeps the type of AddRichesViewModel so the lazy class key above still resolves after shrinking.
     */
    @KeepFieldType
    static AddRichesViewModel viewModel;

}
