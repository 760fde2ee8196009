/*
 * Bundles up to four optional dialog configurations. Each one defaults to null, so callers must
 * check which of them is set.
 */
package com.alrador.xiaoben.entity.other

import app.funding.FundingDialog
import app.operation.Operation
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.user.DiscountConfig

data class DialogInfo(
        val discountConfig: DiscountConfig? = null,
        val operation: Operation? = null,
        val fundingDialog: FundingDialog? = null,
        val updateConfig: UpdateConfig? = null
)
