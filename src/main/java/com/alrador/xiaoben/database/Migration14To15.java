/*
 * Upgrades version 14 to 15 by creating app_lock_info with an autoincrement id and a non-unique
 * user_id index. Only id and user_id are NOT NULL, so the other columns accept null.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration14To15 extends Migration {

    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_lock_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `package_name` TEXT, `app_name` TEXT, `icon` TEXT, `create_time` INTEGER, `update_time` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_lock_info_user_id` ON `app_lock_info` (`user_id`)");
    }
}
