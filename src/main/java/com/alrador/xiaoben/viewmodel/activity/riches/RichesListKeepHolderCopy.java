package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RichesListKeepHolderCopy {

    // Class name used as the lazy map key of the view model
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.riches.m";

    /**
     * Keeps the type of RichesDetailViewModel so the lazy class key above still resolves after shrinking.
     */
    @KeepFieldType
    static RichesDetailViewModel viewModel;

}
