/*
 * Holds a nickname read from JSON and serves it as the personality that CharacterBase declares.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class NicknameResp(
    /**
     * 昵称。
     */
    @SerializedName("nickName")
    var nickName: String = "",
) : CharacterBase() {
    override val personality: String
        get() = nickName
}
