package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RichesDetailKeepHolder {

    // Class name used as the lazy map key of the view model
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.riches.g";

    /**
     * Keeping this field's type keeps the class named by the string above for the lazy key.
     */
    @KeepFieldType
    static BankCardViewModel viewModel;

}
