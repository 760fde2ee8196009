package com.alrador.xiaoben.viewmodel.dialog.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@IdentifierNameString
@DaggerGenerated
public final class AutoBillViewModelHolder {
    /**
     * Retained for its declared type only; nothing is assigned to it here.
     */
    @KeepFieldType
    static AutoBillOpenSuccessDiscountViewModel viewModel;

    /**
     * AutoBillViewModelRegistry holds the identical string, so both have to be updated together.
     */
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.autobill.a";
}
