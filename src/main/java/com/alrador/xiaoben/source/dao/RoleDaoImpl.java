/*
 * Implements RoleDao by building three statement adapters once, in the constructor, against the
 * given database and reusing them for every call. Each write method hands a Callable to
 * CoroutinesRoom.execute, which opens a transaction, runs the adapter and marks success only if
 * nothing threw. Inserts write all 22 role columns with INSERT OR REPLACE, while deletes and
 * updates find the row by client_id alone. Booleans are stored as 1 or 0, and a fixed set of
 * nullable strings is stored as SQL NULL.
 */
package com.alrador.xiaoben.source.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.entity.aichat.Role;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDaoImpl implements RoleDao {
  // The one database shared by all three adapters and every transaction opened below.
  private final RoomDatabase database;

  // Shared by insertRoles and insertRole, so a single insert and a batch insert both replace on
  // conflict.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  // Deletes only by client_id; no other field of the Role passed in affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Role> __deletionAdapterOfRole;

  // Rewrites every column of the row found by client_id.
  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  public RoleDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22 column names, in this order, fix the bind indexes 1 to 22 used in bind; a column
        // added here needs a matching bind call at the same position, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `role` (`client_id`,`id`,`user_id`,`name`,`avtar`,`gender`,`character_id`,`personality`,`chat_background`,`nickname_id`,`nickname`,`relation_id`,`relation_name`,`background_img`,`prompt`,`enable_emotive_dialogue`,`enable_whisper`,`enable_chatLevelIcon`,`enable_emoticon`,`voice_type`,`preset_character_id`,`preset_character_nickname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Role entity) {
        // client_id, name, personality, nickname, relation_name and prompt are bound with no null
        // check. So only avtar, chat_background, background_img, voice_type and
        // preset_character_nickname can be stored as NULL through this adapter.
        statement.bindString(1, entity.getClientId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getName());
        // A null avtar is written as SQL NULL, not as an empty string.
        if (entity.getAvtar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvtar());
        }
        statement.bindLong(6, entity.getGender());
        statement.bindLong(7, entity.getCharacterId());
        statement.bindString(8, entity.getPersonality());
        if (entity.getChatBackground() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChatBackground());
        }
        statement.bindLong(10, entity.getNicknameId());
        statement.bindString(11, entity.getNickname());
        statement.bindLong(12, entity.getRelationId());
        statement.bindString(13, entity.getRelationName());
        if (entity.getBackgroundImg() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBackgroundImg());
        }
        statement.bindString(15, entity.getPrompt());
        final int _tmp;
        // Booleans are stored as integers. For example, getWhisper() returning true writes 1 into
        // enable_whisper. Getter and column names differ for the last three: getWhisper,
        // getChatLevelIcon and getEmoticon feed enable_whisper, enable_chatLevelIcon and
        // enable_emoticon.
        _tmp = entity.getEnableEmotiveDialogue() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getWhisper() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getChatLevelIcon() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getEmoticon() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        if (entity.getVoiceType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVoiceType());
        }
        statement.bindLong(21, entity.getPresetCharacterId());
        if (entity.getPresetCharacterNickName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPresetCharacterNickName());
        }
      }
    };
    this.__deletionAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // handle returns the number of rows deleted, 0 when no row has this client_id.
        return "DELETE FROM `role` WHERE `client_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Role entity) {
        statement.bindString(1, entity.getClientId());
      }
    };
    this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has 23 placeholders: 1 to 22 set every column, including client_id, and 23
        // is the WHERE key. OR ABORT makes a constraint violation end the statement with an
        // exception instead of changing the row.
        return "UPDATE OR ABORT `role` SET `client_id` = ?,`id` = ?,`user_id` = ?,`name` = ?,`avtar` = ?,`gender` = ?,`character_id` = ?,`personality` = ?,`chat_background` = ?,`nickname_id` = ?,`nickname` = ?,`relation_id` = ?,`relation_name` = ?,`background_img` = ?,`prompt` = ?,`enable_emotive_dialogue` = ?,`enable_whisper` = ?,`enable_chatLevelIcon` = ?,`enable_emoticon` = ?,`voice_type` = ?,`preset_character_id` = ?,`preset_character_nickname` = ? WHERE `client_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Role entity) {
        // Indexes 1 to 22 are bound exactly as in the insertion adapter, so the two column lists
        // must stay in step.
        statement.bindString(1, entity.getClientId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getName());
        if (entity.getAvtar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvtar());
        }
        statement.bindLong(6, entity.getGender());
        statement.bindLong(7, entity.getCharacterId());
        statement.bindString(8, entity.getPersonality());
        if (entity.getChatBackground() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChatBackground());
        }
        statement.bindLong(10, entity.getNicknameId());
        statement.bindString(11, entity.getNickname());
        statement.bindLong(12, entity.getRelationId());
        statement.bindString(13, entity.getRelationName());
        if (entity.getBackgroundImg() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBackgroundImg());
        }
        statement.bindString(15, entity.getPrompt());
        final int _tmp;
        _tmp = entity.getEnableEmotiveDialogue() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getWhisper() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getChatLevelIcon() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getEmoticon() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        if (entity.getVoiceType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVoiceType());
        }
        statement.bindLong(21, entity.getPresetCharacterId());
        if (entity.getPresetCharacterNickName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPresetCharacterNickName());
        }
        // The WHERE key is the Role's own client_id, so the row is found by its current key.
        // client_id itself is set to the same value and cannot be changed through this update.
        statement.bindString(23, entity.getClientId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> requiredConverters() {
    // Returns an empty list because every bound field is a string, a number or a boolean mapped to
    // 1 or 0, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public Object insertRoles(final List<Role> list, final Continuation<? super List<Long>> continuation) {
    // The true flag runs the Callable on Room's transaction dispatcher, and the result is
    // delivered to the suspended caller through continuation.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction
        // in finally then either commits or rolls back. A batch is therefore all or nothing: if
        // the third of five roles fails, the first two are undone as well.
        database.beginTransaction();
        try {
          // Gives one rowid per Role, in the order of list.
          final List<Long> _result = __insertionAdapterOfRole.insertAndReturnIdsList(list);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRole(final Role role, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the deleted row count for this client_id, 0 or more.
          final int _result = __deletionAdapterOfRole.handle(role);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRole(final Role role, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the rowid of the written row; a conflicting row with the same key is replaced
          // rather than causing a failure.
          final Long _result = __insertionAdapterOfRole.insertAndReturnId(role);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRole(final Role role, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the number of rows changed. A Role whose client_id is not stored gives 0, and
          // no row is inserted.
          final int _result = __updateAdapterOfRole.handle(role);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
