/*
 * Stores the picked asset on the float view as the expense or income asset, chosen by
 * targetAssetsFlag, and shows its display name in both layouts.
 */
package com.alrador.xiaoben.ui.widget.autobill

import callback.AssetsCallback
import com.alrador.xiaoben.entity.riches.Riche

/** 资产选择回调 */
class AssetsUpdateCallback(
    private val targetAssetsFlag: Int,
    private val floatView: AutoBillFloatView
) : AssetsCallback {
    override fun onAssetsSelected(assets: Riche) {
        if (targetAssetsFlag == 1) {
            floatView.expendRiche = assets
        } else if (targetAssetsFlag == 2) {
            floatView.incomeRiche = assets
        }
        // Flags other than 1 or 2 change neither an asset field nor a label.
        if (targetAssetsFlag in 1..2) {
            floatView.portraitBinding?.tvAsset?.text = assets.displayName
            floatView.landscapeBinding?.tvAsset?.text = assets.displayName
        }
    }
}
