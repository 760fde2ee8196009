/*
 * Gson model reading only "type", which defaults to 0 when absent.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.SerializedName

class PartTypeWrapper(
    @SerializedName("type") val type: Int = 0
)
