/*
 * Room-backed implementation of RuleDao for the rule table. The constructor builds insert, delete
 * and update adapters and four shared delete statements against one RoomDatabase. Each write runs
 * through CoroutinesRoom.execute inside a transaction that is marked successful only after its
 * statement returns, so a thrown error rolls the transaction back. The three reads bind their
 * arguments into a pooled RoomSQLiteQuery and run with a cancellation signal. They map each cursor
 * row into a RuleData holding the rule columns plus book and category columns from LEFT JOINs, and
 * they release pooled queries and shared statements in finally blocks.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.entity.rule.Rule;
import com.alrador.xiaoben.entity.rule.RuleData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDaoImpl implements RuleDao {
  // One database handle serves every transaction, query and adapter in this class.
  private final RoomDatabase db;

  // Writes all eight columns with INSERT OR REPLACE, so inserting a rule whose id already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<Rule> ruleInsertAdapter;

  // Deletes by primary key only, so the other fields of the passed rule play no part.
  private final EntityDeletionOrUpdateAdapter<Rule> ruleDeleteAdapter;

  // Rewrites every column of the row whose id matches the passed rule. UPDATE OR ABORT makes a
  // constraint conflict throw rather than skip the row.
  private final EntityDeletionOrUpdateAdapter<Rule> ruleUpdateAdapter;

  // Room compiles these shared statements and reuses them across calls. Each use must acquire,
  // bind, execute and release, in that order.
  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByBookIdStatement;

  private final SharedSQLiteStatement deleteByCateIdStatement;

  // Only wires the adapters and statements to the database. Their SQL text comes from createQuery,
  // for Room to compile and reuse.
  public RuleDaoImpl(@NonNull final RoomDatabase database) {
    this.db = database;
    this.ruleInsertAdapter = new EntityInsertionAdapter<Rule>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices below: id is 1, key_word is 2, and so on
        // through is_system at 8.
        return "INSERT OR REPLACE INTO `rule` (`id`,`key_word`,`user_id`,`type`,`book_id`,`cate_id`,`cate_name`,`is_system`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Rule entity) {
        statement.bindLong(1, entity.getId());
        // Bound without a null check, so a rule's key word must be non-null before insert or
        // update.
        statement.bindString(2, entity.getKeyWord());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getBookId());
        statement.bindLong(6, entity.getCateId());
        // cate_name is the only nullable text column written here, and a null name is stored as
        // SQL NULL.
        if (entity.getCateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCateName());
        }
        // SQLite has no boolean type, so isSystem is stored as 1 or 0, and the read paths map any
        // nonzero value back to true.
        final int _tmp = entity.isSystem() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.ruleDeleteAdapter = new EntityDeletionOrUpdateAdapter<Rule>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `rule` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Rule entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.ruleUpdateAdapter = new EntityDeletionOrUpdateAdapter<Rule>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears in both SET and WHERE, so the row is located by the rule's own id and its
        // id is rewritten to the same value.
        return "UPDATE OR ABORT `rule` SET `id` = ?,`key_word` = ?,`user_id` = ?,`type` = ?,`book_id` = ?,`cate_id` = ?,`cate_name` = ?,`is_system` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Rule entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKeyWord());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getBookId());
        statement.bindLong(6, entity.getCateId());
        if (entity.getCateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCateName());
        }
        final int _tmp = entity.isSystem() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Index 9 fills the WHERE clause, so a rule whose id matches no row updates nothing and
        // the count is 0.
        statement.bindLong(9, entity.getId());
      }
    };
    // Removes one rule by id, whatever its user or system flag.
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rule WHERE id = ?;";
        return _query;
      }
    };
    // Empties the whole table, including system rules.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rule;";
        return _query;
      }
    };
    // Matches every rule linked to the given book, across all users.
    this.deleteByBookIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rule WHERE book_id = ?;";
        return _query;
      }
    };
    // Matches every rule linked to the given category, across users and the system flag.
    this.deleteByCateIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rule WHERE cate_id = ?;";
        return _query;
      }
    };
  }

  // Every mapped column is a number or a string, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The true flag tells Room this work runs inside a transaction. Completes with the number of
  // rows removed, which is 0 when no row has the rule's id.
  @Override
  public Object delete(final Rule rule, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the rule's id and returns how many rows the delete affected.
          final int _tmpResult = ruleDeleteAdapter.handle(rule);
          // Marking success before endTransaction commits the delete. If handle throws, this line
          // is skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound outside the transaction. The outer finally releases
        // it even when the delete throws, so the shared statement goes back for reuse.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete yields the count of removed rows, which is 0 or 1 for a delete
            // by primary key.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists the user's own rules whose key word contains the given text, newest id first, with book
  // and category details joined in.
  @Override
  public Object searchUserRules(final String keyWord, final long userId,
      final Continuation<? super List<RuleData>> $completion) {
    // LIKE '%' || ? || '%' makes a substring match, so the text 'tea' finds 'milk tea' and
    // 'teapot'. The category join also requires an equal type, so a category of another type
    // leaves the category columns null.
    final String _sql = "SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = ? AND a.key_word LIKE '%' || ? ||'%' ORDER BY a.id DESC;";
    // Two placeholders: the user id fills the first and the search text the second, matching their
    // order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyWord);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read that runs without opening a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RuleData>>() {
      @Override
      @NonNull
      public List<RuleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each lookup throws if its column is absent, so the SELECT aliases must keep these
          // exact names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_name");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfParentCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCateId");
          final int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
          final int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
          // Sized from the row count so the list does not grow while it fills.
          final List<RuleData> _result = new ArrayList<RuleData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleData _item;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final long _tmpParentCateId;
            // Unlike the text columns, this is read without an isNull check, so the constructor
            // receives a long even when no category row joined.
            _tmpParentCateId = _cursor.getLong(_cursorIndexOfParentCateId);
            final String _tmpCateTitle;
            if (_cursor.isNull(_cursorIndexOfCateTitle)) {
              _tmpCateTitle = null;
            } else {
              _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
            }
            final String _tmpCateIcon;
            if (_cursor.isNull(_cursorIndexOfCateIcon)) {
              _tmpCateIcon = null;
            } else {
              _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
            }
            // The joined columns go through the constructor, and the rule's own columns are set on
            // the result one by one below.
            _item = new RuleData(_tmpBookName,_tmpParentCateId,_tmpCateTitle,_tmpCateIcon);
            final long _tmpId;
            // The id, key word, user id, type, and book and category ids are read without null
            // checks, so those columns are expected to hold values.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyWord;
            _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            _item.setKeyWord(_tmpKeyWord);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item.setCateId(_tmpCateId);
            final String _tmpCateName;
            if (_cursor.isNull(_cursorIndexOfCateName)) {
              _tmpCateName = null;
            } else {
              _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
            }
            _item.setCateName(_tmpCateName);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            // Any nonzero stored value counts as a system rule.
            _tmpIsSystem = _tmp != 0;
            _item.setSystem(_tmpIsSystem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even on failure. The released query
          // returns to Room's pool and must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every rule in the given category and completes with the count, which is 0 when none
  // match.
  @Override
  public Object deleteByCateId(final long cateId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByCateIdStatement.acquire();
        _stmt.bindLong(1, cateId);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByCateIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so either all rows are written or none are.
  // Completes with the row ids in input order.
  @Override
  public Object insertAll(final List<Rule> rules, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Each rule goes through INSERT OR REPLACE, so when the list holds a duplicate id, the
          // row keeps the values of the last rule with that id.
          final List<Long> _result = ruleInsertAdapter.insertAndReturnIdsList(rules);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the number of rows removed from the table.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement has no placeholders, so nothing is bound between acquire and execute.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same join and mapping as searchUserRules without the key word filter, so it returns
  // all of the user's non-system rules, newest id first.
  @Override
  public Object findUserRules(final long userId, final Continuation<? super List<RuleData>> $completion) {
    final String _sql = "SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = ? ORDER BY a.id DESC;";
    // One placeholder, filled by the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RuleData>>() {
      @Override
      @NonNull
      public List<RuleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_name");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfParentCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCateId");
          final int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
          final int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
          final List<RuleData> _result = new ArrayList<RuleData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleData _item;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final long _tmpParentCateId;
            _tmpParentCateId = _cursor.getLong(_cursorIndexOfParentCateId);
            final String _tmpCateTitle;
            if (_cursor.isNull(_cursorIndexOfCateTitle)) {
              _tmpCateTitle = null;
            } else {
              _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
            }
            final String _tmpCateIcon;
            if (_cursor.isNull(_cursorIndexOfCateIcon)) {
              _tmpCateIcon = null;
            } else {
              _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
            }
            _item = new RuleData(_tmpBookName,_tmpParentCateId,_tmpCateTitle,_tmpCateIcon);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyWord;
            _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            _item.setKeyWord(_tmpKeyWord);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item.setCateId(_tmpCateId);
            final String _tmpCateName;
            if (_cursor.isNull(_cursorIndexOfCateName)) {
              _tmpCateName = null;
            } else {
              _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
            }
            _item.setCateName(_tmpCateName);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            _item.setSystem(_tmpIsSystem);
            _result.add(_item);
          }
          // The list is empty when the user has no rules.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Completes with the row id of the inserted rule. An existing row with the same id is replaced
  // rather than rejected.
  @Override
  public Object insert(final Rule rule, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = ruleInsertAdapter.insertAndReturnId(rule);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the number of rows changed. A constraint conflict aborts the statement, the
  // exception escapes the callable, and endTransaction rolls back.
  @Override
  public Object update(final Rule rule, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds all nine parameters from the rule and returns the number of rows changed.
          final int _tmpResult = ruleUpdateAdapter.handle(rule);
          db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every rule tied to the given book and completes with the count.
  @Override
  public Object deleteByBookId(final long bookId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByBookIdStatement.acquire();
        _stmt.bindLong(1, bookId);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByBookIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists the rules of one type that a user can see: all system rules of that type plus the user's
  // own, with the same joins as the other reads.
  @Override
  public Object findRulesByType(final int type, final long userId,
      final Continuation<? super List<RuleData>> $completion) {
    // is_system ASC puts the user's rules (0) before system rules (1), each group newest id first.
    // Example: user ids 5 and 3 with system ids 7 and 2 come back as 5, 3, 7, 2. System rules
    // match whatever their user_id is.
    final String _sql = "SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.type = ? AND (a.is_system = 1 OR (a.is_system = 0 AND a.user_id = ?)) ORDER BY a.is_system ASC, a.id DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The type fills the first placeholder and the user id the second, and swapping them would
    // filter by the wrong column.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RuleData>>() {
      @Override
      @NonNull
      public List<RuleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_name");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfParentCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCateId");
          final int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
          final int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
          final List<RuleData> _result = new ArrayList<RuleData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleData _item;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final long _tmpParentCateId;
            _tmpParentCateId = _cursor.getLong(_cursorIndexOfParentCateId);
            final String _tmpCateTitle;
            if (_cursor.isNull(_cursorIndexOfCateTitle)) {
              _tmpCateTitle = null;
            } else {
              _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
            }
            final String _tmpCateIcon;
            if (_cursor.isNull(_cursorIndexOfCateIcon)) {
              _tmpCateIcon = null;
            } else {
              _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
            }
            _item = new RuleData(_tmpBookName,_tmpParentCateId,_tmpCateTitle,_tmpCateIcon);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyWord;
            _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            _item.setKeyWord(_tmpKeyWord);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item.setCateId(_tmpCateId);
            final String _tmpCateName;
            if (_cursor.isNull(_cursorIndexOfCateName)) {
              _tmpCateName = null;
            } else {
              _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
            }
            _item.setCateName(_tmpCateName);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            // Nonzero means a system rule, matching the 1 that the insert and update adapters
            // write.
            _tmpIsSystem = _tmp != 0;
            _item.setSystem(_tmpIsSystem);
            _result.add(_item);
          }
          // The list is empty when the user can see no rule of that type.
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query for reuse once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }
}
