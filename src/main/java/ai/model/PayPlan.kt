/*
 * Gson model of one purchasable plan: name and description, price and original price, numeric
 * type, a default flag and its PayWay payment options. Each field falls back to a default when
 * absent.
 */
package ai.model

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.vip.PayWay

class PayPlan(
    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("isDefault")
    val isDefault: Boolean = false,

    @SerializedName("money")
    val money: Double = 0.0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("originalMoney")
    val originalMoney: Double = 0.0,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("payMethods")
    val payMethods: List<PayWay>? = null
)
