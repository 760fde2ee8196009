/*
 * Holds two static members and no methods: a field of type FundingSettingViewModel marked
 * @KeepFieldType, and a public, non-final class-name string.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingQuaternaryViewModelRegistry {
    @KeepFieldType
    static FundingSettingViewModel viewModel;

    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.funding.s";
}
