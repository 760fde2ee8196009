package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's PAGView (Tencent PAG animation SDK, not on Maven Central): keeps the
 * composition, progress and play state the screens set; it draws nothing.
 */
public class PAGView extends View {
  private PAGFile composition;
  private double progress;
  private int repeatCount = 1;
  private boolean playing;

  public PAGView(Context context) {
    super(context);
  }

  public PAGView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setComposition(PAGFile file) {
    composition = file;
    progress = 0;
  }

  public void setProgress(double value) {
    progress = Math.max(0, Math.min(1, value));
  }

  /** -1 or 0 repeats without end. */
  public void setRepeatCount(int count) {
    repeatCount = count;
  }

  /** Plays the composition: a stand-in without frames ends at once unless it repeats. */
  public void play() {
    if (composition == null) {
      return;
    }
    playing = repeatCount <= 0;
    if (!playing) {
      progress = 1;
    }
    invalidate();
  }

  public void stop() {
    playing = false;
  }

  public boolean flush() {
    invalidate();
    return composition != null;
  }

  public void freeCache() {
    if (composition != null) {
      composition.data = null;
    }
  }
}
