/*
 * Keeps a single Room database object for the whole process, created on first use.
 */
package com.symerel.appdemo.repository;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the app's database once per process. Its DAOs block, so callers run them on io.
 */
public class AppDatabaseHolder {
    private static volatile AppDatabaseHolder instance;
    private final AppDatabase database;

    private AppDatabaseHolder(Context context) {
        // Using the application context keeps the database from holding on to the activity that
        // first asked for it.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "taici.db").build();
    }

    public static AppDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabaseHolder.class) {
                // The second null check, made under the lock, stops two threads from each building
                // a database.
                if (instance == null) {
                    instance = new AppDatabaseHolder(context);
                }
            }
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
