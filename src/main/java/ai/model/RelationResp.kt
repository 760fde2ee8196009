/*
 * Gson-mapped relation record; its overridden personality property returns the name field.
 */
package ai.model

import com.google.gson.annotations.SerializedName

/**
 * 人物关系分析数据模型
 */
data class RelationResp(
    @SerializedName("name")
    var name: String = ""
) : CharacterBase() {
    override val personality: String
        get() = name
}
