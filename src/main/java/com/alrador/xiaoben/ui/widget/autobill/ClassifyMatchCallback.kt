/*
 * Applies a picked classify to the float view. It fills the matching data's category only while
 * that is still empty, then stores the value as the income category when billType is 2 and as the
 * expense category otherwise.
 */
package com.alrador.xiaoben.ui.widget.autobill

import callback.Callback2
import com.alrador.xiaoben.entity.classify.Classify

/** 分类选择回调：匹配数据尚无分类时写入该分类，并按账单类型更新收入/支出分类 */
class ClassifyMatchCallback(
    private val floatView: AutoBillFloatView
) : Callback2<Classify?> {

    override fun onResult(v: Classify?) {
        if (floatView.matchingData?.category == null) {
            floatView.matchingData?.category = v
        }
        if (floatView.billType == 2) {
            floatView.incomeCategory = v
        } else {
            floatView.expendCategory = v
        }
    }
}
