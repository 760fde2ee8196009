/*
 * Takes the asset chosen in a selection callback, stores it on the activity and redraws the asset
 * label.
 */
package com.alrador.xiaoben.ui.activity.bill

import callback.AssetsCallback
import com.alrador.xiaoben.entity.riches.Riche

/**
 * 处理资产选择的回调
 */
class BillAssetListener internal constructor(private val activity: BillEditActivity) :
    AssetsCallback {
    override fun onSelected(assets: Riche) {
        activity.assets = assets
        activity.refreshAssetsLabel()
    }
}
