/*
 * Room access to the File table.
 */
package com.symerel.appdemo.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.symerel.appdemo.data.File;

import java.util.List;

/**
 * Folders. insert replaces a row with the same id, so it stores a new folder and saves a changed
 * one alike.
 */
@Dao
public interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(File file);

    /**
     * There is no ORDER BY, so folders come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM File")
    List<File> query();

    @Query("SELECT * FROM File WHERE id = :id")
    File findById(int id);
}
