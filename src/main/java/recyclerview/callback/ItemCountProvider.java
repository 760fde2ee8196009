package recyclerview.callback;

public interface ItemCountProvider {
    /**
     * Return the adapter count.
     * @return The item count in the adapter.
     */
    int getItemCount();

    /**
     * Header count, reported separately from the adapter's item count above.
     */
    int getHeaderCount();
}
