package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.source.dao.ChatDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

/**
 * 聊天数据源——封装ChatDao提供统一的聊天数据访问接口
 *
 * 通过依赖注入获取ChatDao，简化数据层调用代码。
 * 当前作为ChatDao的透传层。
 */
class ChatDataSource @Inject constructor() {

    /** 数据库DAO，由依赖注入提供 */
    @Inject lateinit var dao: ChatDao

    /**
     * 处理指定用户的聊天记录
     *
     * @param userId 用户ID，默认为当前登录用户
     * @return 受影响的行数
     */
    suspend fun deleteChatsByClassify(userId: Long = AccountManager.getUserId()) = dao.expirePendingChats(userId)

    /** 批量处理聊天记录 */
    suspend fun deleteChats(chatIds: List<String>, userId: Long = AccountManager.getUserId()) = dao.clearRelevance(chatIds,userId)

    /** 删除聊天记录 */
    suspend fun deleteChat(chat: Chat) = dao.deleteChat(chat)

    /** 批量更新聊天记录 */
    suspend fun deleteChatList(chat: List<Chat>) = dao.deleteChats(chat)

    /** 删除单条聊天记录 */
    suspend fun deleteChatData(chatId: String) = dao.deleteChatById(chatId)

    /** 删除批量聊天数据 */
    suspend fun deleteChatDataList(chatIds: List<String>) = dao.deleteChatsByIds(chatIds)

    /** 删除指定用户的所有聊天数据 */
    suspend fun deleteChatsByUser(userId: Long = AccountManager.getUserId()) = dao.deleteByUser(userId)

    /** 清除指定用户的聊天记录 */
    suspend fun clearChats(userId: Long = AccountManager.getUserId()) = dao.deleteUnlinkedChats(userId)

    /**
     * 获取指定用户某类型下的聊天记录
     * 按角色客户端ID查询
     */
    suspend fun getChatDataPage(userId: Long, type: String, roleClientId: Int) = dao.getChatDataByRoleClient(userId, type, roleClientId)

    /**
     * 分页获取当前用户的聊天数据列表
     */
    suspend fun getRecentChatData(page: Int, pageSize: Int) = dao.getChatDataPage(AccountManager.getUserId(),page,pageSize)

    /** 根据消息ID查询聊天详情 */
    suspend fun getChatData(chatId: String) = dao.getChatData(chatId)

    /** 根据ID批量获取聊天数据 */
    suspend fun getChatDataList(chatIds: List<String>) = dao.getChatDataByIds(chatIds)

    /** 根据键查询聊天数据 */
    suspend fun getChatDataByKey(key: String)= dao.getChatDataByExpand(key)

    /**
     * 获取用户消息数
     *
     * @param userId 要统计的用户ID，默认为当前登录用户
     * @return 消息数
     */
    suspend fun countChats(userId: Long = AccountManager.getUserId()) = dao.countChatMessages(userId)

    /**
     * 插入单条聊天记录
     *
     * @param chat 聊天实体
     * @return 新插入消息的主键ID
     */
    suspend fun insertChat(chat: Chat) = dao.insertChat(chat)

    /**
     * 批量插入聊天记录
     *
     * @param chats 聊天实体列表
     * @return 每条消息插入后的主键ID列表
     */
    suspend fun insertChats(chats: List<Chat>) = dao.insertChats(chats)

    /**
     * 根据ID获取聊天记录
     *
     * @param chatId 聊天记录ID
     * @return 聊天实体
     */
    suspend fun getChat(chatId: String) = dao.getChatByClientId(chatId)

    /**
     * 获取用户的未读聊天数
     *
     * @param userId 要查询的用户ID，默认为当前登录用户
     * @return 未读消息数量
     */
    suspend fun getNewMessageCount(userId: Long = AccountManager.getUserId()) = dao.countUnread(userId)

    /**
     * 更新聊天记录
     *
     * @param chat 需要更新的聊天记录
     * @return 受影响的行数
     */
    suspend fun updateChat(chat: Chat) = dao.updateChat(chat)

    /**
     * 标记指定消息为已读
     *
     * @param chatIds 要标记为已读的聊天记录ID列表
     * @param userId 要标记已读消息的用户ID，默认为当前登录用户
     * @return 受影响的行数
     */
    suspend fun deleteChatsByIds(chatIds: List<String>, userId: Long = AccountManager.getUserId()) = dao.markChatsRead(chatIds,userId)
}
