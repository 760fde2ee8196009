/*
 * Adds optional text fields to a Funding that starts with every Funding default.
 */
package com.alrador.xiaoben.entity.funding

open class FundingCate(
    var name: String? = null,
    var icon: String? = null,
    var color: String? = null,
    var parentName: String? = null,
    var remark: String? = null,
    var code: String? = null
) : Funding()
