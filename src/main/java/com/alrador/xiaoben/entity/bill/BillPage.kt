package com.alrador.xiaoben.entity.bill

import com.google.gson.annotations.SerializedName

/**
 * Simple page wrapper containing bills and a pagination flag.
 */
class BillPage(
    @SerializedName("items")
    var items: List<BillRecord>? = null,

    @SerializedName("isEnd")
    var isEnd: Boolean = true
)
