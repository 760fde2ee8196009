/*
 * Wraps the AudioFocusRequest.Builder constructor, passing the focus-gain value through unchanged.
 */
package com.alrador.xiaoben.ui.dialog.aichat;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
