package app.wheel.listener;

import androidx.annotation.NonNull;

/**
 * Converts one wheel item, of any type, to the text shown.
 */
public interface ItemTextFormatter {
    /**
     * Returns the text for the given item.
     *
     * @param data the item
     * @return the item's text
     */
    String format(@NonNull Object data);
}
