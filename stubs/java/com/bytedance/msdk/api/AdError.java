package com.bytedance.msdk.api;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. An ad error: code and message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
