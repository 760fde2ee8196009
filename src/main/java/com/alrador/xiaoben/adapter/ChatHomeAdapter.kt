/*
 * Backs the chat page's RecyclerView. getItemLayoutId returns a layout id for each item, and
 * bindItem switches on holder.itemViewType against those same ids to choose a view binding, so
 * both must change together. Avatar URLs, the voice flag and the listener are held as fields and
 * read when a row is bound; some setters rebind every row and others only affect later binds. The
 * list helpers add headerLayoutCount to data indices to get adapter positions, and every user
 * action is forwarded to the ChatHomeListener held in chatListener.
 */
package com.alrador.xiaoben.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ItemRlvChatHomeAiBillBinding
import com.alrador.xiaoben.databinding.ItemRlvChatHomeAiMsgBinding
import com.alrador.xiaoben.databinding.ItemRlvChatHomeAiMultipleBillBinding
import com.alrador.xiaoben.databinding.ItemRlvChatHomeAiThinkBinding
import com.alrador.xiaoben.databinding.ItemRlvChatHomeMyBinding
import com.alrador.xiaoben.databinding.ItemRlvChatHomeTimeBinding
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatBill
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.toast
import com.alrador.xiaoben.utils.trackUiClick
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import image.loadImage

/**
 * The chat page's list, newest first: time dividers (Long) and messages (ChatData), each message
 * type in its own layout. Bill cards offer edit and delete through [ChatHomeListener].
 */
class ChatHomeAdapter : BaseQuickAdapter<Any, BaseViewHolder>() {

    /** What the page does when the user acts on a message. */
    interface ChatHomeListener {
        fun onAudioClick(data: ChatData, position: Int)
        fun onFeedbackClick(data: ChatData, position: Int)
        fun onEmotionLike(data: ChatData, emotion: EmoticonInfo, position: Int)
        fun onBillDelete(data: ChatData, position: Int)
        fun onTextAction(data: ChatData, text: String, position: Int)
        fun onReferenceImageClick(data: ChatData, reference: Chat, view: View, position: Int)
        fun onBillEdit(data: ChatData, position: Int)
        fun onBillClick(data: ChatData, position: Int)
        fun onEmotionUnlike(data: ChatData, emotion: EmoticonInfo, position: Int)
        fun onStopPlayback()
        fun onGuideOption(data: ChatData, option: String, position: Int, guidePosition: Int)
        fun onAiAvatarClick(data: ChatData, position: Int)
        fun onCardClick(data: ChatData, position: Int)
        fun onVipGiftClick(data: ChatData, position: Int)
        fun onAnalysisClick(data: ChatData, position: Int)
        fun onBubbleClick(data: ChatData, position: Int)
        fun onSoundPlay(data: ChatData, path: String, index: Int)
        fun getRole(): Role
        fun onToggle(position: Int, isManualExpand: Boolean)
        fun onEmotionLongPress(data: ChatData, emotion: EmoticonInfo, position: Int)
        fun onMyAvatarClick(data: ChatData, position: Int)
        fun onEmotionImageClick(data: ChatData, view: View, position: Int)
        fun onActivityClick(data: ChatData, position: Int)
        fun onSpecialClick(data: ChatData, position: Int)
        fun onSparkClick()
    }

    /**
     * While this is null, every forwarded action is dropped, because all calls go through ?.
     */
    private var chatListener: ChatHomeListener? = null
    private var aiAvatar: String? = null

    /** The page's listener (the item listeners read it). */
    val listener: ChatHomeListener? get() = chatListener

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the explicit
     * getAiAvatarUrl() function.
     */
    @get:JvmName("aiAvatarUrlValue")
    val aiAvatarUrl: String? get() = aiAvatar
    /**
     * myAvatarUrl and showMyAvatar are read only when a "my" row is bound, and setting them does
     * not rebind anything.
     */
    var myAvatarUrl: String? = null
    var showMyAvatar: Boolean = true
    var presetCharacter: PresetsCharacter = PresetsCharacter()
    private var immersive = false
    /**
     * Read when an AI message row is bound. setShowVoice does not refresh, so rows already on
     * screen keep their old voice-button visibility until they are rebound.
     */
    private var showVoice = true

    fun setListener(listener: ChatHomeListener?) {
        chatListener = listener
    }

