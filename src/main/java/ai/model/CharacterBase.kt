/*
 * Abstract base for Gson-mapped character entries that share an id and VIP and custom flags, with
 * each subclass supplying a personality.
 */
package ai.model

import com.google.gson.annotations.SerializedName

abstract class CharacterBase(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("needVip")
    var needVip: Boolean = false,
    @SerializedName("isCustom")
    var isCustom: Boolean = false,
) {
    abstract val personality: String
}
