/*
 * Declares the Room queries that store, update, count and delete chat rows and read them back
 * joined with their bill details. Writes take Chat entities. The read queries return ChatData rows
 * that pair each chat with the bill whose client_id equals the chat's relevance_id, plus that
 * bill's book, category, sub-category, asset and interest-category names and icons. Most @Query
 * statements are limited to one user_id. getChatData, getChatDataByExpand, getChatDataByIds,
 * getChatByClientId, deleteChatById and deleteChatsByIds select by chat or client id alone.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData



@Dao
interface ChatDao {

    /**
     * REPLACE deletes and re-inserts any row whose primary key already exists. The returned list
     * holds one row id per input chat, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(chats: List<@JvmSuppressWildcards Chat>): List<Long>

    /**
     * Same REPLACE rule for a single chat; the returned value is its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChat(chat: Chat): Long

    /**
     * Rows are matched by primary key, and the result counts only those actually removed, so chats
     * missing from the table are skipped rather than failing.
     */
    @Delete
    suspend fun deleteChats(chats: List<@JvmSuppressWildcards Chat>): Int

    /**
     * Updates the row with the same primary key and returns 0 if no such row exists.
     */
    @Update

    suspend fun updateChat(chat: Chat): Int

    @Delete

    suspend fun deleteChat(chat: Chat): Int

    /**
     * Removes every chat of the user and returns how many rows were deleted.
     */
    @Query("DElETE FROM chat WHERE user_id = :userId;")
    suspend fun deleteByUser(userId: Long): Int

    /**
     * Counts only rows with type 0 and msg_type 0–5 or 8, so msg_type 6 or 7 rows are left out of
     * the total.
     */
    @Query("SELECT COUNT(*) FROM chat WHERE msg_type IN(0,1,2,3,4,5,8) AND type==0 AND user_id = :userId;")
    suspend fun countChatMessages(userId: Long): Int

    /**
     * read_status 0 counts as unread here. markChatsRead sets it to 1, which drops the row from
     * this count.
     */
    @Query("SELECT COUNT(*) FROM chat WHERE read_status = 0 AND user_id = :userId;")
    suspend fun countUnread(userId: Long): Int

    /**
     * Only rows of userId change, even when a chat id belonging to another user is passed in.
     */
    @Query("UPDATE chat SET read_status = 1 WHERE chat_id IN(:chatIds) AND user_id = :userId;")
    suspend fun markChatsRead(chatIds: List<String>, userId: Long): Int

    /**
     * Moves every status 2 row of the user to status 3 in one statement. Rows in other states are
     * untouched, and the number changed is returned.
     */
    @Query("UPDATE chat SET status = 3 WHERE status = 2 AND user_id = :userId;")
    suspend fun expirePendingChats(userId: Long): Int

    /**
     * Only msg_type 4 rows lose their relevance_id and expand. Once relevance_id is NULL, the bill
     * join in the ChatData queries no longer finds a bill for them, and deleteUnlinkedChats will
     * remove them.
     */
    @Query("UPDATE chat SET relevance_id = NULL, expand = NULL WHERE msg_type = 4 AND chat_id IN(:chatIds) AND user_id = :userId;")
    suspend fun clearRelevance(chatIds: List<String>, userId: Long): Int

    /**
     * Pages the user's chats newest first. With limit 20 and offset 40, the first forty rows are
     * skipped and the third page of twenty is returned. The bill join applies only to msg_type 2,
     * 4 or 8 chats of the same user, so other chats keep NULL bill columns. An asset with type_id
     * 6 gets its type name in brackets: name 'Cash' and type_name 'Wallet' give 'Cash(Wallet)'.
     */
    @Query("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.user_id = :userId ORDER BY ch.create_time DESC LIMIT :limit OFFSET :offset;")
    suspend fun getChatDataPage(userId: Long, limit: Int, offset: Int): List<@JvmSuppressWildcards ChatData>

    /**
     * Looks up one chat by chat_id alone with the same joined columns; LIMIT 1 keeps at most one
     * row.
     */
    @Query("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day, a.is_funding as is_budget ,a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.chat_id = :chatId ORDER BY ch.create_time DESC LIMIT 1;")
    suspend fun getChatData(chatId: String): ChatData

    /**
     * Returns the newest limit chats of one role_client_id for the user, always starting at offset
     * 0. It keeps only rows with deregulation 0 and type 0 or 1, whose msg_type is 0, 2, 4, 5 or
     * 8, or is 3 with a non-NULL message. msg_type 1 rows never appear.
     */
    @Query("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.user_id = :userId AND ch.deregulation = 0 AND ch.role_client_id = :roleClientId AND ch.type IN (0,1) AND (ch.msg_type IN (0,2,4,5,8)  OR (ch.msg_type = 3 AND ch.message NOT NULL)) ORDER BY ch.create_time DESC LIMIT :limit OFFSET 0;")
    suspend fun getChatDataByRoleClient(userId: Long, roleClientId: String, limit: Int): List<@JvmSuppressWildcards ChatData>

    /**
     * expandId is matched as a substring of expand, so it also matches inside a longer stored
     * value, and any % or _ in it acts as a wildcard. Among several matches, the newest chat wins.
     */
    @Query("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.expand LIKE  '%' || :expandId ||'%' ORDER BY ch.create_time DESC LIMIT 1;")
    suspend fun getChatDataByExpand(expandId: String): ChatData

    /**
     * msg_type 2 chats are found by exact relevance_id and msg_type 4 chats by a substring match
     * in expand. No user filter or ordering is applied, so with several matches the returned row
     * is simply the first one SQLite yields.
     */
    @Query("SELECT * FROM chat WHERE ((msg_type = 2 AND relevance_id = :clientId) OR (msg_type = 4 AND expand LIKE '%' || :clientId || '%')) ;")
    suspend fun getChatByClientId(clientId: String): Chat

    /**
     * Returns the given chats with bill details in ascending create_time order, the opposite of
     * the paging query. Ids not in the table are simply absent from the result.
     */
    @Query("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day, a.is_funding as is_budget ,a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.chat_id IN (:chatIds) ORDER BY ch.create_time;")
    suspend fun getChatDataByIds(chatIds: List<String>): List<@JvmSuppressWildcards ChatData>

    /**
     * Returns 1 when the chat existed and 0 otherwise.
     */
    @Query("DELETE FROM chat WHERE chat_id = :chatId;")
    suspend fun deleteChatById(chatId: String): Int

    /**
     * Removes the user's msg_type 2 and 4 chats that have no relevance_id, including msg_type 4
     * rows cleared by clearRelevance.
     */
    @Query("DELETE FROM chat WHERE msg_type IN(2, 4) AND relevance_id IS NULL AND user_id = :userId;")
    suspend fun deleteUnlinkedChats(userId: Long): Int

    /**
     * Deletes across all users, unlike deleteByUser, and returns the number of rows removed.
     */
    @Query("DELETE FROM chat WHERE chat_id IN (:chatIds)")
    suspend fun deleteChatsByIds(chatIds: List<String>): Int

}