    fun getAiAvatarUrl(): String? = aiAvatar

    fun setAiAvatarUrl(url: String?) {
        // The field is set before refreshAll so the rebind picks up the new avatar.
        aiAvatar = url
        refreshAll()
    }

    /** The AI's avatar for the rows bound from now on; the rows on screen keep theirs. */
    fun setAiAvatarUrlSilently(url: String?) {
        aiAvatar = url
    }

    fun setChatMode(immersive: Boolean) {
        this.immersive = immersive
        refreshAll()
    }

    fun setShowVoice(show: Boolean) {
        showVoice = show
    }

    /**
     * The JvmName avoids a clash with the setter the JVM generates for the presetCharacter var.
     */
    @JvmName("setPresetCharacterValue")
    fun setPresetCharacter(character: PresetsCharacter) {
        presetCharacter = character
    }

    /** The list's context. */
    fun requireContext(): Context = requireNotNull(context)

    fun setMessages(items: List<Any>) = setList(items)

    fun addData(index: Int, items: Collection<Any>) {
        // The index is clamped into 0..size, so with 4 items an index of 10 appends at 4 and -2
        // inserts at 0.
        data.addAll(index.coerceIn(0, data.size), items)
        // Data indices are shifted by headerLayoutCount to get adapter positions; with one header,
        // data index 0 is adapter position 1.
        notifyItemRangeInserted(index + headerLayoutCount, items.size)
    }

    fun insertItem(index: Int, item: Any) = addData(index, item)

    /**
     * Index 0 puts the new item at the head of the list.
     */
    fun addItem(item: Any) = addData(0, item)

    fun removeItem(position: Int) {
        // An out-of-range position is ignored instead of throwing.
        if (position in data.indices) removeAt(position)
    }

    fun removeItems(position: Int, count: Int) {
        if (position !in data.indices) return
        // The count is clipped at the end of the list; with 6 items, position 3 and count 5 remove
        // indices 3 to 5, three rows.
        val end = (position + count).coerceAtMost(data.size)
        // Clearing the subList removes those rows from data itself.
        data.subList(position, end).clear()
        notifyItemRangeRemoved(position + headerLayoutCount, end - position)
    }

    fun clearItems() = setList(emptyList())

    fun refreshItem(position: Int) {
        // An invalid position does nothing, and a valid one is shifted past the headers.
        if (position in data.indices) notifyItemChanged(position + headerLayoutCount)
    }

    fun updateItem(position: Int, payload: Any?) {
        if (position in data.indices) notifyItemChanged(position + headerLayoutCount, payload)
    }

    /**
     * Notifies every data row, starting at the first position after the headers, with the same
     * payload.
     */
    fun notifyUpdate(payload: Any?) = notifyItemRangeChanged(headerLayoutCount, data.size, payload)

    /**
     * The tag itself is sent as the payload to every row.
     */
    fun notifyItemByTag(tag: String) = notifyUpdate(tag)

    /**
     * refreshData, refreshChat and refreshMessages all come down to this full
     * notifyDataSetChanged.
     */
    fun refreshAll() = notifyDataSetChanged()

    fun refreshData() = refreshAll()

    fun refreshChat() = refreshAll()

