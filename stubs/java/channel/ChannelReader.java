// Stand-in for the channel-packing tool's reader (package `channel`), whose library is not on
// Maven Central. ChannelUtil calls it only when CustomChannelUtils finds no channel in the APK
// signing block; the app is not packed by that tool here, so it finds none either.
package channel;

import android.content.Context;

public final class ChannelReader {
    private ChannelReader() {
    }

    /** The channel the packer wrote into the APK, or null when it wrote none. */
    public static String readChannel(Context context) {
        return null;
    }
}
