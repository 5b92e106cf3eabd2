/*
 * Two public, mutable strings with no constructor; both start as null.
 */
package com.symerel.videoeditorlib.data;

public class StringPair {
    public String first;
    public String second;
}
