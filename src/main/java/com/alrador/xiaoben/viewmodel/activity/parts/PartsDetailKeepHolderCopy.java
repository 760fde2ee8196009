package com.alrador.xiaoben.viewmodel.activity.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PartsDetailKeepHolderCopy {

    // Class name used as the lazy map key of the view model
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.parts.g";

    /**
     * Keeps the type of PartMineViewModel so the lazy class key above still resolves after shrinking.
     */
    @KeepFieldType
    static PartMineViewModel viewModel;

}
