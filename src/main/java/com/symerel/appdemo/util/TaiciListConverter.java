/*
 * Lets Room store a List<Taici> column as one Gson JSON text and read it back; the two static
 * methods are inverses and share one Gson instance.
 */
package com.symerel.appdemo.util;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symerel.appdemo.data.Taici;

import java.util.List;

/**
 * Room type converters for File.taicis: the list is stored as one JSON string; null stays null.
 */
public class TaiciListConverter {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String fromTaicis(List<Taici> taicis) {
        return taicis == null ? null : gson.toJson(taicis);
    }

    @TypeConverter
    public static List<Taici> toTaicis(String json) {
        // The anonymous TypeToken subclass carries the full List<Taici> type, so Gson builds Taici
        // objects rather than generic maps.
        return json == null ? null : gson.fromJson(json, new TypeToken<List<Taici>>() {}.getType());
    }
}
