/*
 * Declares an empty public final class that holds no members.
 */
package com.evretec.library.calendarview;

public final class PlaceholderHolder {
}
