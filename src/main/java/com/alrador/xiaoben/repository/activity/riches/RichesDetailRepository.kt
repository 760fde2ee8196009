/*
 * Deletes an asset or changes its status on the remote side first, and mirrors the change locally
 * only when the remote result reports success. A failed remote call returns false and leaves local
 * data untouched. Both methods rely on data sources supplied by BaseRichesRepository.
 */
package com.alrador.xiaoben.repository.activity.riches

import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.repository.BaseRichesRepository
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.trackEvent
import javax.inject.Inject

class RichesDetailRepository @Inject constructor() : BaseRichesRepository() {

    // 删除资产
    suspend fun delete(assets: Riche): Boolean {
        val assetsId = assets.assetId
        // 远程删除
        return when (dataApiSource.removeAsset(assetsId).isSuccess) {
            // On failure nothing is tracked or deleted locally, so local data keeps matching the
            // remote state.
            false -> false
            else -> {
                // 埋点
                trackEvent(
                    "asset_manage", mapOf(
                        "action" to "删除资产", "asset" to mapOf(
                            "name" to assets.name, "category" to assets.categoryName,
                            "is_total_asset" to assets.totalAssets
                        )
                    )
                )
                // 本地删除
                assetsDataSource.deleteByUserId(assetsId)
                billDataSource.countBillsOfUser(assetsId)
                // This is reached only on the success path, after the local deletion.
                AppUsageMonitorService.requestBill()
                true
            }
        }
    }

    // 更新资产状态
    suspend fun updateStatus(assetsId: Long, status: Int): Boolean {
        // 远程更新状态
        return when (dataApiSource.updateAssetsStatus(assetsId, status).isSuccess) {
            false -> false
            else -> {
                // The local status is written only after the remote update succeeded, with the
                // same assetsId and status values.
                assetsDataSource.updateStatus(assetsId, status)
                true
            }
        }
    }
}
