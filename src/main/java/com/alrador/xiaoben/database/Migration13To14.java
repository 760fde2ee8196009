/*
 * Upgrades version 13 to 14 by creating the role_evaluate table, whose ids SQLite assigns, and a
 * non-unique index for looking up rows by user and selected role.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration13To14 extends Migration {

    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `role_evaluate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `selected_role_id` INTEGER NOT NULL, `role_evaluate` INTEGER NOT NULL, `role_feedback` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_role_evaluate_user_id_selected_role_id` ON `role_evaluate` (`user_id`, `selected_role_id`)");
    }
}
