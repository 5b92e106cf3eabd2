package com.symerel.appdemo.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity. An id left at zero is assigned by Room on insert.
 */
@Entity
public class Taici implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String content;
    public long date;
    public String imagePath;
}
