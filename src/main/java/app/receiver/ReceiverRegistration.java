/*
 * Holds final references to a BroadcastReceiver and the IntentFilter that goes with it, so both
 * can be passed on together as one value.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public class ReceiverRegistration {
    private final BroadcastReceiver receiver;
    private final IntentFilter filter;

    public ReceiverRegistration(@NonNull BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public IntentFilter getFilter() {
        return filter;
    }
}
