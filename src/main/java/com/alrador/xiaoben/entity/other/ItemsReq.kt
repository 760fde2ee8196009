/*
 * Generic body that serializes a list under the items key.
 */
package com.alrador.xiaoben.entity.other

import com.google.gson.annotations.SerializedName

data class ItemsReq<T>(
        @SerializedName("items")
        val items: List<T>
)
