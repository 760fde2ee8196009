/*
 * Stores and reads chat rows for a Room database, and joins each chat to its linked bill, book,
 * categories and assets to build ChatData objects that may carry a ChatBill. Each overriding
 * method wraps its work in a Callable, passes it to CoroutinesRoom.execute and returns the result
 * through the Kotlin continuation, so callers suspend while the work runs on one of Room's
 * executors. Writes run between beginTransaction and endTransaction, so an exception rolls them
 * back. Reads bind a pooled RoomSQLiteQuery, walk the cursor, and close the cursor and release the
 * query in a finally block. The constructor builds insert, delete and update adapters and four
 * reusable statements, and the write methods borrow these on each call.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.aichat.Chat;
import com.alrador.xiaoben.entity.aichat.ChatBill;
import com.alrador.xiaoben.entity.aichat.ChatData;
import com.alrador.xiaoben.entity.bill.BillImg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor. Every method reads them and none reassigns
 * them, so the helpers built there serve every call made through one instance.
 */
public final class ChatDaoImpl implements ChatDao {
  /**
   * The database every statement is compiled against and every transaction is opened on.
   * CoroutinesRoom.execute also receives it to choose the executor for each call.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose SQL uses INSERT OR REPLACE. Inserting a Chat whose key is already stored
   * replaces that row instead of failing. insertChat and insertChats share it.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * Parses the bill images text column into a list of BillImg when a joined read builds a
   * ChatBill. It is created here as a plain field, and getRequiredConverters reports no converter
   * to be supplied from outside.
   */
  private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

  /**
   * Delete helper that finds rows by chat_id alone. The user id and all other fields of the Chat
   * passed in play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * Update helper that rewrites all fourteen chat columns of the row whose chat_id equals the
   * entity's chat_id.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /**
   * Reusable statement that removes every chat of one user. deleteByUser borrows it with acquire
   * and hands it back with release on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  /**
   * Reusable statement that deletes by chat_id, borrowed by deleteChatById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  /**
   * Reusable statement that moves one user's chats from status 2 to status 3, borrowed by
   * expirePendingChats.
   */
  private final SharedSQLiteStatement __preparedStmtOfExpireStatus;