    fun refreshMessages() = refreshAll()

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun getItemLayoutId(item: Any?, position: Int): Int {
        // Any item that is not a ChatData gets the time-divider layout.
        if (item !is ChatData) return R.layout.item_rlv_chat_home_time
        val mine = item.type == ChatType.MINE.type
        // msgType is checked before the sender, so a bill message uses a bill card even when its
        // type is MINE.
        return when (item.msgType) {
            ChatMsgType.BILL.type, ChatMsgType.AUTO_BILL.type -> R.layout.item_rlv_chat_home_ai_bill
            ChatMsgType.MULTI_BILL.type -> R.layout.item_rlv_chat_home_ai_multiple_bill
            ChatMsgType.AI_THINK.type -> R.layout.item_rlv_chat_home_ai_think
            else -> if (mine) R.layout.item_rlv_chat_home_my else R.layout.item_rlv_chat_home_ai_msg
        }
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        if (item !is ChatData) {
            // A row that is neither a ChatData nor a Long binds nothing and keeps whatever the
            // reused view held.
            val time = (item as? Long) ?: return
            // The divider shows month, day, hour and minute, without the year.
            ItemRlvChatHomeTimeBinding.bind(holder.itemView).tvTime.text = DateUtil.formatMillis(time, "MM-dd HH:mm")
            return
        }
        when (holder.itemViewType) {
            R.layout.item_rlv_chat_home_ai_bill -> bindBill(ItemRlvChatHomeAiBillBinding.bind(holder.itemView), item, position)
            R.layout.item_rlv_chat_home_ai_multiple_bill -> bindMultiBill(ItemRlvChatHomeAiMultipleBillBinding.bind(holder.itemView), item, position)
            // A thinking row binds only the AI avatar.
            R.layout.item_rlv_chat_home_ai_think -> ItemRlvChatHomeAiThinkBinding.bind(holder.itemView).aiAvatar.loadImage(aiAvatarUrl)
            R.layout.item_rlv_chat_home_my -> {
                val b = ItemRlvChatHomeMyBinding.bind(holder.itemView)
                b.msgText.text = item.message.orEmpty()
                b.myAvatar.visibility = if (showMyAvatar) View.VISIBLE else View.GONE
                // The image is loaded only while the avatar is visible.
                if (showMyAvatar) b.myAvatar.loadImage(myAvatarUrl)
                // This handler passes the position from bind time, while the bill cards look the
                // position up at click time.
                b.myAvatar.setOnClickListener { listener?.onMyAvatarClick(item, position) }
            }
            else -> {
                val b = ItemRlvChatHomeAiMsgBinding.bind(holder.itemView)
                b.msg.text = item.message.orEmpty()
                b.aiAvatar.loadImage(aiAvatarUrl)
                b.aiAvatar.setOnClickListener { listener?.onAiAvatarClick(item, position) }
                // The voice button shows only when showVoice is on and the message is of TEXT
                // type.
                b.ttsLayout.visibility = if (showVoice && item.msgType == ChatMsgType.TEXT.type) View.VISIBLE else View.GONE
                b.ttsLayout.setOnClickListener { listener?.onAudioClick(item, position) }
                b.msgLayout.setOnLongClickListener {
                    listener?.onTextAction(item, item.message.orEmpty(), position)
                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
            }
        }
    }

    /** One bill card: category, amount, remark and time; edit and delete go to the listener. */
    private fun bindBill(b: ItemRlvChatHomeAiBillBinding, item: ChatData, position: Int) {
        val bill = item.bill
        b.ivAiAvatar.loadImage(aiAvatarUrl)
        // With no bill, the card is hidden and the rest of the binding is skipped.
        b.rlAiBill.visibility = if (bill == null) View.GONE else View.VISIBLE
        if (bill == null) return
        b.tvCate.text = billTitle(bill)
        b.tvMoney.text = formatMoney(bill.signedMoney)
        b.tvDesc.text = bill.desc.orEmpty()
        b.tvBillTime.text = DateUtil.formatMillis(bill.day, "yyyy-MM-dd")
        // The sub-category icon is preferred, falling back to the main icon when subIcon is null.
        b.ivIconBill.loadImage(bill.subIcon ?: bill.icon)
        // The position is looked up at click time, so rows inserted above after binding do not
        // shift which row is reported; -1 means the item is gone and the click is dropped.
        b.tvEdit.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillEdit(item, p) } }
        b.tvDelete.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillDelete(item, p) } }
        b.llAiBill.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillClick(item, p) } }
    }

    /** The first of several bills, with the same actions (the others are one tap away). */
    private fun bindMultiBill(b: ItemRlvChatHomeAiMultipleBillBinding, item: ChatData, position: Int) {
        // Only item.bill is bound here, with the same null handling and click lookup as bindBill.
        val bill = item.bill
        b.aiAvatar.loadImage(aiAvatarUrl)
        b.aiBillLayout.visibility = if (bill == null) View.GONE else View.VISIBLE
        if (bill == null) return
        b.category.text = billTitle(bill)
        b.money.text = formatMoney(bill.signedMoney)
        b.description.text = bill.desc.orEmpty()
        b.billTime.text = DateUtil.formatMillis(bill.day, "yyyy-MM-dd")
        b.iconBill.loadImage(bill.subIcon ?: bill.icon)
        b.edit.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillEdit(item, p) } }
        b.delete.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillDelete(item, p) } }
        b.billLayout.setOnClickListener { currentPosition(item).let { p -> if (p >= 0) listener?.onBillClick(item, p) } }
    }

    /**
     * The title falls back from subTitle to title, then to billTypeLabel.
     */
    private fun billTitle(bill: ChatBill): String = bill.subTitle ?: bill.title ?: bill.billTypeLabel

    /** The item's position in the list now, or -1 if it is no longer there. */
    private fun currentPosition(item: Any): Int = data.indexOfFirst { it === item }

    /** Sets the like state of an emoticon message's two buttons. */
    fun applyLikeState(like: Int, layout: RelativeLayout, view: ImageView, layoutTwo: RelativeLayout, viewTwo: ImageView) {
        // A like value of 1 selects the first pair, 2 the second, and any other value clears both.
        view.isSelected = like == 1
        viewTwo.isSelected = like == 2
        layout.isSelected = like == 1
        layoutTwo.isSelected = like == 2
    }


    /**
     * Status 2 shows the view, and every other status hides it.
     */
    private class ChatTypingVisibilityTask(private val data: ChatData, private val view: TextView) : Runnable {
        override fun run() {
            if (data.status == 2) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    private class ChatItemClickListener(private val adapter: ChatHomeAdapter, private val data: ChatData, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The full message text is forwarded as a text action, with "" when the message is
            // null.
            adapter.listener?.onTextAction(data, data.message.orEmpty(), position)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class ChatItemActionClickListener(private val adapter: ChatHomeAdapter, private val data: ChatData, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The click goes to onSpecialClick with the position captured when the listener was
            // made.
            adapter.listener?.onSpecialClick(data, position)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class ReportClickListener(private val adapter: ChatHomeAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The click is logged before AboutUsActivity opens.
            trackUiClick("角色聊天_主页", "消息_举报")
            AboutUsActivity.start(adapter.requireContext())
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class SoundConvertClickListener(private val data: ChatData, private val adapter: ChatHomeAdapter, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A message that is exactly "." takes the toast branch and never toggles anything.
            val isConvertedText = data.message == "."
            if (isConvertedText) {
                adapter.requireContext().toast(R.string.string_sound_record_not_found_text)
            } else {
                // Status 1 means the text is expanded. A click turns 1 into 2 and any other value
                // into 1. With no soundInfo nothing changes, yet refreshItem still runs and onToggle gets
                // false.
                val isSpread = data.soundInfo != null && data.soundInfo?.audioConvertStatus == 1
                if (isSpread) {
                    trackUiClick("角色聊天_主页", "收起转文字")
                    data.soundInfo?.audioConvertStatus = 2
                } else {
                    trackUiClick("角色聊天_主页", "转文字")
                    data.soundInfo?.audioConvertStatus = 1
                }
                // The row is rebound first, then the listener is told whether the text is now
                // expanded.
                adapter.refreshItem(position)
                adapter.listener?.onToggle(position, data.soundInfo != null && data.soundInfo?.audioConvertStatus == 1)
            }
            // The click is tracked on both branches, toast or toggle.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class EmoticonAnimEndListenerA(private val adapter: ChatHomeAdapter, private val info: EmoticonInfo, private val layout: RelativeLayout?, private val view: ImageView, private val layoutTwo: RelativeLayout?, private val viewTwo: ImageView) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // The nullable layouts are asserted with !!, so if either is null this throws when the
            // animation ends.
            adapter.applyLikeState(info.like, layout!!, view, layoutTwo!!, viewTwo)
        }

        override fun onAnimationStart(animation: Animation?) {}

    }

    private class EmoticonAnimEndListenerB(private val adapter: ChatHomeAdapter, private val info: EmoticonInfo, private val layout: RelativeLayout?, private val view: ImageView, private val layoutTwo: RelativeLayout?, private val viewTwo: ImageView) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // Applies the same like state as the A listener when its animation ends.
            adapter.applyLikeState(info.like, layout!!, view, layoutTwo!!, viewTwo)
        }

        override fun onAnimationStart(animation: Animation?) {}

    }

    private class CountdownHideListener(private val view: CountDownTextView) : CountDownTextView.OnFinishListener {
        override fun onFinish() {
            // The countdown view is hidden as soon as it finishes.
            view.visibility = View.GONE
        }
    }
}
