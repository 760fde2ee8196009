package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the speech engine's factory (ByteDance/Volcengine speechengine_tob, not on Maven
 * Central). Its engine records nothing: a session started with directive 1000 and ended with
 * 1100 answers message 1204 with the text last given to {@link #setRecognizedText} (empty if none)
 * and writes an empty recording into the "asr_rec_path" folder, as the real engine writes its WAV.
 */
public final class SpeechEngineGenerator {

    private static String recognizedText = "";
    private static long durationMillis = 1000L;

    private SpeechEngineGenerator() {
    }

    /** What the next recognitions yield (tests and the stand-in's users set it). */
    public static void setRecognizedText(String text, long duration) {
        recognizedText = text == null ? "" : text;
        durationMillis = duration;
    }

    public static void PrepareEnvironment(Context context, Application application) {
    }

    public static SpeechEngine getInstance() {
        return new Engine();
    }

    private static final class Engine implements SpeechEngine {
        private final Map<String, Object> options = new HashMap<>();
        private SpeechListener listener;
        private boolean started;

        @Override public void createEngine() { }

        @Override public void setContext(Context context) { }

        @Override public void setOptionString(String key, String value) { options.put(key, value); }

        @Override public void setOptionInt(String key, int value) { options.put(key, value); }

        @Override public void setOptionBoolean(String key, boolean value) { options.put(key, value); }

        @Override public int initEngine() { return 0; }

        @Override public void setListener(SpeechListener listener) { this.listener = listener; }

        @Override
        public int sendDirective(int directive, String data) {
            if (directive == 1000) {
                started = true;
            } else if (directive == 2001) {
                started = false;
            } else if (directive == 1100 && started) {
                started = false;
                Object dir = options.get("asr_rec_path");
                if (dir instanceof String) {
                    File folder = new File((String) dir);
                    folder.mkdirs();
                    try {
                        new File(folder, "record.wav").createNewFile();
                    } catch (IOException ignored) {
                        // no recording: the result still carries the text
                    }
                }
                String json = "{\"result\":{\"text\":" + quote(recognizedText) + "},\"audio_info\":{\"duration\":"
                        + durationMillis + "}}";
                byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                if (listener != null) listener.onSpeechMessage(1204, bytes, bytes.length);
            }
            return 0;
        }

        @Override public void destroyEngine() { listener = null; }

        private static String quote(String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                if (c == '\n') { b.append("\\n"); continue; }
                if (c == '"' || c == '\\') b.append('\\');
                b.append(c);
            }
            return b.append('"').toString();
        }
    }
}
