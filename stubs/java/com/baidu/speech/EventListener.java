// Plain stand-in for the Baidu speech SDK (microphone and cloud, not served): see EventManagerFactory.java.
package com.baidu.speech;

/** Receives the engine's events, such as "asr.partial" and "asr.finish", on the main thread. */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