  /**
   * Reusable statement that deletes one user's unlinked chats of msg_type 2 or 4, borrowed by
   * deleteUnlinkedChats.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemMsg;

  /**
   * Only wires up the helper objects, each with its SQL text and, for the entity adapters, a bind
   * step. Nothing here runs a query or opens a transaction.
   */
  public ChatDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that gives Room the insert SQL and the mapping from Chat fields to
    // statement positions.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders, in the column order shown. bind below must fill positions 1 to 14
        // in exactly this order, so adding or moving a column means changing this list and every
        // index in bind together.
        return "INSERT OR REPLACE INTO `chat` (`chat_id`,`user_id`,`type`,`msg_type`,`role_client_id`,`relevance_id`,`message`,`create_time`,`message_desc`,`expand`,`reference`,`deregulation`,`read_status`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Chat entity) {
        // chat_id and role_client_id are bound with no null branch, unlike the other text columns.
        // Every inserted Chat must therefore carry both values.
        statement.bindString(1, entity.getChatId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getMsgType());
        statement.bindString(5, entity.getRoleClientId());
        // A missing relevance id is stored as SQL NULL. The bill join tests ch.relevance_id =
        // a.client_id, and NULL never equals anything, so such a chat is read back without a bill.
        // deleteUnlinkedChats treats that NULL as unlinked.
        if (entity.getRelevanceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRelevanceId());
        }
        // message may be NULL. getChatDataByRoleClient drops msg_type 3 rows whose message is
        // NULL, so for that type this null has an effect on what is read back.
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessage());
        }
        // create_time is a primitive long. Every ordered read sorts by it: newest first everywhere
        // except getChatDataByIds, which sorts oldest first.
        statement.bindLong(8, entity.getCreateTime());
        if (entity.getMessageDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessageDesc());
        }
        // expand is stored as free text. getChatDataByExpand and getChatByClientId search inside
        // it with LIKE, and clearRelevance resets it to NULL.
        if (entity.getExpand() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExpand());
        }
        if (entity.getReference() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReference());
        }
        // The last three columns are plain ints. countUnread looks for read_status 0,
        // markChatsRead writes 1, and expirePendingChats moves status 2 to 3.
        statement.bindLong(12, entity.getDeregulation());
        statement.bindLong(13, entity.getReadStatus());
        statement.bindLong(14, entity.getStatus());
      }
    };
    // Delete adapter. handle and handleMultiple bind one entity at a time and report how many rows
    // each delete removed.
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound. Deleting with a Chat whose other fields are out of date still
        // removes the stored row with that chat_id.
        return "DELETE FROM `chat` WHERE `chat_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Chat entity) {
        // The single parameter is the chat_id taken from the entity passed to handle.
        statement.bindString(1, entity.getChatId());
      }
    };
    // Update adapter. It binds all columns plus the key and reports the number of rows changed.
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and surface as an
        // exception. A Chat whose chat_id is not stored matches no row, so nothing changes and the
        // count is 0.
        return "UPDATE OR ABORT `chat` SET `chat_id` = ?,`user_id` = ?,`type` = ?,`msg_type` = ?,`role_client_id` = ?,`relevance_id` = ?,`message` = ?,`create_time` = ?,`message_desc` = ?,`expand` = ?,`reference` = ?,`deregulation` = ?,`read_status` = ?,`status` = ? WHERE `chat_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Chat entity) {
        // Positions 1 to 14 mirror the insert binding exactly, including the two text columns
        // bound without a null branch.
        statement.bindString(1, entity.getChatId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getMsgType());
        // role_client_id is required here as it is on insert, because bindString receives it with
        // no null check.
        statement.bindString(5, entity.getRoleClientId());
        if (entity.getRelevanceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRelevanceId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessage());
        }
        statement.bindLong(8, entity.getCreateTime());
        if (entity.getMessageDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessageDesc());
        }
        if (entity.getExpand() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExpand());
        }
        if (entity.getReference() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReference());
        }
        statement.bindLong(12, entity.getDeregulation());
        statement.bindLong(13, entity.getReadStatus());
        statement.bindLong(14, entity.getStatus());
        // The WHERE key reuses the entity's chat_id, the same value bound at position 1. An update
        // through this adapter therefore cannot change a row's key.
        statement.bindString(15, entity.getChatId());
      }
    };
    // Shared statement bound with one user id. It is reused across calls of deleteByUser rather
    // than compiled each time.
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every chat of the bound user, whatever its type, msg_type or status.
        final String _query = "DElETE FROM chat WHERE user_id = ?;";
        return _query;
      }
    };
    // Shared statement bound with one chat id, used by deleteChatById.
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the rows whose chat_id equals the bound value, and leaves every other user's and
        // every other chat's rows alone.
        final String _query = "DELETE FROM chat WHERE chat_id = ?;";
        return _query;
      }
    };
    // Shared statement bound with one user id, used by expirePendingChats.
    this.__preparedStmtOfExpireStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only rows in status 2 for the bound user and sets them to 3. A second run right
        // after the first finds no status 2 rows and changes nothing.
        final String _query = "UPDATE chat SET status = 3 WHERE status = 2 AND user_id = ?;";
        return _query;
      }
    };
    // Shared statement bound with one user id, used by deleteUnlinkedChats.
    this.__preparedStmtOfDeleteSystemMsg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the bound user's chats of msg_type 2 or 4 that have no relevance_id.
        // clearRelevance nulls relevance_id on msg_type 4 rows, so rows it clears become eligible
        // here.
        final String _query = "DELETE FROM chat WHERE msg_type IN(2, 4) AND relevance_id IS NULL AND user_id = ?;";
        return _query;
      }
    };
  }

  /**
   * Room asks this for converters that must be supplied to the database. The only converter in use
   * is created as a field above, so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction: either every row is written or, if any insert
   * throws, none is. The row ids come back in list order, and an empty list yields an empty list.
   * With INSERT OR REPLACE, a chat_id repeated in the list or already stored ends up holding the
   * values written last.
   */
  @Override
  public Object insertChats(final List<Chat> chats,
      final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher. The
    // explicit begin and end inside the callable hold the actual SQLite transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first. If the insert throws,
        // that call is skipped, and every row of this call is rolled back in the finally.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and executes the insert statement once per element and
          // collects each new row id in the same order.
          final List<Long> _result = __insertionAdapterOfChat.insertAndReturnIdsList(chats);
          // Marks the transaction for commit only after all inserts returned. Anything that throws
          // between here and endTransaction would still commit.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether the insert succeeded or threw, so the transaction is always closed before
          // the callable returns.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every chat row of userId and returns how many were removed, 0 when the user has none.
   */
  @Override
  public Object deleteByUser(final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set, like the other mutating methods.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Borrows the shared compiled statement. The outer finally hands it back through release
        // whether or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
        // Binding happens before the transaction opens. Only the execution needs to sit inside it.
        _stmt.bindLong(1, userId);
        // Two nested try blocks: the inner one closes the transaction, and the outer one returns
        // the borrowed statement after the transaction has ended.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the DELETE removed. It is boxed into
            // the Integer the continuation receives.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement so a later deleteByUser call can reuse it.
          __preparedStmtOfDeleteByUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's chats whose type is 0 and whose msg_type is one of 0, 1, 2, 3, 4, 5 or 8.
   * Any msg_type outside that set, and any type other than 0, is left out.
   */
  @Override
  public Object countChatMessages(final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // In SQLite, == is the same test as =. The query text is fixed, with one parameter for the
    // user id.
    final String _sql = "SELECT COUNT(*) FROM chat WHERE msg_type IN(0,1,2,3,4,5,8) AND type==0 AND user_id = ?;";
    // A pooled query object sized for one argument. It is built and bound on the caller's thread
    // before execute runs, and the callable releases it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The user id fills the only placeholder, at position 1.
    _statement.bindLong(1, userId);
    // The signal goes to CoroutinesRoom so that cancelling the calling coroutine can cancel the
    // running read.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false: a plain read that opens no transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // maybeCopy is false, so the cursor is read as returned rather than copied first.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row even when nothing matches. A user with no chats gets a
          // row holding 0, so the fallback below only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // Reached only if the cursor has no first row. It keeps the result a number rather
            // than null.
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, and both steps run
          // even if reading throws.
          _cursor.close();
          // After release the pooled query must not be used again. It is not referenced after this
          // point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows moved from status 2 to 3. For example, a user with three chats in status
   * 2 and one in status 3 gets 3 and ends with four chats in status 3.
   */
  @Override
  public Object expirePendingChats(final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Borrowed from the shared statement and returned through release in the outer finally, as
        // in deleteByUser.
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpireStatus.acquire();
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try {
            // The count covers only rows that were in status 2 for this user.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back whether or not the update succeeded.
          __preparedStmtOfExpireStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes each listed Chat by its chat_id within one transaction and returns the total number of
   * rows removed. Chats not in the table add 0, so passing three chats of which one is stored
   * returns 1. An empty list returns 0.
   */
  @Override
  public Object deleteChats(final List<Chat> chats,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // The whole list is removed under one transaction, so an exception on any element leaves all
    // rows in place.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Accumulator for the rows removed across the list. It starts at 0, which is also the
        // result for an empty list.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected counts into
          // _total.
          _total +=__deletionAdapterOfChat.handleMultiple(chats);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Rolls back every delete of this call if setTransactionSuccessful was not reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets read_status to 1 on the listed chats that belong to userId and returns how many rows
   * matched. Ids that are missing or owned by another user are skipped without error, so the count
   * can be lower than the list size.
   */
  @Override
  public Object markChatsRead(final List<String> chatIds, final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // Builds and runs the statement inside the callable, so the list is read on Room's executor
    // when the callable runs.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The SQL is assembled on each call because the number of placeholders follows the list
        // length.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // The update sets a fixed read_status of 1; the only parameters are the ids and the user
        // id.
        _sb.append("UPDATE chat SET read_status = 1 WHERE chat_id IN(");
        final int _inputSize = chatIds.size();
        // appendPlaceholders writes one question mark per id, separated by commas, so three ids
        // give IN(?,?,?). An empty list gives IN(), which SQLite accepts as an empty set, so
        // nothing is updated and 0 is returned.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // The user filter is appended after the id list, so its placeholder comes last in the
        // statement.
        _sb.append(") AND user_id = ");
        _sb.append("?");
        _sb.append(";");
        final String _sql = _sb.toString();
        // A fresh statement is compiled on each call rather than borrowed from a shared one,
        // because its text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids take positions 1 to n in list order. A repeated id binds twice but matches the same
        // row once.
        for (String _item : chatIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // The user id goes right after the last id. With three ids it is bound at position 4,
        // matching the question mark appended after AND user_id =.
        _argIndex = 1 + _inputSize;
        // Bound as a long, matching the integer user_id column.
        _stmt.bindLong(_argIndex, userId);
        // The transaction opens only after compiling and binding, so a failure while building the
        // statement leaves no transaction to close.
        __db.beginTransaction();
        try {
          // Returns the number of rows whose read_status was set, including rows that already held
          // 1, since the WHERE does not test the old value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears relevance_id and expand on the listed chats that have msg_type 4 and belong to userId,
   * and returns how many rows changed. Listed chats of any other msg_type are left as they are.
   * Cleared rows no longer join to a bill in the ChatData reads, and deleteUnlinkedChats will
   * remove them.
   */
  @Override
  public Object clearRelevance(final List<String> chatIds, final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Assembled per call for the same reason as in markChatsRead: the placeholder count
        // follows the list.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // Both columns are cleared together. Once expand is NULL, getChatDataByExpand and the
        // expand branch of getChatByClientId no longer find these rows, since NULL LIKE a pattern
        // is never true.
        _sb.append("UPDATE chat SET relevance_id = NULL, expand = NULL WHERE msg_type = 4 AND chat_id IN(");
        final int _inputSize = chatIds.size();
        // One placeholder per id. An empty list yields IN(), so no row changes and the result is
        // 0.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(") AND user_id = ");
        _sb.append("?");
        _sb.append(";");
        final String _sql = _sb.toString();
        // Compiled fresh for each call, because the text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chatIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // The position of userId is n + 1, for example 2 for a single id, so it fills the question
        // mark after AND user_id =.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, userId);
        // The update runs alone inside this transaction, and its count is returned only after the
        // commit flag is set.
        __db.beginTransaction();
        try {
          // Counts only msg_type 4 rows of this user that appear in the list.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of the user's chats, newest first, each as a ChatData with its bill attached
   * when the chat links to one. limit and offset go straight into LIMIT and OFFSET. For example,
   * limit 20 with offset 40 skips the 40 newest chats and returns the next 20. An offset past the
   * end gives an empty list.
   */
  @Override
  public Object getChatDataPage(final long userId, final int limit, final int offset,
      final kotlin.coroutines.Continuation<? super List<ChatData>> $completion) {
    // The bill join sits in ON, not in WHERE. Chats whose msg_type is not 2, 4 or 8, or whose
    // relevance_id matches no bill of the same user, are still returned, just with every bill
    // column NULL. Bill columns whose names clash with chat columns are renamed, for example
    // a.type to billType, a.status to billStatus and a.user_id to memberId, so each can be looked
    // up by a unique name.
    final String _sql = "SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.user_id = ? ORDER BY ch.create_time DESC LIMIT ? OFFSET ?;";
    // Three arguments, in the order the question marks appear: user id at 1, limit at 2, offset at
    // 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    // A negative limit means no upper bound in SQLite. Passing -1 returns every chat of the user
    // after the offset.
    _statement.bindLong(2, limit);
    // OFFSET counts rows after the descending sort, so offset 0 starts at the newest chat.
    _statement.bindLong(3, offset);
    // Lets cancellation of the caller's coroutine reach the running query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // A read with no transaction. The callable maps each cursor row into a ChatData.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatData>>() {
      @Override
      @NonNull
      public List<ChatData> call() throws Exception {
        // The cursor carries the chat columns from ch.* followed by the joined and computed
        // columns, all looked up by name below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a name is missing from the result. Renaming a SELECT
          // alias without renaming it here fails on the first call rather than mixing up data.
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // From here on the names are the aliases given to joined bill, book, category and assets
          // columns in the SELECT, not chat columns.
          final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfBillType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subCateId");
          final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          // is_budget is the alias of the bill's is_funding column, and its value feeds the budget
          // flag of the ChatBill.
          final int _cursorIndexOfIsBudget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_budget");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          // createTime is the bill's creation time; the chat's own one is create_time above. The
          // _1 suffix marks the second index mapped to a field of the same name.
          final int _cursorIndexOfCreateTime_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRateId");
          final int _cursorIndexOfMemberId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          // memberId is the bill's user_id. It equals the chat's user_id whenever a bill was
          // joined, because the join requires it.
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // billStatus is the bill's status, kept apart from the chat's status column found above.
          final int _cursorIndexOfStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          // title, baseIcon and icon come from the category joined on the bill's cate_id, and are
          // NULL when no such category row exists.
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // The sub-category columns come from a join that needs both d.id = sub_cate_id and
          // d.parent_id = cate_id. A sub-category whose parent is not the bill's category yields
          // NULLs here.
          final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBaseIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          // fromAssetsName and toAssetsName are computed in SQL. When the asset's type_id is 6 and
          // it has a name, the text is name(type_name), so name Card with type_name Credit becomes
          // Card(Credit); otherwise it is the bare name. If type_name is NULL, the concatenation
          // yields NULL.
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          // The interest category comes from a third join on category, by the bill's
          // interest_cate_id.
          final int _cursorIndexOfTitle_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfBaseIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          // The last seven columns are selected without aliases, so the cursor knows them by their
          // bill column names.
          final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // Sized with getCount so the list need not grow. The loop then adds one ChatData per row
          // in cursor order, newest first.
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list, never null.
          while (_cursor.moveToNext()) {
            final ChatData _item;
            // Stays null for chats with no joined bill and is set once per row by one of the two
            // branches.
            final ChatBill _tmpBill;
            // every joined bill column is null: the chat has no bill
            if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfCateId) && _cursor.isNull(_cursorIndexOfSubCateId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfIsBudget) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExchangeRateId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfBookIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBaseIcon) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfBaseIcon_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfBaseIcon_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfFromAssetsId) && _cursor.isNull(_cursorIndexOfToAssetsId) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfInterestType) && _cursor.isNull(_cursorIndexOfInterestCateId) && _cursor.isNull(_cursorIndexOfInterestReckonType) && _cursor.isNull(_cursorIndexOfImages)) {
              // A chat of another msg_type, or one whose bill row is missing, ends here with a
              // null bill.
              _tmpBill = null;
            } else {
              // The bill is built whenever at least one joined column is non-null. Numeric columns
              // are then read with no null check. On the platform SQLite cursor a NULL read
              // through getLong, getInt or getDouble yields 0, so a bill without a book gets
              // startDay 0 while bookName stays null.
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final double _tmpMoney;
              // money is read as a double straight from the bill row.
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfBillType);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              final long _tmpCateId;
              _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
              final long _tmpSubCateId;
              _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
              final long _tmpDay;
              _tmpDay = _cursor.getLong(_cursorIndexOfDay);
              final boolean _tmpIsBudget;
              final int _tmp;
              // The stored integer becomes a boolean by comparing with 0: 1 gives true, while 0 or
              // a NULL read as 0 gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsBudget);
              _tmpIsBudget = _tmp != 0;
              final String _tmpDesc;
              // Joined text columns that may be absent get explicit null checks, so a missing
              // description or name reaches ChatBill as null.
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpCurrency;
              // currency is read with getString and no null branch; the platform SQLite cursor
              // returns null for a NULL value.
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpExchangeRateId;
              _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
              final long _tmpMemberId;
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              // isDeleted uses the same integer-to-boolean rule as the budget flag: any non-zero
              // value gives true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpBookName;
              if (_cursor.isNull(_cursorIndexOfBookName)) {
                _tmpBookName = null;
              } else {
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
              }
              final int _tmpStartDay;
              // startDay is read as an int without a null check, so a bill whose book row is
              // missing gets 0 here.
              _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
              final String _tmpBookIcon;
              if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                _tmpBookIcon = null;
              } else {
                _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                _tmpCategoryBaseIcon = null;
              } else {
                _tmpCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpSubCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpSubCategoryTitle = null;
              } else {
                _tmpSubCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpSubCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_1)) {
                _tmpSubCategoryBaseIcon = null;
              } else {
                _tmpSubCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_1);
              }
              final String _tmpSubCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_1)) {
                _tmpSubCategoryIcon = null;
              } else {
                _tmpSubCategoryIcon = _cursor.getString(_cursorIndexOfIcon_1);
              }
              final String _tmpFromAssetsName;
              // Null when the bill has no source asset or its asset row is missing. The CASE in
              // the SQL has already produced the final display text.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpFromAssetsName = null;
              } else {
                _tmpFromAssetsName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpToAssetsName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpToAssetsName = null;
              } else {
                _tmpToAssetsName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpInterestCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpInterestCategoryTitle = null;
              } else {
                _tmpInterestCategoryTitle = _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpInterestCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_2)) {
                _tmpInterestCategoryBaseIcon = null;
              } else {
                _tmpInterestCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_2);
              }
              final String _tmpInterestCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_2)) {
                _tmpInterestCategoryIcon = null;
              } else {
                _tmpInterestCategoryIcon = _cursor.getString(_cursorIndexOfIcon_2);
              }
              final long _tmpFromAssetsId;
              // Asset ids and interest fields come from the bill row itself, not from the joined
              // rows, so they hold the stored ids even when the joined asset or category is gone.
              // A NULL id reads as 0.
              _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
              final long _tmpToAssetsId;
              _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
              final double _tmpInterest;
              // interest is read as a double, and NULL becomes 0.0 in the same way as the other
              // numeric columns.
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
              final int _tmpInterestType;
              _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
              final long _tmpInterestCateId;
              _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
              final int _tmpInterestReckonType;
              _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
              }
              // The images text, possibly null, is handed to the converter, which yields the list
              // stored in the ChatBill.
              final ArrayList<BillImg> _tmpImages = __billImgListConverter.fromJson(_tmp_2);
              // Arguments follow the ChatBill constructor order, which differs from the SQL column
              // order: asset ids and interest fields come before the book and category display
              // values, and the budget flag and images end the list. Five methods build a ChatBill
              // this way, so a change to the constructor means changing all five calls.
              _tmpBill = new ChatBill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpMemberId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpCategoryTitle,_tmpCategoryBaseIcon,_tmpCategoryIcon,_tmpSubCategoryTitle,_tmpSubCategoryBaseIcon,_tmpSubCategoryIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestCategoryTitle,_tmpInterestCategoryBaseIcon,_tmpInterestCategoryIcon,_tmpIsBudget,_tmpImages);
            }
            // ChatData is created empty and filled through setters with the chat's own columns,
            // then given the bill or null.
            _item = new ChatData();
            final String _tmpChatId;
            // chat_id and role_client_id are read without null checks, matching the insert side,
            // where they are bound as required values.
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType_1);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.setMsgType(_tmpMsgType);
            final String _tmpRoleClientId;
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            _item.setRoleClientId(_tmpRoleClientId);
            final String _tmpRelevanceId;
            // relevance_id may be NULL, for chats never linked to a bill or cleared by
            // clearRelevance.
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            _item.setRelevanceId(_tmpRelevanceId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final long _tmpCreateTime_1;
            _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime_1);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            _item.setMessageDesc(_tmpMessageDesc);
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            _item.setExpand(_tmpExpand);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item.setReference(_tmpReference);
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            // deregulation is copied as stored. Only getChatDataByRoleClient filters on it,
            // keeping rows where it is 0.
            _item.setDeregulation(_tmpDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpStatus_1;
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus_1);
            // setBill receives null for chats without a bill, so code reading the result must
            // check before using it.
            _item.setBill(_tmpBill);
            _result.add(_item);
          }
          // The list holds rows in cursor order, newest first.
          return _result;
        } finally {
          // The cursor closes and the pooled query goes back even if mapping throws, for example
          // when a column name is missing.
          _cursor.close();
          // Releasing here rather than in execute keeps the query object alive for the whole time
          // the callable reads it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one chat by chat_id with the same joins as getChatDataPage and resolves to null when
   * no chat has that id. ORDER BY with LIMIT 1 picks the newest row if several share the id.
   */
  @Override
  public Object getChatData(final String chatId,
      final kotlin.coroutines.Continuation<? super ChatData> $completion) {
    // Same SELECT and joins as the page query; only the WHERE on chat_id and the LIMIT 1 differ,
    // so the column mapping below matches that one.
    final String _sql = "SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day, a.is_funding as is_budget ,a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.chat_id = ? ORDER BY ch.create_time DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id fills the single placeholder in the WHERE clause.
    _statement.bindString(1, chatId);
    // Cancelling the caller's coroutine can cancel this single-row read.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // Returns a ChatData or null, which is why the callable is marked Nullable.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatData>() {
      @Override
      @Nullable
      public ChatData call() throws Exception {
        // Read in place without copying; at most one row comes back.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfBillType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subCateId");
          final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsBudget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_budget");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRateId");
          final int _cursorIndexOfMemberId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBaseIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfTitle_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfBaseIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final ChatData _result;
          // moveToFirst returns false on an empty result, which becomes the null result.
          if (_cursor.moveToFirst()) {
            // Here _tmp names the ChatData under construction, so the integer temporaries below
            // shift to _tmp_1, _tmp_2 and _tmp_3.
            final ChatData _tmp;
            final ChatBill _tmpBill;
            // every joined bill column is null: the chat has no bill
            if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfCateId) && _cursor.isNull(_cursorIndexOfSubCateId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfIsBudget) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExchangeRateId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfBookIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBaseIcon) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfBaseIcon_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfBaseIcon_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfFromAssetsId) && _cursor.isNull(_cursorIndexOfToAssetsId) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfInterestType) && _cursor.isNull(_cursorIndexOfInterestCateId) && _cursor.isNull(_cursorIndexOfInterestReckonType) && _cursor.isNull(_cursorIndexOfImages)) {
              // No joined bill: the single chat comes back with a null bill.
              _tmpBill = null;
            } else {
              // Bill mapping identical to getChatDataPage, including NULL numeric columns read as
              // 0.
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final double _tmpMoney;
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfBillType);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              final long _tmpCateId;
              _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
              final long _tmpSubCateId;
              _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
              final long _tmpDay;
              _tmpDay = _cursor.getLong(_cursorIndexOfDay);
              final boolean _tmpIsBudget;
              // The budget flag is read into _tmp_1 here because _tmp already holds the ChatData;
              // the rule is still any non-zero value gives true.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBudget);
              _tmpIsBudget = _tmp_1 != 0;
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpExchangeRateId;
              _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
              final long _tmpMemberId;
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
              final boolean _tmpIsDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpBookName;
              if (_cursor.isNull(_cursorIndexOfBookName)) {
                _tmpBookName = null;
              } else {
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
              }
              final int _tmpStartDay;
              _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
              final String _tmpBookIcon;
              if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                _tmpBookIcon = null;
              } else {
                _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                _tmpCategoryBaseIcon = null;
              } else {
                _tmpCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpSubCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpSubCategoryTitle = null;
              } else {
                _tmpSubCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpSubCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_1)) {
                _tmpSubCategoryBaseIcon = null;
              } else {
                _tmpSubCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_1);
              }
              final String _tmpSubCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_1)) {
                _tmpSubCategoryIcon = null;
              } else {
                _tmpSubCategoryIcon = _cursor.getString(_cursorIndexOfIcon_1);
              }
              final String _tmpFromAssetsName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpFromAssetsName = null;
              } else {
                _tmpFromAssetsName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpToAssetsName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpToAssetsName = null;
              } else {
                _tmpToAssetsName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpInterestCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpInterestCategoryTitle = null;
              } else {
                _tmpInterestCategoryTitle = _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpInterestCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_2)) {
                _tmpInterestCategoryBaseIcon = null;
              } else {
                _tmpInterestCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_2);
              }
              final String _tmpInterestCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_2)) {
                _tmpInterestCategoryIcon = null;
              } else {
                _tmpInterestCategoryIcon = _cursor.getString(_cursorIndexOfIcon_2);
              }
              final long _tmpFromAssetsId;
              _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
              final long _tmpToAssetsId;
              _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
              final double _tmpInterest;
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
              final int _tmpInterestType;
              _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
              final long _tmpInterestCateId;
              _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
              final int _tmpInterestReckonType;
              _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfImages);
              }
              final ArrayList<BillImg> _tmpImages = __billImgListConverter.fromJson(_tmp_3);
              // Same constructor order as in getChatDataPage; the images list comes from _tmp_3 in
              // this method.
              _tmpBill = new ChatBill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpMemberId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpCategoryTitle,_tmpCategoryBaseIcon,_tmpCategoryIcon,_tmpSubCategoryTitle,_tmpSubCategoryBaseIcon,_tmpSubCategoryIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestCategoryTitle,_tmpInterestCategoryBaseIcon,_tmpInterestCategoryIcon,_tmpIsBudget,_tmpImages);
            }
            // The chat fields are set after the bill is built, in the same order as the page
            // query.
            _tmp = new ChatData();
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _tmp.setChatId(_tmpChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _tmp.setUserId(_tmpUserId);
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType);
            _tmp.setType(_tmpType_1);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _tmp.setMsgType(_tmpMsgType);
            final String _tmpRoleClientId;
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            _tmp.setRoleClientId(_tmpRoleClientId);
            final String _tmpRelevanceId;
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            _tmp.setRelevanceId(_tmpRelevanceId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmp.setMessage(_tmpMessage);
            final long _tmpCreateTime_1;
            _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            _tmp.setCreateTime(_tmpCreateTime_1);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            _tmp.setMessageDesc(_tmpMessageDesc);
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            _tmp.setExpand(_tmpExpand);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _tmp.setReference(_tmpReference);
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            _tmp.setDeregulation(_tmpDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _tmp.setReadStatus(_tmpReadStatus);
            final int _tmpStatus_1;
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmp.setStatus(_tmpStatus_1);
            // Attaches the bill, or null when the chat has none.
            _tmp.setBill(_tmpBill);
            // Only the first row is mapped; LIMIT 1 guarantees there is no second.
            _result = _tmp;
          } else {
            // No matching chat: the continuation receives null.
            _result = null;
          }
          // Either the mapped chat or null, never an exception for a missing id.
          return _result;
        } finally {
          // Closing and releasing happen whether a row was found or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites every column of the stored chat with the same chat_id and returns the number of rows
   * changed: 1 on a match, 0 when the id is not stored. Unlike insertChat, it never creates a row.
   */
  @Override
  public Object updateChat(final Chat chat,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Starts at 0, which is the result when no row matches.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE once, and its affected count is added to
          // _total.
          _total +=__updateAdapterOfChat.handle(chat);
          __db.setTransactionSuccessful();
          // Returned only after the commit flag is set, so a non-zero count means the change is
          // committed when endTransaction runs.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces one chat and returns its SQLite row id. With INSERT OR REPLACE, an
   * existing chat_id is overwritten and the id returned is that of the row just written.
   */
  @Override
  public Object insertChat(final Chat chat, final kotlin.coroutines.Continuation<? super Long> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Even a single insert runs inside an explicit transaction, matching the other writes.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity into the shared insert statement and returns the
          // new row id.
          final Long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's chats still at read_status 0, across every type and msg_type. markChatsRead
   * lowers this count by setting read_status to 1.
   */
  @Override
  public Object countUnread(final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A fixed query with one parameter, the user id.
    final String _sql = "SELECT COUNT(*) FROM chat WHERE read_status = 0 AND user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // The signal lets cancellation reach the running count.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The query always produces one row, holding 0 when the user has no unread chats.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads the count from column 0, the only column selected.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // Kept for an empty cursor, so the result is a number rather than null.
            _result = 0;
          }
          return _result;
        } finally {
          // Closed and released in the same order as the other reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes chats by id regardless of owner and returns how many were removed; unlike
   * markChatsRead, there is no user filter. An empty list builds IN (), which deletes nothing and
   * returns 0.
   */
  @Override
  public Object deleteChatsByIds(final List<String> chatIds,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // The only filter is the id list, so ids from any user are deleted.
        _sb.append("DELETE FROM chat WHERE chat_id IN (");
        final int _inputSize = chatIds.size();
        // One placeholder per id; for two ids the text reads IN (?,?).
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // The statement ends here, with no further parameters after the ids.
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled on each call, because the placeholder count changes with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind at positions 1 to n in list order. A repeated id binds twice but removes its
        // row once.
        for (String _item : chatIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // Opens the transaction only after the statement is fully bound.
        __db.beginTransaction();
        try {
          // Returns the number of rows actually removed, which can be less than the list size.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the stored row with the same chat_id as chat and returns 1 if it existed, 0 if not.
   * Other fields of chat are ignored.
   */
  @Override
  public Object deleteChat(final Chat chat,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // A write, so it runs with the transaction flag set.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Starts at 0, the result when the row is absent.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds only the chat_id and runs the delete once.
          _total +=__deletionAdapterOfChat.handle(chat);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Fetches up to limit of the newest chats of one user for a given role_client_id. Rows with
   * deregulation other than 0 and rows whose type is not 0 or 1 are excluded. msg_type 0, 2, 4, 5
   * and 8 always qualify, msg_type 3 only when its message is present, and every other msg_type is
   * dropped. Bills attach as in getChatDataPage.
   */
  @Override
  public Object getChatDataByRoleClient(final long userId, final String roleClientId,
      final int limit, final kotlin.coroutines.Continuation<? super List<ChatData>> $completion) {
    // ch.message NOT NULL is SQLite's postfix form of IS NOT NULL. The parentheses around the
    // msg_type test keep the OR from escaping the filters ANDed before it. OFFSET 0 fixes the
    // window at the newest rows.
    final String _sql = "SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.user_id = ? AND ch.deregulation = 0 AND ch.role_client_id = ? AND ch.type IN (0,1) AND (ch.msg_type IN (0,2,4,5,8)  OR (ch.msg_type = 3 AND ch.message NOT NULL)) ORDER BY ch.create_time DESC LIMIT ? OFFSET 0;";
    // Three arguments: user id at 1, roleClientId at 2, limit at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The user filter comes first in the WHERE and fills the first placeholder.
    _statement.bindLong(1, userId);
    // roleClientId is compared for exact equality with role_client_id.
    _statement.bindString(2, roleClientId);
    // As with the page query, -1 removes the upper bound and returns every matching chat, newest
    // first.
    _statement.bindLong(3, limit);
    // The signal lets the caller's cancellation stop the read.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatData>>() {
      @Override
      @NonNull
      public List<ChatData> call() throws Exception {
        // The same joined result shape as the other ChatData reads, so the column lookups below
        // repeat theirs.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfBillType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subCateId");
          final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsBudget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_budget");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRateId");
          final int _cursorIndexOfMemberId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBaseIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfTitle_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfBaseIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // Sized from the row count, which is at most limit when limit is not negative.
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          // One ChatData per qualifying chat, newest first. An empty cursor gives an empty list.
          while (_cursor.moveToNext()) {
            final ChatData _item;
            final ChatBill _tmpBill;
            // every joined bill column is null: the chat has no bill
            if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfCateId) && _cursor.isNull(_cursorIndexOfSubCateId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfIsBudget) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExchangeRateId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfBookIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBaseIcon) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfBaseIcon_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfBaseIcon_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfFromAssetsId) && _cursor.isNull(_cursorIndexOfToAssetsId) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfInterestType) && _cursor.isNull(_cursorIndexOfInterestCateId) && _cursor.isNull(_cursorIndexOfInterestReckonType) && _cursor.isNull(_cursorIndexOfImages)) {
              // Rows of msg_type 0, 3 or 5 never join a bill, so they always come back with a null
              // bill.
              _tmpBill = null;
            } else {
              // Bill mapping identical to getChatDataPage: the bill is built once any joined
              // column is non-null, and NULL numeric columns read as 0.
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final double _tmpMoney;
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfBillType);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              final long _tmpCateId;
              _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
              final long _tmpSubCateId;
              _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
              final long _tmpDay;
              _tmpDay = _cursor.getLong(_cursorIndexOfDay);
              final boolean _tmpIsBudget;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBudget);
              _tmpIsBudget = _tmp != 0;
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpExchangeRateId;
              _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
              final long _tmpMemberId;
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpBookName;
              if (_cursor.isNull(_cursorIndexOfBookName)) {
                _tmpBookName = null;
              } else {
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
              }
              final int _tmpStartDay;
              _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
              final String _tmpBookIcon;
              if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                _tmpBookIcon = null;
              } else {
                _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                _tmpCategoryBaseIcon = null;
              } else {
                _tmpCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpSubCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpSubCategoryTitle = null;
              } else {
                _tmpSubCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpSubCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_1)) {
                _tmpSubCategoryBaseIcon = null;
              } else {
                _tmpSubCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_1);
              }
              final String _tmpSubCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_1)) {
                _tmpSubCategoryIcon = null;
              } else {
                _tmpSubCategoryIcon = _cursor.getString(_cursorIndexOfIcon_1);
              }
              final String _tmpFromAssetsName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpFromAssetsName = null;
              } else {
                _tmpFromAssetsName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpToAssetsName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpToAssetsName = null;
              } else {
                _tmpToAssetsName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpInterestCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpInterestCategoryTitle = null;
              } else {
                _tmpInterestCategoryTitle = _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpInterestCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_2)) {
                _tmpInterestCategoryBaseIcon = null;
              } else {
                _tmpInterestCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_2);
              }
              final String _tmpInterestCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_2)) {
                _tmpInterestCategoryIcon = null;
              } else {
                _tmpInterestCategoryIcon = _cursor.getString(_cursorIndexOfIcon_2);
              }
              final long _tmpFromAssetsId;
              _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
              final long _tmpToAssetsId;
              _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
              final double _tmpInterest;
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
              final int _tmpInterestType;
              _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
              final long _tmpInterestCateId;
              _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
              final int _tmpInterestReckonType;
              _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
              }
              final ArrayList<BillImg> _tmpImages = __billImgListConverter.fromJson(_tmp_2);
              // Same ChatBill argument order as the other four joined reads.
              _tmpBill = new ChatBill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpMemberId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpCategoryTitle,_tmpCategoryBaseIcon,_tmpCategoryIcon,_tmpSubCategoryTitle,_tmpSubCategoryBaseIcon,_tmpSubCategoryIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestCategoryTitle,_tmpInterestCategoryBaseIcon,_tmpInterestCategoryIcon,_tmpIsBudget,_tmpImages);
            }
            // The chat fields are set after the bill, in table order.
            _item = new ChatData();
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType_1);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.setMsgType(_tmpMsgType);
            final String _tmpRoleClientId;
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            _item.setRoleClientId(_tmpRoleClientId);
            final String _tmpRelevanceId;
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            _item.setRelevanceId(_tmpRelevanceId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final long _tmpCreateTime_1;
            _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime_1);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            _item.setMessageDesc(_tmpMessageDesc);
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            _item.setExpand(_tmpExpand);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item.setReference(_tmpReference);
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            _item.setDeregulation(_tmpDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpStatus_1;
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus_1);
            // Attaches the bill, or null when the chat has none.
            _item.setBill(_tmpBill);
            _result.add(_item);
          }
          // Newest first, capped at limit rows.
          return _result;
        } finally {
          // The cursor closes even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds the newest chat whose expand text contains expandId anywhere, joined to its bill like
   * the other ChatData reads, or null if none does. The match is by substring, so a value that is
   * part of a longer entry in expand also matches, and percent or underscore characters inside
   * expandId act as LIKE wildcards.
   */
  @Override
  public Object getChatDataByExpand(final String expandId,
      final kotlin.coroutines.Continuation<? super ChatData> $completion) {
    // The bound value is wrapped in percent signs in SQL, so binding abc matches expand values
    // such as x-abc-y. A NULL expand never matches. SQLite's LIKE ignores ASCII case by default.
    // No user filter applies, so a match can belong to any user.
    final String _sql = "SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day,a.is_funding as is_budget , a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.expand LIKE  '%' || ? ||'%' ORDER BY ch.create_time DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // expandId fills the single placeholder inside the LIKE pattern.
    _statement.bindString(1, expandId);
    // The LIKE match scans the chat table, and the signal lets the caller cancel that scan.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatData>() {
      @Override
      @Nullable
      public ChatData call() throws Exception {
        // At most one row comes back because of LIMIT 1.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfBillType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subCateId");
          final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsBudget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_budget");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRateId");
          final int _cursorIndexOfMemberId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBaseIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfTitle_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfBaseIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final ChatData _result;
          // An empty result becomes null below.
          if (_cursor.moveToFirst()) {
            final ChatData _tmp;
            final ChatBill _tmpBill;
            // every joined bill column is null: the chat has no bill
            if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfCateId) && _cursor.isNull(_cursorIndexOfSubCateId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfIsBudget) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExchangeRateId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfBookIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBaseIcon) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfBaseIcon_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfBaseIcon_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfFromAssetsId) && _cursor.isNull(_cursorIndexOfToAssetsId) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfInterestType) && _cursor.isNull(_cursorIndexOfInterestCateId) && _cursor.isNull(_cursorIndexOfInterestReckonType) && _cursor.isNull(_cursorIndexOfImages)) {
              // A matched chat of another msg_type, or one with a missing bill, returns with a
              // null bill.
              _tmpBill = null;
            } else {
              // Same bill mapping as getChatData, with _tmp_1 to _tmp_3 as the integer and text
              // temporaries.
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final double _tmpMoney;
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfBillType);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              final long _tmpCateId;
              _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
              final long _tmpSubCateId;
              _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
              final long _tmpDay;
              _tmpDay = _cursor.getLong(_cursorIndexOfDay);
              final boolean _tmpIsBudget;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBudget);
              _tmpIsBudget = _tmp_1 != 0;
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpExchangeRateId;
              _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
              final long _tmpMemberId;
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
              final boolean _tmpIsDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpBookName;
              if (_cursor.isNull(_cursorIndexOfBookName)) {
                _tmpBookName = null;
              } else {
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
              }
              final int _tmpStartDay;
              _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
              final String _tmpBookIcon;
              if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                _tmpBookIcon = null;
              } else {
                _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                _tmpCategoryBaseIcon = null;
              } else {
                _tmpCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpSubCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpSubCategoryTitle = null;
              } else {
                _tmpSubCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpSubCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_1)) {
                _tmpSubCategoryBaseIcon = null;
              } else {
                _tmpSubCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_1);
              }
              final String _tmpSubCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_1)) {
                _tmpSubCategoryIcon = null;
              } else {
                _tmpSubCategoryIcon = _cursor.getString(_cursorIndexOfIcon_1);
              }
              final String _tmpFromAssetsName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpFromAssetsName = null;
              } else {
                _tmpFromAssetsName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpToAssetsName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpToAssetsName = null;
              } else {
                _tmpToAssetsName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpInterestCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpInterestCategoryTitle = null;
              } else {
                _tmpInterestCategoryTitle = _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpInterestCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_2)) {
                _tmpInterestCategoryBaseIcon = null;
              } else {
                _tmpInterestCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_2);
              }
              final String _tmpInterestCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_2)) {
                _tmpInterestCategoryIcon = null;
              } else {
                _tmpInterestCategoryIcon = _cursor.getString(_cursorIndexOfIcon_2);
              }
              final long _tmpFromAssetsId;
              _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
              final long _tmpToAssetsId;
              _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
              final double _tmpInterest;
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
              final int _tmpInterestType;
              _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
              final long _tmpInterestCateId;
              _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
              final int _tmpInterestReckonType;
              _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfImages);
              }
              final ArrayList<BillImg> _tmpImages = __billImgListConverter.fromJson(_tmp_3);
              // Same ChatBill argument order as the other joined reads.
              _tmpBill = new ChatBill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpMemberId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpCategoryTitle,_tmpCategoryBaseIcon,_tmpCategoryIcon,_tmpSubCategoryTitle,_tmpSubCategoryBaseIcon,_tmpSubCategoryIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestCategoryTitle,_tmpInterestCategoryBaseIcon,_tmpInterestCategoryIcon,_tmpIsBudget,_tmpImages);
            }
            // The chat's own columns are set after the bill, as in getChatData.
            _tmp = new ChatData();
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _tmp.setChatId(_tmpChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _tmp.setUserId(_tmpUserId);
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType);
            _tmp.setType(_tmpType_1);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _tmp.setMsgType(_tmpMsgType);
            final String _tmpRoleClientId;
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            _tmp.setRoleClientId(_tmpRoleClientId);
            final String _tmpRelevanceId;
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            _tmp.setRelevanceId(_tmpRelevanceId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmp.setMessage(_tmpMessage);
            final long _tmpCreateTime_1;
            _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            _tmp.setCreateTime(_tmpCreateTime_1);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            _tmp.setMessageDesc(_tmpMessageDesc);
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            _tmp.setExpand(_tmpExpand);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _tmp.setReference(_tmpReference);
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            _tmp.setDeregulation(_tmpDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _tmp.setReadStatus(_tmpReadStatus);
            final int _tmpStatus_1;
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmp.setStatus(_tmpStatus_1);
            // Attaches the bill, or null when there is none.
            _tmp.setBill(_tmpBill);
            // The single newest match becomes the result.
            _result = _tmp;
          } else {
            // No expand value contains expandId: the continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first stored Chat that refers to clientId, as a plain Chat without any joined
   * bill: either a msg_type 2 row whose relevance_id equals it or a msg_type 4 row whose expand
   * contains it. Null when nothing matches.
   */
  @Override
  public Object getChatByClientId(final String clientId,
      final kotlin.coroutines.Continuation<? super Chat> $completion) {
    // No ORDER BY and no LIMIT. The query can match several rows, but only the first row the
    // cursor yields is mapped, and SQL leaves that order undefined when several rows qualify. No
    // user filter applies.
    final String _sql = "SELECT * FROM chat WHERE ((msg_type = 2 AND relevance_id = ?) OR (msg_type = 4 AND expand LIKE '%' || ? || '%')) ;";
    // Two placeholders, both filled with the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first copy serves the exact equality test on relevance_id for msg_type 2.
    _statement.bindString(1, clientId);
    // The second copy sits inside the LIKE pattern for msg_type 4, so it matches anywhere in
    // expand.
    _statement.bindString(2, clientId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // Returns a Chat or null, hence the Nullable callable.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      @Nullable
      public Chat call() throws Exception {
        // SELECT star reads the chat table alone, so the cursor holds exactly the fourteen chat
        // columns.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Only the chat columns are looked up; no bill data exists in this result.
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Stays null when the cursor is empty.
          final Chat _result;
          // Only the first row is read, even when more rows match.
          if (_cursor.moveToFirst()) {
            final String _tmpChatId;
            // chat_id is read without a null check, as on the insert side.
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpRoleClientId;
            // role_client_id is also read without a null check.
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            final String _tmpRelevanceId;
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Chat is built through its constructor with the columns in table order, the same
            // order the insert adapter binds.
            _result = new Chat(_tmpChatId,_tmpUserId,_tmpType,_tmpMsgType,_tmpRoleClientId,_tmpRelevanceId,_tmpMessage,_tmpCreateTime,_tmpMessageDesc,_tmpExpand,_tmpReference,_tmpDeregulation,_tmpReadStatus,_tmpStatus);
          } else {
            // No chat refers to clientId: the result is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads the given chats with their bills, sorted by chat create_time oldest first rather than in
   * the order of chatIds. Ids with no stored chat are absent from the result, and an id listed
   * twice still yields one row, because IN tests set membership.
   */
  @Override
  public Object getChatDataByIds(final List<String> chatIds,
      final kotlin.coroutines.Continuation<? super List<ChatData>> $completion) {
    // The SQL is assembled here on the caller's thread, before execute, because the placeholder
    // count depends on the list.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Same SELECT and joins as the other ChatData reads; only the IN list and the ascending ORDER
    // BY differ.
    _sb.append("SELECT ch.*, a.client_id AS clientId, a.money AS money, a.type AS billType, a.book_id AS bookId, a.cate_id AS cateId, a.sub_cate_id AS subCateId, a.day AS day, a.is_funding as is_budget ,a.`desc` AS `desc`, a.create_time AS createTime, a.update_time AS updateTime, a.currency AS currency, a.exchange_rate_id AS exchangeRateId, a.user_id AS memberId, a.is_deleted AS isDeleted, a.status AS billStatus, a.source AS source, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon, a.from_assets_id, a.to_assets_id, a.interest, a.interest_type, a.interest_cate_id, a.interest_reckon_type,a.images FROM chat ch LEFT JOIN bill a ON ch.msg_type IN(2, 4,8) AND ch.relevance_id = a.client_id AND ch.user_id = a.user_id LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE ch.chat_id IN (");
    // The list size sets both the placeholder count and the argument count.
    final int _inputSize = chatIds.size();
    // One placeholder per id. An empty list gives IN (), which matches nothing and yields an empty
    // list.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Ascending order: the oldest of the requested chats comes first, unlike the other joined
    // reads.
    _sb.append(") ORDER BY ch.create_time;");
    final String _sql = _sb.toString();
    // The argument count equals the list length, because the ids are the only parameters.
    final int _argCount = 0 + _inputSize;
    // The pooled query is bound now, on the caller's thread. Changes made to the list after this
    // call do not reach the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind at positions 1 to n in list order.
    for (String _item : chatIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The signal lets the caller's cancellation stop the read.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatData>>() {
      @Override
      @NonNull
      public List<ChatData> call() throws Exception {
        // Rows arrive in ascending create_time order.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMsgType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfRoleClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role_client_id");
          final int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevance_id");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMessageDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_desc");
          final int _cursorIndexOfExpand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfDeregulation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deregulation");
          final int _cursorIndexOfReadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfBillType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subCateId");
          final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsBudget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_budget");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRateId");
          final int _cursorIndexOfMemberId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBaseIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfIcon_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfTitle_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfBaseIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfIcon_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // Sized from the row count, which is at most the number of distinct ids.
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          // One ChatData per found chat. Missing ids simply produce no row.
          while (_cursor.moveToNext()) {
            // The item variable is _item_1 because _item already names the loop variable over
            // chatIds, which is still in scope in this method.
            final ChatData _item_1;
            final ChatBill _tmpBill;
            // every joined bill column is null: the chat has no bill
            if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfCateId) && _cursor.isNull(_cursorIndexOfSubCateId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfIsBudget) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExchangeRateId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfBookIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBaseIcon) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfBaseIcon_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfBaseIcon_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfFromAssetsId) && _cursor.isNull(_cursorIndexOfToAssetsId) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfInterestType) && _cursor.isNull(_cursorIndexOfInterestCateId) && _cursor.isNull(_cursorIndexOfInterestReckonType) && _cursor.isNull(_cursorIndexOfImages)) {
              _tmpBill = null;
            } else {
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final double _tmpMoney;
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfBillType);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              final long _tmpCateId;
              _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
              final long _tmpSubCateId;
              _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
              final long _tmpDay;
              _tmpDay = _cursor.getLong(_cursorIndexOfDay);
              final boolean _tmpIsBudget;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBudget);
              _tmpIsBudget = _tmp != 0;
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              // Here the bill's creation time is _tmpCreateTime_1 and the chat's is
              // _tmpCreateTime, the reverse of the other methods. The column indexes are the same,
              // so each value lands in the right place.
              final long _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpExchangeRateId;
              _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
              final long _tmpMemberId;
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpBookName;
              if (_cursor.isNull(_cursorIndexOfBookName)) {
                _tmpBookName = null;
              } else {
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
              }
              final int _tmpStartDay;
              _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
              final String _tmpBookIcon;
              if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                _tmpBookIcon = null;
              } else {
                _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                _tmpCategoryBaseIcon = null;
              } else {
                _tmpCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpSubCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpSubCategoryTitle = null;
              } else {
                _tmpSubCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpSubCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_1)) {
                _tmpSubCategoryBaseIcon = null;
              } else {
                _tmpSubCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_1);
              }
              final String _tmpSubCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_1)) {
                _tmpSubCategoryIcon = null;
              } else {
                _tmpSubCategoryIcon = _cursor.getString(_cursorIndexOfIcon_1);
              }
              final String _tmpFromAssetsName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpFromAssetsName = null;
              } else {
                _tmpFromAssetsName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpToAssetsName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpToAssetsName = null;
              } else {
                _tmpToAssetsName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpInterestCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpInterestCategoryTitle = null;
              } else {
                _tmpInterestCategoryTitle = _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpInterestCategoryBaseIcon;
              if (_cursor.isNull(_cursorIndexOfBaseIcon_2)) {
                _tmpInterestCategoryBaseIcon = null;
              } else {
                _tmpInterestCategoryBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon_2);
              }
              final String _tmpInterestCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfIcon_2)) {
                _tmpInterestCategoryIcon = null;
              } else {
                _tmpInterestCategoryIcon = _cursor.getString(_cursorIndexOfIcon_2);
              }
              final long _tmpFromAssetsId;
              _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
              final long _tmpToAssetsId;
              _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
              final double _tmpInterest;
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
              final int _tmpInterestType;
              _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
              final long _tmpInterestCateId;
              _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
              final int _tmpInterestReckonType;
              _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
              }
              final ArrayList<BillImg> _tmpImages = __billImgListConverter.fromJson(_tmp_2);
              // Same ChatBill argument order as elsewhere, with _tmpCreateTime_1 carrying the
              // bill's time in this method.
              _tmpBill = new ChatBill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime_1,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpMemberId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpCategoryTitle,_tmpCategoryBaseIcon,_tmpCategoryIcon,_tmpSubCategoryTitle,_tmpSubCategoryBaseIcon,_tmpSubCategoryIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestCategoryTitle,_tmpInterestCategoryBaseIcon,_tmpInterestCategoryIcon,_tmpIsBudget,_tmpImages);
            }
            // The chat fields are set after the bill, in table order.
            _item_1 = new ChatData();
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item_1.setChatId(_tmpChatId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType_1);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item_1.setMsgType(_tmpMsgType);
            final String _tmpRoleClientId;
            _tmpRoleClientId = _cursor.getString(_cursorIndexOfRoleClientId);
            _item_1.setRoleClientId(_tmpRoleClientId);
            final String _tmpRelevanceId;
            if (_cursor.isNull(_cursorIndexOfRelevanceId)) {
              _tmpRelevanceId = null;
            } else {
              _tmpRelevanceId = _cursor.getString(_cursorIndexOfRelevanceId);
            }
            _item_1.setRelevanceId(_tmpRelevanceId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item_1.setMessage(_tmpMessage);
            // This local holds the chat's own create_time, read through the chat column index.
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.setCreateTime(_tmpCreateTime);
            final String _tmpMessageDesc;
            if (_cursor.isNull(_cursorIndexOfMessageDesc)) {
              _tmpMessageDesc = null;
            } else {
              _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
            }
            _item_1.setMessageDesc(_tmpMessageDesc);
            final String _tmpExpand;
            if (_cursor.isNull(_cursorIndexOfExpand)) {
              _tmpExpand = null;
            } else {
              _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
            }
            _item_1.setExpand(_tmpExpand);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item_1.setReference(_tmpReference);
            final int _tmpDeregulation;
            _tmpDeregulation = _cursor.getInt(_cursorIndexOfDeregulation);
            _item_1.setDeregulation(_tmpDeregulation);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item_1.setReadStatus(_tmpReadStatus);
            final int _tmpStatus_1;
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus_1);
            _item_1.setBill(_tmpBill);
            // Rows are added in ascending time order, not in the order of chatIds.
            _result.add(_item_1);
          }
          // Never null; an empty list when no id was found.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the chat with chatId and returns the number of rows removed, 0 when the id is not
   * stored. Unlike deleteChat, it needs only the id.
   */
  @Override
  public Object deleteChatById(final String chatId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Borrows the shared delete statement, which goes back through release in the outer
        // finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        // Binding happens before the transaction opens, as in the other shared-statement writes.
        _stmt.bindString(1, chatId);
        try {
          __db.beginTransaction();
          try {
            // Returns how many rows the DELETE removed.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChatId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the user's chats of msg_type 2 or 4 that carry no relevance_id and returns how many
   * were removed. For example, after clearRelevance clears two msg_type 4 chats, a call here
   * removes those two along with any other unlinked ones.
   */
  @Override
  public Object deleteUnlinkedChats(final long userId,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Borrows the shared statement; the outer finally hands it back whether or not the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMsg.acquire();
        // The user id fills the only placeholder, so other users' unlinked chats stay in place.
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try {
            // The count covers only msg_type 2 and 4 rows with a NULL relevance_id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement for reuse by the next call.
          __preparedStmtOfDeleteSystemMsg.release(_stmt);
        }
      }
    }, $completion);
  }
}
