// Replacement for the Baidu OCR SDK (cloud service, not served): see OCR.java.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Receives the outcome of an OCR call, on a worker thread. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
