/*
 * Fetches the update configuration from the repository, returning its Result2 as is to callers.
 */
package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.update.UpdateConfig

/**
 * 检测更新。
 */
private suspend fun MainActivityViewModel.dialogInfoUpdateJob(): Result2<UpdateConfig> {
    return repository.getUpdateConfig()
}
