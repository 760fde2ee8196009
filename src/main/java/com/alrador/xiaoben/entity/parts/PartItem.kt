/*
 * An item with Gson-mapped type, name and sort order, plus local checked and amount state.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PartItem(
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String,
    @Expose(serialize = false, deserialize = false) var checked: Boolean = false,
    @Expose(serialize = false, deserialize = false) var amount: Double = 0.0,
    @SerializedName("sort") var sort: Int = 0
)
