package app.wheel.listener;

import androidx.annotation.O_2;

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
    String format(@O_2 Object data);
}
