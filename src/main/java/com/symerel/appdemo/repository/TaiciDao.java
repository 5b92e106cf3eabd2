/*
 * Room access to the Taici table: read all rows, insert or replace, and delete.
 */
package com.symerel.appdemo.repository;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.symerel.appdemo.data.Taici;

import java.util.List;

/**
 * The lines of the main list. insert replaces a row with the same id, so it stores a new line and
 * saves an edited one alike.
 */
@Dao
public interface TaiciDao {
    @Query("SELECT * FROM Taici")
    List<Taici> query();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Taici taici);

    @Delete
    int delete(Taici taici);
}
