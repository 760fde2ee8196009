package app.wheel.listener;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Receives scroll start, progress, finish and item selection events from a WheelView.
 */
public interface WheelScrollListener {
    void onScrollStarted(WheelView view);

    void onScrolling(WheelView view, int offset);

    void onScrollFinished(WheelView view, int position);

    void onItemSelected(WheelView view, int position);
}
