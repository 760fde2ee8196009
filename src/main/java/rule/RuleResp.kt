/*
 * Maps a Gson-deserialized rule record to a Rule entity. toRule fills Rule from this object's
 * fields.
 */
package rule

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.rule.Rule

data class RuleResp(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("billBookId") var billBookId: Long = 0,
    @SerializedName("keyWord") var keyWord: String? = null,
    @SerializedName("userCateId") var userCateId: Long = 0,
    @SerializedName("userCateTitle") var userCateTitle: String? = null,
    @SerializedName("fundAccountId") var fundAccountId: Long = 0,
    @SerializedName("memberTagIds") var memberTagIds: String? = null,
    @SerializedName("userId") var userId: Long = 0,
    @SerializedName("isSystem") var isSystem: Boolean = false
) {
    fun toRule(): Rule {
        // A null keyWord becomes an empty string. fundAccountId and memberTagIds are not passed
        // on, and the arguments follow Rule's own order, not this class's.
        return Rule(this.id,this.keyWord ?: "",this.userId,this.type,this.billBookId,this.userCateId,this.userCateTitle,this.isSystem)
    }
}
