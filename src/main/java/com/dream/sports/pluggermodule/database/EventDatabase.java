/*
 * Room database for stored plugger events that keeps one instance per process. The nested
 * companion's getDatabase builds that instance on first use, using a double-checked lock on the
 * companion. It reads and writes the private static field through the access$ accessors, and
 * getEventDao on the built instance gives the DAO.
 */
package com.dream.sports.pluggermodule.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;
import o.PluggerEventStore;

public abstract class EventDatabase extends RoomDatabase {
   public static final Companion Companion = new Companion((byte) 0);
   /**
    * Volatile so that an instance published inside the lock is fully visible to threads that read
    * it on the unlocked first check.
    */
   private static volatile EventDatabase instance;

   public static final EventDatabase access$getInstance$cp() {
      return instance;
   }

   public static final void access$setInstance$cp(EventDatabase database) {
      instance = database;
   }

   public abstract PluggerEventStore getEventDao();

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }

      public final EventDatabase getDatabase(Context context, CoroutineScope scope) {
         EventDatabase database = EventDatabase.access$getInstance$cp();
         // The first check skips locking once the database exists. The second check inside the
         // lock makes two threads that both saw null build only one database.
         if (database == null) {
            synchronized (this) {
               database = EventDatabase.access$getInstance$cp();
               if (database == null) {
                  // Using the application context keeps the long-lived singleton from holding a
                  // shorter-lived context. The name given here is the database file that every
                  // call opens.
                  database = Room.databaseBuilder(context.getApplicationContext(), EventDatabase.class, "plugger_database")
                        .addCallback(new EventDatabase.DatabaseCallback())
                        .build();
                  EventDatabase.access$setInstance$cp(database);
               }
            }
         }

         return database;
      }
   }

   static final class DatabaseCallback extends RoomDatabase.Callback {
      public DatabaseCallback() {
      }
   }
}
