package com.alrador.xiaoben.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    @Test
    fun version17DataSurvivesTheMigrationsTo19() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration-test.db"
        Room.databaseBuilder(context, XiaoBenDatabase::class.java, name).build()
            .also { it.openHelper.writableDatabase }.close()

        // Turn the new file back into version 17: without bill.images and the asset reminder
        // columns that 17->18 and 18->19 add, and with rows written by the old app.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE bill DROP COLUMN images")
            for (column in listOf("is_reminder", "due_day", "reminder_day")) it.execSQL("ALTER TABLE assets DROP COLUMN $column")
            it.execSQL("DROP TABLE room_master_table")
            it.version = 17
            it.execSQL("INSERT INTO bill (client_id, money, type, book_id, cate_id, sub_cate_id, day, create_time, update_time, currency, exchange_rate_id, user_id, is_deleted, status, source) VALUES ('old', 8.5, 1, 1, 3, 0, 20240105, 0, 0, 'CNY', 0, 7, 0, 1, 0)")
            it.execSQL("INSERT INTO assets (id, user_id, type_id, type, type_name, category_name, name, icon, currency, is_total_assets, status, create_time, update_time) VALUES (5, 7, 1, 1, 't', 'c', 'Cash', '', 'CNY', 1, 1, 0, 0)")
        }

        val db = Room.databaseBuilder(context, XiaoBenDatabase::class.java, name).build()
        val bill = db.getBillDao().selectBillByClientId("old", 7)!!
        assertEquals(8.5, bill.money, 0.0)
        assertNull(bill.images)
        assertFalse(db.getBillAssetsDao().getAllAssetsByUser(7).single().isReminder)
        db.close()
    }

    @Test
    fun version3ChatRowsSurviveTheMigrationTo4() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("v3.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The chat table as version 3 made it (schemas 3.json): no expand column yet
                    db.execSQL("CREATE TABLE chat (`chat_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL DEFAULT 0, `role_client_id` TEXT NOT NULL, `relevance_id` TEXT, `message` TEXT, `create_time` INTEGER NOT NULL, `message_desc` TEXT, `deregulation` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chat_id`))")
                    db.execSQL("INSERT INTO chat (chat_id, user_id, type, role_client_id, message, create_time, message_desc) VALUES ('c1', 7, 1, 'r', 'hi', 5, 'desc')")
                }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).use { helper ->
            val db = helper.writableDatabase
            Migration3To4().migrate(db)
            db.query("SELECT message, expand FROM chat WHERE chat_id = ?", arrayOf("c1")).use {
                it.moveToFirst()
                assertEquals("hi", it.getString(0))
                assertEquals("desc", it.getString(1))
            }
        }
    }
}
