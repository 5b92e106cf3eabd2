/*
 * A singleton, created on first use, that reaches the database through AppDatabaseHolder and does
 * not open one of its own.
 */
package com.symerel.appdemo.repository;

import android.content.Context;

/**
 * The folders' way into the app's one database (the same one AppDatabaseHolder opens).
 */
public class FileDatabaseHolder {
    private static volatile FileDatabaseHolder instance;
    private final AppDatabase database;

    private FileDatabaseHolder(Context context) {
        // Both holders therefore share one AppDatabase, so writes made through either are seen by
        // both.
        database = AppDatabaseHolder.getInstance(context).getDatabase();
    }

    public static FileDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDatabaseHolder.class) {
                // Checked again under the lock, so only one holder is ever built.
                if (instance == null) {
                    instance = new FileDatabaseHolder(context);
                }
            }
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
