package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.user.UserSetting

private suspend fun MainActivityViewModel.dataAllUserSettingJob(): UserSetting {
    return repository.getUserSetting()
}
