/*
 * Upgrades version 17 to 18 by adding a nullable images text column to bill, which is null for
 * existing rows.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration17To18 extends Migration {

    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `bill` ADD COLUMN `images` TEXT DEFAULT NULL");
    }
}
