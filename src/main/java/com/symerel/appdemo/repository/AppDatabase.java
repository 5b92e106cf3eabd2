/*
 * Declares the Room database with one table per entity and exposes one DAO for each table.
 */
package com.symerel.appdemo.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;

/**
 * The app's one Room database: the lines of the main list (Taici) and the folders (File, which
 * carries its own lines). AppDatabaseHolder and FileDatabaseHolder both hand out this database.
 */
@Database(entities = {Taici.class, File.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room supplies the body; this DAO reads and writes the Taici table.
    public abstract TaiciDao taiciDao();

    public abstract FileDao fileDao();
}
