// Replacement for the Baidu OCR SDK (cloud service, not served): see OCR.java.
package com.baidu.ocr.sdk.model;

/** The token of a local recognition session (no licence or account is behind it). */
public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
