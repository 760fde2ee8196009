package ai.model

import com.google.gson.annotations.SerializedName

// 角色配置响应模型
data class CharacterResp(
    @SerializedName("personality")
    override var personality: String = "",
) : CharacterBase()
