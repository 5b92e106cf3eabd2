// Replacement for the Baidu OCR SDK (cloud service, not served): see OCR.java.
package com.baidu.ocr.sdk.exception;

/** Why an OCR call failed; the callers show getMessage(). */
public class OCRError extends RuntimeException {
    public OCRError(String message) {
        super(message);
    }
}
