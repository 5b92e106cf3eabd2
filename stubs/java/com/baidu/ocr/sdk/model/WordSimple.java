// Replacement for the Baidu OCR SDK (cloud service, not served): see OCR.java.
package com.baidu.ocr.sdk.model;

/** One recognised line of text. */
public class WordSimple {
    private final String words;

    public WordSimple(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
