/*
 * Fetches the discount configuration from the repository, passing its Result2 back unchanged.
 */
package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.DiscountConfig

private suspend fun MainActivityViewModel.dialogInfoDiscountJob(): Result2<DiscountConfig> {
    return repository.getDiscountConfig()
}
