/*
 * Upgrades version 3 to 4 by rebuilding chat. A new table is created, rows are copied into it, the
 * old table is dropped and the new one is renamed. The index is then recreated and the
 * post-migrate step of Migration3To4Impl runs.
 */
package com.alrador.xiaoben.database;

import migration.Migration3To4Impl;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration3To4 extends Migration {

    private final AutoMigrationSpec migration = new Migration3To4Impl();

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_chat` (`chat_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `role_client_id` TEXT NOT NULL, `relevance_id` TEXT, `message` TEXT, `create_time` INTEGER NOT NULL, `message_desc` TEXT DEFAULT '', `expand` TEXT, `reference` TEXT, `deregulation` INTEGER NOT NULL DEFAULT 0, `read_status` INTEGER NOT NULL DEFAULT 1, `status` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`chat_id`))");
        // expand is filled from message_desc, not from an older column. reference stays null, and
        // read_status and status take their default of 1.
        db.execSQL("INSERT INTO `_new_chat` (`chat_id`,`user_id`,`type`,`msg_type`,`role_client_id`,`relevance_id`,`message`,`create_time`,`message_desc`,`expand`,`deregulation`) SELECT `chat_id`,`user_id`,`type`,`msg_type`,`role_client_id`,`relevance_id`,`message`,`create_time`,`message_desc`,`message_desc`,`deregulation` FROM `chat`");
        // Must run before the rename, because the name chat stays taken until the old table is
        // gone.
        db.execSQL("DROP TABLE `chat`");
        db.execSQL("ALTER TABLE `_new_chat` RENAME TO `chat`");
        // Created after the rename so it lands on the final table; dropping the old table also
        // removed that table's indexes.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_create_time` ON `chat` (`create_time`)");
        migration.onPostMigrate(db);
    }
}
