/*
 * Builds one Room database for contacts, in the file contacts_db, on the first call to instance(),
 * using the application context and registering two schema migrations. The SYNCHRONIZED lazy makes
 * concurrent first callers share a single build. Because the builder runs only then, the migration
 * objects declared below are already initialized when it reads them.
 */
package com.app.dream11.social.contactsync.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.app.dream11.dream11.DreamApplication
import kotlin.LazyThreadSafetyMode
import app.ContactDataAccess

abstract class ContactDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactDataAccess

    companion object {
        private val storage = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val context = DreamApplication.getContextObject()
            Room.databaseBuilder(
                context,
                ContactDatabase::class.java,
                "contacts_db"
            )
            .addMigrations(migration1To2, migration2To3)
            .build()
        }

        fun instance(): ContactDatabase = storage.value

        /**
         * Adds a nullable loyalty-level column. Any exception from the ALTER is caught and
         * dropped, so the upgrade carries on.
         */
        val migration1To2: Migration = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {
                        database.execSQL("ALTER TABLE contacts ADD COLUMN dream11_loyalty_level INTEGER")
                    } catch (e: Exception) {
                    }
                }
            }

        val migration2To3: Migration = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {
                        // The column must exist before the UPDATE below. If either statement
                        // throws, the rest is skipped and only a stack trace is printed.
                        database.execSQL("ALTER TABLE contacts ADD COLUMN social_connection_status TEXT DEFAULT 'FOLLOW' NOT NULL")
                        // Rows with is_following = 1 become FOLLOWING, and rows with 0 or NULL
                        // become FOLLOW.
                        database.execSQL("UPDATE contacts SET social_connection_status = CASE WHEN is_following =1 THEN 'FOLLOWING' ELSE 'FOLLOW' END")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
}
