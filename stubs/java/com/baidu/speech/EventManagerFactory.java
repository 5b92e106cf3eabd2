// Plain stand-in for the Baidu speech SDK (microphone and cloud, not served). It records nothing
// and calls no server: the text it "hears" is read, on "asr.start", from the UTF-8 text file that
// the system property "asr.input" names (a setting, or a test's own). That text comes back as
// "asr.partial" with JSON {"best_result": text}; "asr.stop" then gives "asr.finish", and
// "asr.cancel" ends the session with no further event. Events arrive on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static final String INPUT_PROPERTY = "asr.input";

    public static EventManager create(Context context, String name) {
        return new InputEventManager();
    }

    private static class InputEventManager implements EventManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private boolean running;
        private String error;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if (name.equals("asr.start")) {
                running = true;
                error = null;
                String text = null;
                try {
                    text = readInput();
                } catch (IOException e) {
                    error = e.getMessage();
                }
                if (text != null && !text.isEmpty()) {
                    // Sends best_result only, once per start; the real SDK's partial results also
                    // carry results_recognition and result_type.
                    post("asr.partial", json("best_result", text));
                } else if (error == null) {
                    error = "no speech input";
                }
            } else if (name.equals("asr.stop") && running) {
                running = false;
                // For example, with no asr.input property this gives {"error":1,"desc":"no speech
                // input"}.
                post("asr.finish", error == null ? json("error", 0) : json("error", 1, "desc", error));
            } else if (name.equals("asr.cancel")) {
                running = false;
                handler.removeCallbacksAndMessages(null);
            }
        }

        private void post(String name, String params) {
            handler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(name, params, null, 0, 0);
                }
            });
        }

        private static String json(Object... keysAndValues) {
            try {
                JSONObject json = new JSONObject();
                for (int i = 0; i < keysAndValues.length; i += 2) {
                    json.put((String) keysAndValues[i], keysAndValues[i + 1]);
                }
                return json.toString();
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private static String readInput() throws IOException {
            String path = System.getProperty(INPUT_PROPERTY);
            if (path == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(path)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8").trim();
            }
        }
    }
}
