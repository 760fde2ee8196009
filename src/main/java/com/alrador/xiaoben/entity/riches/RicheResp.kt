/*
 * Adds an optional bill, read from the JSON key bill, to the Riche fields.
 */
package com.alrador.xiaoben.entity.riches

import com.google.gson.annotations.SerializedName

data class RicheResp(

    @SerializedName("bill")
    var bill: com.alrador.xiaoben.entity.bill.BillRecord? = null

): Riche()
