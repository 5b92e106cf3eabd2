package com.symerel.appdemo.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.symerel.appdemo.util.TaiciListConverter;

import java.io.Serializable;
import java.util.List;

/**
 * Room entity whose taicis list is stored through the TaiciListConverter type converters.
 */
@Entity
@TypeConverters({TaiciListConverter.class})
public class File implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String filename;
    public long date;
    public List<Taici> taicis;
}
