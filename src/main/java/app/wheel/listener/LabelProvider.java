/*
 * Declares one method, getLabel, that supplies a String label.
 */
package app.wheel.listener;

public interface LabelProvider {

    String getLabel();
}
