/*
 * Holds two static members and no methods: a field of type FundingBillViewModel marked
 * @KeepFieldType, and a public, non-final class-name string.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingSecondaryViewModelLookup {
    @KeepFieldType
    static FundingBillViewModel viewModel;

    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.funding.g";
}
