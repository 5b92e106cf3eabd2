// Plain stand-in for the Baidu speech SDK (microphone and cloud, not served): see EventManagerFactory.java.
package com.baidu.speech;

/** Takes commands ("asr.start", "asr.stop", "asr.cancel") and reports events to its listeners. */
public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
