/*
 * Defines the Room-stored chat message row, with table chat keyed by chat_id and indexed on
 * create_time; the row is also parcelable and converts into ChatData. The expand column is read
 * according to the message type: it is parsed as TTS or sound JSON, split as a comma list, or read
 * as an image location. create builds a fresh row with a new client id, the current user and the
 * server time. toChatData copies every column and attaches parsed extras only for the matching
 * type combinations.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ServerClock
import androidx.annotation.Keep

@Keep
@Entity(tableName = "chat")
open class Chat(

    @PrimaryKey
    @ColumnInfo(name = "chat_id")
    var chatId: String,

    @ColumnInfo(name = "user_id")
    var userId: Long = AccountManager.getUserId(),

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "msg_type")
    var msgType: Int = 0,

    @ColumnInfo(name = "role_client_id")
    var roleClientId: String = "",

    @ColumnInfo(name = "relevance_id")
    var relevanceId: String? = null,

    @ColumnInfo(name = "message")
    var message: String? = null,

    @ColumnInfo(name = "create_time", index = true)
    var createTime: Long = 0,

    @ColumnInfo(name = "message_desc", defaultValue = "")
    var messageDesc: String? = null,

    @ColumnInfo(name = "expand")
    var expand: String? = null,

    @ColumnInfo(name = "reference")
    var reference: String? = null,

    @ColumnInfo(name = "deregulation", defaultValue = "0") //是否脱敏
    var deregulation: Int = 0,

    @ColumnInfo(name = "read_status", defaultValue = "1") //是否已读
    var readStatus: Int = 0,

    @ColumnInfo(name = "status", defaultValue = "1") //发送状态
    var status: Int = 1,

) : Parcelable {
    //从expand解析的TTS信息
    open val ttsInfo: TTSInfo?
        get() {
            // The JSON is parsed again on every read, so a caller that needs it repeatedly should
            // keep the result; the getter returns null when expand is null.
            return if (expand != null) {
                JsonUtils.fromJson(expand, TTSInfo::class.java)
            } else {
                null
            }
        }

    /**
     * 转换成ChatData对象
     */
    fun toChatData(): ChatData {
        // ChatData starts empty and is filled field by field, so a new Chat column needs a
        // matching assignment here or it is lost in the conversion.
        val chatData = ChatData(null)
        chatData.chatId = chatId
        chatData.userId = userId
        chatData.type = type
        chatData.msgType = msgType
        chatData.relevanceId = relevanceId
        chatData.message = message
        chatData.messageDesc = messageDesc
        chatData.expand = expand
        chatData.roleClientId = roleClientId
        chatData.createTime = createTime
        chatData.reference = reference
        chatData.deregulation = deregulation
        chatData.readStatus = readStatus
        chatData.status = status
        // Only sound messages get soundInfo, which is decoded from the same expand JSON.
        if (this.msgType == ChatMsgType.SOUND.type) {
            val soundInfo = JsonUtils.fromJson(expand, SoundInfo::class.java)
            chatData.soundInfo = soundInfo
        }
        // && binds tighter than ||, so this means (TEXT and type 1) or (type 3 and WHISPER); only
        // those two cases carry ttsInfo.
        if (this.msgType == ChatMsgType.TEXT.type && this.type == 1
            || this.type == 3 && this.msgType == ChatMsgType.WHISPER.type
        ) {
            chatData.ttsInfo = ttsInfo
        }
        return chatData
    }

    /**
     * Splits expand on commas, so "a,b" gives [a, b]; a null expand yields an empty list.
     */
    val expandList: List<String>
        get() = expand?.split(",") ?: arrayListOf()

    fun getImageUrl(): String? {
        return if (msgType == ChatMsgType.IMAGE.type) {
            if (expand?.startsWith("http") == true) {
                expand
            } else {
                "file://$expand"
            }
        } else null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all fourteen columns, and createFromParcel passes them positionally to the
     * constructor in this same order, so the two lists must stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatId)
        dest.writeLong(userId)
        dest.writeInt(type)
        dest.writeInt(msgType)
        dest.writeString(roleClientId)
        dest.writeString(relevanceId)
        dest.writeString(message)
        dest.writeLong(createTime)
        dest.writeString(messageDesc)
        dest.writeString(expand)
        dest.writeString(reference)
        dest.writeInt(deregulation)
        dest.writeInt(readStatus)
        dest.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel): Chat {
                return Chat(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Chat?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * @param type         聊天类型
         * @param msgType      消息类型
         * @param message      消息
         * @param roleClientId 聊天发送者id
         * @param chatRecordId 关联id
         * @param messageDesc  消息描述
         * @return Chat
         */
        fun create(
            type: Int,
            msgType: Int = 0,
            message: String,
            roleClientId: String = "",
            chatRecordId: String? = null,
            messageDesc: String? = null,
        ): Chat {
            // Stamps a new id from Bill.newClientId and the time from ServerClock rather than the
            // device clock; the chatRecordId argument is stored as relevanceId, and the remaining
            // columns keep their constructor defaults.
            return Chat(
                chatId = Bill.newClientId(),
                userId = AccountManager.getUserId(),
                type = type,
                msgType = msgType,
                roleClientId = roleClientId,
                relevanceId = chatRecordId,
                message = message,
                createTime = ServerClock.currentTimeMillis(),
                messageDesc = messageDesc
            )
        }
    }
}
