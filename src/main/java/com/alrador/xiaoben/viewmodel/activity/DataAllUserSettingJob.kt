/*
 * Loads the user setting from the repository; the result may be null.
 */
package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.user.UserSetting

suspend fun MainActivityViewModel.dataAllUserSettingJob(): UserSetting? {
    return repository.getUserSetting()
}
