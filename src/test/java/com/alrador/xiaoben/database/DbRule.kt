package com.alrador.xiaoben.database

import androidx.room.Room
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** An in-memory XiaoBenDatabase for one test. */
class DbRule : ExternalResource() {
    lateinit var db: XiaoBenDatabase

    override fun before() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), XiaoBenDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    override fun after() = db.close()
}
