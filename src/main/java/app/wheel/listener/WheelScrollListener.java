/*
 * Turns the wheel widget's change callbacks into four simpler ones: scrolling offsets, selections,
 * and scroll start and finish. Loop-finished events are dropped. Implementers supply only the four
 * abstract methods.
 */
package app.wheel.listener;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener extends OnWheelChangedListener {
    void onScrollStarted(WheelView view);

    void onScrolling(WheelView view, int offset);

    void onScrollFinished(WheelView view, int position);

    void onItemSelected(WheelView view, int position);

    // The wheel's own events, passed on to the methods above (scroll state 1 dragging, 0 idle).
    @Override
    default void onWheelScrolled(WheelView view, int offset) {
        onScrolling(view, offset);
    }

    @Override
    default void onWheelSelected(WheelView view, int position) {
        onItemSelected(view, position);
    }

    @Override
    default void onWheelScrollStateChanged(WheelView view, int state) {
        // Any state other than 0 or 1 is ignored; on idle, the position passed on is read from the
        // view at that moment.
        if (state == 1) onScrollStarted(view);
        else if (state == 0) onScrollFinished(view, view.getCurrentPosition());
    }

    @Override
    default void onWheelLoopFinished(WheelView view) {
    }
}
