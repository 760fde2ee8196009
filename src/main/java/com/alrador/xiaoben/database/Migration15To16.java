/*
 * Upgrades version 15 to 16 with no SQL of its own; it only runs the post-migrate step of
 * Migration15To16Impl on the given database.
 */
package com.alrador.xiaoben.database;

import migration.Migration15To16Impl;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration15To16 extends Migration {

    private final AutoMigrationSpec migration = new Migration15To16Impl();

    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        migration.onPostMigrate(db);
    }
}
