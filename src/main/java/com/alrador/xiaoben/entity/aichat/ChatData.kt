/*
 * Wraps a chat message with its optional bill, sound, TTS and milk-tea gift data on top of the
 * Chat base. Room embeds the bill's columns and ignores the other three objects. isEmpty decides
 * whether a message has anything to show, and toChat copies the base fields into a plain Chat. A
 * hand-written parcel pair carries only the four nested objects, so writeToParcel and
 * ChatDataCreator must keep the same order.
 */
package com.alrador.xiaoben.entity.aichat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.annotation.Keep

@Keep
data class ChatData(
    @Embedded
    var bill: ChatBill? = null,
    @Ignore
    var soundInfo: SoundInfo? = null,
    @Ignore
    override var ttsInfo: TTSInfo? = null,
    @Ignore
    var milkTeaActivity:MilkTeaGiftResp?=null
) : Chat(""){

    @Ignore
    var timestamp: Long = 0

    /**
     * Returns true when there is no message text, unless the message still links to a bill. An
     * empty message with a non-empty relevanceId and a non-null bill counts as not empty, while an
     * empty message with bill null is empty. Any non-empty message is never empty.
     */
    fun isEmpty(): Boolean {
        return if (message.isNullOrEmpty()) {
            !((!relevanceId.isNullOrEmpty()) && bill != null)
        } else false
    }

    /**
     * Copies only the inherited Chat fields; bill, soundInfo, ttsInfo, milkTeaActivity, timestamp
     * and content are not carried over.
     */
    fun toChat(): Chat {
        val chat = Chat(chatId)
        chat.userId = userId
        chat.type = type
        chat.msgType = msgType
        chat.relevanceId = relevanceId
        chat.message = message
        chat.messageDesc = messageDesc
        chat.expand = expand
        chat.roleClientId = roleClientId
        chat.createTime = createTime
        chat.reference = reference
        chat.deregulation = deregulation
        chat.readStatus = readStatus
        chat.status = status

        return chat
    }

    @Ignore
    var content: String? = null

    override fun toString(): String {
        return "ChatData(bill=$bill, soundInfo=$soundInfo, ttsInfo=$ttsInfo, milkTeaActivity=$milkTeaActivity)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each object is preceded by an int flag: 0 for null, or 1 followed by the object's own data.
     * The order is bill, soundInfo, ttsInfo, milkTeaActivity.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        if (bill == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bill?.writeToParcel(dest, i)
        }
        if (soundInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            soundInfo?.writeToParcel(dest, i)
        }
        if (ttsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ttsInfo?.writeToParcel(dest, i)
        }
        if (milkTeaActivity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            milkTeaActivity?.writeToParcel(dest, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatData> = ChatDataCreator()

        @JvmStatic
        fun touch() {
        }
    }

    class ChatDataCreator : Parcelable.Creator<ChatData> {

        override fun createFromParcel(parcel: Parcel): ChatData {

            // Reads the flags in the same order as writeToParcel; a flag of 0 leaves that argument
            // null without consuming further data.
            return ChatData(
                if (parcel.readInt() == 0) null else parcelableCreator<ChatBill>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SoundInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TTSInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MilkTeaGiftResp>().createFromParcel(parcel)
            )

        }

        override fun newArray(i: Int): Array<ChatData?> {
            return arrayOfNulls(i)
        }
    }
}
