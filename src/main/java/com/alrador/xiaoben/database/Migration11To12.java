/*
 * Upgrades version 11 to 12 by adding a flag column to bill and creating the funding table with
 * its unique index.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration11To12 extends Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Existing bills get is_funding 1 through the default, because a NOT NULL column needs a
        // default when it is added.
        db.execSQL("ALTER TABLE `bill` ADD COLUMN `is_funding` INTEGER NOT NULL DEFAULT 1");
        db.execSQL("CREATE TABLE IF NOT EXISTS `funding` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL, `sub_cate_id` INTEGER NOT NULL, `money` REAL NOT NULL, `date` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, `is_remind` INTEGER NOT NULL, `remind_rate` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Allows at most one funding row for each combination of book, user, type, date, category
        // and sub-category.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_funding_book_id_user_id_type_date_cate_id_sub_cate_id` ON `funding` (`book_id`, `user_id`, `type`, `date`, `cate_id`, `sub_cate_id`)");
    }
}
