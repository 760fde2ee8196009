/*
 * Builds the asset order as a bracketed id list, group by group, and sends it to the server only
 * if it differs from the saved setting. The saved setting is updated only after the server call
 * succeeds.
 */
package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.riches.AssetsTitle
import com.alrador.xiaoben.utils.AccountManager

/**
 * 更新网络的资产排序（网络请求）。
 */
suspend fun MainActivityViewModel.updateAssetsSortLambda(ids: List<AssetsTitle>) {
    // [1,2,3,4,5,6]，按分组顺序得到的 ID 序列
    var assetIds = "["
    // A comma goes before every id but the first, so groups [3] and [5,1] give "[3,5,1]". A group
    // with null riches adds nothing, and an empty list gives "[]".
    var hasItem = false
    for (assetTitle in ids) {
        assetTitle.riches?.forEach { richAssets ->
            if (hasItem) assetIds = "$assetIds," else hasItem = true
            assetIds += "${richAssets.assetId}"
        }
    }
    assetIds += "]";
    // 与上次的排序相同，不重新排序
    val userSetting = AccountManager.getUserSetting()
    if (assetIds == userSetting.assetsSortJson) return

    val result = repository.sendPair("assetsSortJson", assetIds)
    if (result.isSuccess) {
        userSetting.assetsSortJson = assetIds
        AccountManager.setUserSetting(userSetting)
    }
}
