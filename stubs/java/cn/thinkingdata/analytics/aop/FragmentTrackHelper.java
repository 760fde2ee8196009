// Stand-in for the ThinkingData SDK's fragment auto-track helper (cn.thinkingdata.analytics.aop),
// which is not on Maven Central. Only the members the app calls; nothing is recorded.
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

public class FragmentTrackHelper {
    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
