package com.bytedance.speech.speechengine;

import android.content.Context;

/**
 * Stand-in for the ByteDance/Volcengine speech engine (speechengine_tob, not on Maven Central;
 * cloud ASR that can't run here), with the members the chat's voice input calls. See
 * {@link SpeechEngineGenerator}: recognition yields the text the stand-in was given.
 */
public interface SpeechEngine {

    /** Messages from the engine: type 1003 an error, 1204 the final result (JSON bytes). */
    interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    void createEngine();

    void setContext(Context context);

    void setOptionString(String key, String value);

    void setOptionInt(String key, int value);

    void setOptionBoolean(String key, boolean value);

    /** 0 when the engine is ready. */
    int initEngine();

    void setListener(SpeechListener listener);

    /** 1000 start, 1100 end of speech (the result follows), 2001 stop; returns 0. */
    int sendDirective(int directive, String data);

    void destroyEngine();
}
