/*
 * Moves the database from version 10 to 11 with no SQL of its own; it only runs the post-migrate
 * step of Migration10To11Impl on the given database.
 */
package com.alrador.xiaoben.database;

import migration.Migration10To11Impl;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration10To11 extends Migration {

    private final AutoMigrationSpec migration = new Migration10To11Impl();

    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        migration.onPostMigrate(db);
    }
}
