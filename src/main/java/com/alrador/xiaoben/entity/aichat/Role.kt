/*
 * Stores one chat role as a Room row in the "role" table and also implements Parcelable. Equality,
 * hashing and the change check are written by hand. equals and hashCode cover every field except
 * clientId, while isChangedFrom covers a narrower set. writeToParcel and RoleParcelCreator depend
 * on one shared field order, which matches the constructor. The display helpers read
 * AccountManager.selectPreinstallRole instead of this role's own fields whenever presetCharacterId
 * is positive.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alrador.xiaoben.utils.AccountManager
import androidx.annotation.Keep

/**
 * clientId is the Room primary key, and id is only an ordinary column. Every property has a Kotlin
 * default, so the class also gets a no-argument constructor. The defaultValue entries set defaults
 * in the SQL schema and are separate from the Kotlin defaults. Because the body overrides equals,
 * hashCode and toString, Kotlin does not generate its data class versions of those three, but copy
 * and componentN are still generated.
 */
@Keep
@Entity(tableName = "role")
data class Role(

    @PrimaryKey
    @ColumnInfo(name = "client_id")
    var clientId: String = "",

    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "user_id")
    var userId: Long = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "avtar")
    var avtar: String? = null,

    @ColumnInfo(name = "gender")
    var gender: Int = 2,

    @ColumnInfo(name = "character_id")
    var characterId: Long = 0,

    @ColumnInfo(name = "personality")
    var personality: String = "",

    @ColumnInfo(name = "chat_background")
    var chatBackground: String? = null,

    @ColumnInfo(name = "nickname_id")
    var nicknameId: Long = 0,

    @ColumnInfo(name = "nickname")
    var nickname: String = "",

    @ColumnInfo(name = "relation_id")
    var relationId: Long = 0,

    @ColumnInfo(name = "relation_name")
    var relationName: String = "",

    @ColumnInfo(name = "background_img")
    var backgroundImg: String? = null,

    @ColumnInfo(name = "prompt")
    var prompt: String = "",

    @ColumnInfo(name = "enable_emotive_dialogue", defaultValue = "false")
    var enableEmotiveDialogue: Boolean = false,

    @ColumnInfo(name = "enable_whisper", defaultValue = "true")
    var whisper: Boolean = true,

    @ColumnInfo(name = "enable_chatLevelIcon", defaultValue = "true")
    var chatLevelIcon: Boolean = true,

    @ColumnInfo(name = "enable_emoticon", defaultValue = "true")
    var emoticon: Boolean = true,

    @ColumnInfo(name = "voice_type")
    var voiceType: String? = null,

    @ColumnInfo(name = "preset_character_id", defaultValue = "0")
    var presetCharacterId: Long = 0,

    @ColumnInfo(name = "preset_character_nickname")
    var presetCharacterNickName: String? = null

) : Parcelable {

    /**
     * Returns true when a user-editable field differs from [other];
     * clientId, avatar, background image and prompt are not compared.
     */
    fun isChangedFrom(other: Role): Boolean {

        // Checks run in order and return at the first difference. avtar, backgroundImg and prompt
        // are skipped here but compared by equals. So a role whose only edit is a new avatar gives
        // false here, yet it is unequal to the old role under equals.
        if (id != other.id) {
            return true
        }

        if (userId != other.userId) {
            return true
        }

        if (name != other.name) {
            return true
        }

        if (characterId != other.characterId) {
            return true
        }

        if (personality != other.personality) {
            return true
        }

        if (gender != other.gender) {
            return true
        }

        if (chatBackground != other.chatBackground) {
            return true
        }

        if (nicknameId != other.nicknameId) {
            return true
        }

        if (nickname != other.nickname) {
            return true
        }

        if (relationId != other.relationId) {
            return true
        }

        if (relationName != other.relationName) {
            return true
        }

        if (enableEmotiveDialogue != other.enableEmotiveDialogue) {
            return true
        }

        if (whisper != other.whisper) {
            return true
        }

        if (chatLevelIcon != other.chatLevelIcon) {
            return true
        }

        if (emoticon != other.emoticon) {
            return true
        }

        if (voiceType != other.voiceType) {
            return true
        }

        if (presetCharacterId != other.presetCharacterId) {
            return true
        }

        if (presetCharacterNickName != other.presetCharacterNickName) {
            return true
        }

        return false
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // clientId is not part of equality.
    override fun equals(other: Any?): Boolean {
        // Any non-Role, including null, is unequal. There is no identity shortcut, so comparing a
        // role with itself still checks every field.
        if (other !is Role) {
            return false
        }

        val role = other
        if (this.id != role.id) {
            return false
        }

        if (this.name != role.name) {
            return false
        }

        if (this.userId != role.userId) {
            return false
        }

        if (this.avtar != role.avtar) {
            return false
        }

        if (this.characterId != role.characterId) {
            return false
        }

        if (this.personality != role.personality) {
            return false
        }

        if (this.gender != role.gender) {
            return false
        }

        if (this.chatBackground != role.chatBackground) {
            return false
        }

        if (this.nicknameId != role.nicknameId) {
            return false
        }

        if (this.nickname != role.nickname) {
            return false
        }

        if (this.relationId != role.relationId) {
            return false
        }

        if (this.relationName != role.relationName) {
            return false
        }

        if (this.backgroundImg != role.backgroundImg) {
            return false
        }

        if (this.prompt != role.prompt) {
            return false
        }

        if (this.enableEmotiveDialogue != role.enableEmotiveDialogue) {
            return false
        }

        if (this.whisper != role.whisper) {
            return false
        }

        if (this.chatLevelIcon != role.chatLevelIcon) {
            return false
        }

        if (this.emoticon != role.emoticon) {
            return false
        }

        if (this.voiceType != role.voiceType) {
            return false
        }

        if (this.presetCharacterId != role.presetCharacterId) {
            return false
        }

        if (this.presetCharacterNickName != role.presetCharacterNickName) {
            return false
        }

        return true
    }

    // Hashes the same 21 fields that equals compares, so equal roles always share a hash, and
    // clientId affects neither. Starting from 0, each step multiplies by 31 and adds the next
    // field's hash. A null string adds 0, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + characterId.hashCode()
        result = 31 * result + personality.hashCode()
        result = 31 * result + (avtar?.hashCode() ?: 0)
        // gender is already an Int, so it is added as is. For example, a running result r followed
        // by the default gender 2 gives 31*r + 2.
        result = 31 * result + gender
        result = 31 * result + (chatBackground?.hashCode() ?: 0)
        result = 31 * result + nicknameId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + relationId.hashCode()
        result = 31 * result + relationName.hashCode()
        result = 31 * result + (backgroundImg?.hashCode() ?: 0)
        result = 31 * result + prompt.hashCode()
        result = 31 * result + enableEmotiveDialogue.hashCode()
        result = 31 * result + whisper.hashCode()
        result = 31 * result + chatLevelIcon.hashCode()
        result = 31 * result + emoticon.hashCode()
        result = 31 * result + (voiceType?.hashCode() ?: 0)
        result = 31 * result + presetCharacterId.hashCode()
        result = 31 * result + (presetCharacterNickName?.hashCode() ?: 0)

        return result
    }

    // Unlike equals, this includes clientId.
    override fun toString(): String {
        return "Role(clientId=$clientId, " +
                "id=$id, " +
                "userId=$userId, " +
                "name=$name, " +
                "avtar=$avtar, " +
                "gender=$gender, " +
                "characterId=$characterId, " +
                "personality=$personality, " +
                "chatBackground=$chatBackground, " +
                "nicknameId=$nicknameId, " +
                "nickname=$nickname, " +
                "relationId=$relationId, " +
                "relationName=$relationName, " +
                "backgroundImg=$backgroundImg, " +
                "prompt=$prompt, " +
                "enableEmotiveDialogue=$enableEmotiveDialogue, " +
                "whisper=$whisper, " +
                "chatLevelIcon=$chatLevelIcon, " +
                "emoticon=$emoticon, " +
                "voiceType=$voiceType, " +
                "presetCharacterId=$presetCharacterId, " +
                "presetCharacterNickName=$presetCharacterNickName)"
    }

    /** The server id under the name the screens use. */
    val roleId: Long get() = id

    // Maps 0 to the Chinese word for female and 1 to male. Every other value, including the
    // default 2, gives the text for other.
    fun getGenderText(): String = when (gender) {
        0 -> "女"
        1 -> "男"
        else -> "其它"
    }

    // A role based on a preset character shows the selected preset role's avatar.
    fun getDisplayAvatar(): String? {
        // Only a positive presetCharacterId picks the preset. Both 0 (the default) and negative
        // ids use avtar. The preset avatar is returned with no fallback to avtar. It is read on
        // each call, so it follows whatever selectPreinstallRole holds at that moment.
        return if (presetCharacterId > 0L) {
            AccountManager.selectPreinstallRole.avatar
        } else {
            avtar
        }
    }

    // A role based on a preset character shows the selected preset role's name, falling back to its own.
    fun getDisplayName(): String {
        return if (presetCharacterId > 0L) {
            AccountManager.selectPreinstallRole.name ?: name
        } else {
            name
        }
    }

    // Writes fields in the exact order that createFromParcel reads them. Adding, removing or
    // reordering a field needs the same change in both places, or every later value is read from
    // the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {

            writeString(clientId)
            writeLong(id)
            writeLong(userId)
            writeString(name)
            writeString(avtar)
            writeInt(gender)
            writeLong(characterId)
            writeString(personality)
            writeString(chatBackground)
            writeLong(nicknameId)
            writeString(nickname)
            writeLong(relationId)
            writeString(relationName)
            writeString(backgroundImg)
            writeString(prompt)
            // Booleans travel as Ints, 1 for true and 0 for false. The reader treats any non-zero
            // value as true.
            writeInt((if (enableEmotiveDialogue) 1 else 0))
            writeInt((if (whisper) 1 else 0))
            writeInt((if (chatLevelIcon) 1 else 0))
            writeInt((if (emoticon) 1 else 0))
            writeString(voiceType)
            writeLong(presetCharacterId)
            writeString(presetCharacterNickName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Role> = RoleParcelCreator()
    }

    class RoleParcelCreator : Parcelable.Creator<Role> {

        override fun createFromParcel(source: Parcel): Role {
            // The arguments are positional and follow the primary constructor order. Non-null
            // String properties are read with !!, so a parcel holding null in one of those slots
            // throws. writeToParcel writes those slots from non-null properties.
            return Role(
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readLong(),
                source.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)

    }

}
