/*
 * Holds two static members and no methods: a field of type FundingAchievementViewModel marked
 * @KeepFieldType, and a public, non-final class-name string.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingViewModelRegistry {
    @KeepFieldType
    static FundingAchievementViewModel viewModel;

    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.funding.a";
}
