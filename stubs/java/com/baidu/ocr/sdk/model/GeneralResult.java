// Replacement for the Baidu OCR SDK (cloud service, not served): see OCR.java.
package com.baidu.ocr.sdk.model;

import java.util.List;

/** The lines recognised in one image, top to bottom. */
public class GeneralResult {
    private final List<WordSimple> wordList;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
