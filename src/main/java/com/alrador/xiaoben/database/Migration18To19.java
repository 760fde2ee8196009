/*
 * Upgrades version 18 to 19 by adding three NOT NULL integer columns to assets, each set to 0 for
 * existing rows.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration18To19 extends Migration {

    public Migration18To19() {
        super(18, 19);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Each ALTER adds a single column, because SQLite's ADD COLUMN takes one column per
        // statement.
        db.execSQL("ALTER TABLE `assets` ADD COLUMN `is_reminder` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `assets` ADD COLUMN `due_day` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `assets` ADD COLUMN `reminder_day` INTEGER NOT NULL DEFAULT 0");
    }
}
