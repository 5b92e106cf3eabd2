/*
 * Holds one named float setting in two public, mutable fields.
 */
package com.symerel.videoeditorlib.data;

public class FilterOption {
    public FilterOption(String name, float value) {
        this.name = name;
        this.value = value;
    }

    public String name;
    public float value;
}
