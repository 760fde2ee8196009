/*
 * Carries a chat role as it arrives in JSON, with Gson reading each field by its @SerializedName
 * key, lets it pass between Android components as a Parcelable, and turns it into the local Role
 * entity through toRole. writeToParcel and createFromParcel form a pair: the writer emits fields
 * in constructor order and the reader feeds them back positionally into the constructor, so both
 * must change together. Booleans cross the parcel as ints, and the four non-null String fields are
 * asserted non-null on the way back.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.utils.SpUtil
import androidx.annotation.Keep

/**
 * 角色的json格式
 */
@Keep
data class RoleResp(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("characterId") var characterId: Long = 0,
    @SerializedName("personality") var personality: String = "",
    @SerializedName("avtar") var avtar: String? = null,
    @SerializedName("gender") var gender: Int = 1,
    @SerializedName("chatBackGround") var chatBackGround: String? = null,   //聊天背景的图片地址
    @SerializedName("nickNameId") var nickNameId: Long = 0,
    @SerializedName("nickName") var nickName: String = "",
    @SerializedName("relationId") var relationId: Long = 0,
    @SerializedName("relationName") var relationName: String = "",
    @SerializedName("backGroundImg") var backGroundImg: String? = null, //聊天背景大图
    @SerializedName("prompt") var prompt: String? = null,
    @SerializedName("enableEmotiveDialogue") var enableEmotiveDialogue: Boolean = true,
    @SerializedName("whisper") var whisper: Boolean = true,
    @SerializedName("chatLevelIcon") var chatLevelIcon: Boolean = true,
    @SerializedName("emoticon") var emoticon: Boolean = true,
    @SerializedName("voiceType") var voiceType: String? = null,
    @SerializedName("presetCharacterId") var presetCharacterId: Long = 0,
    @SerializedName("presetCharacterNickName") var presetCharacterNickName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special handling.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcel looks up when it rebuilds a RoleResp.
     */
    companion object CREATOR : Parcelable.Creator<RoleResp> {
        override fun createFromParcel(parcel: Parcel): RoleResp {
            // Each read must line up in type and order with writeToParcel, since one slip shifts
            // every later field. The !! reads suit name, personality, nickName and relationName,
            // which are written from non-null properties. Flags come back as readInt() != 0, so a
            // written 1 gives true and 0 gives false.
            return RoleResp(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the Parcel framework fills when it unpacks a typed array.
         */
        override fun newArray(size: Int): Array<RoleResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes in constructor order so createFromParcel can read positionally; flags are not
     * consulted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeLong(characterId)
        dest.writeString(personality)
        dest.writeString(avtar)
        dest.writeInt(gender)
        dest.writeString(chatBackGround)
        dest.writeLong(nickNameId)
        dest.writeString(nickName)
        dest.writeLong(relationId)
        dest.writeString(relationName)
        dest.writeString(backGroundImg)
        dest.writeString(prompt)
        // Each Boolean is stored as 1 or 0 to match the != 0 test on the read side.
        dest.writeInt(if (enableEmotiveDialogue) 1 else 0)
        dest.writeInt(if (whisper) 1 else 0)
        dest.writeInt(if (chatLevelIcon) 1 else 0)
        dest.writeInt(if (emoticon) 1 else 0)
        dest.writeString(voiceType)
        dest.writeLong(presetCharacterId)
        dest.writeString(presetCharacterNickName)
    }

    /**
     * 将RoleResp实体变换成本地Role实体
     */
    fun toRole(): Role {
        // Arguments are positional and follow Role's order, not this class's: avtar comes before
        // characterId here. A null prompt becomes "". Bill.newClientId() is called on every conversion,
        // and SpUtil.getUserId() is read at call time.
        return Role(
            Bill.newClientId(),
            id,
            SpUtil.getUserId(),
            name,
            avtar,
            gender,
            characterId,
            personality,
            chatBackGround,
            nickNameId,
            nickName,
            relationId,
            relationName,
            backGroundImg,
            prompt ?: "",
            enableEmotiveDialogue,
            whisper,
            chatLevelIcon,
            emoticon,
            voiceType,
            presetCharacterId,
            presetCharacterNickName
        )
    }
}
