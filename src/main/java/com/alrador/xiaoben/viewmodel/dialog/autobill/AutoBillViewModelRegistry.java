package com.alrador.xiaoben.viewmodel.dialog.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@IdentifierNameString
@DaggerGenerated
public final class AutoBillViewModelRegistry {
    @KeepFieldType
    static AutoBillOpenSuccessDiscountViewModel viewModel;

    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.autobill.a";
}
