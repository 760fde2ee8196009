// Stand-in for the ThinkingData SDK's auto-track helper (cn.thinkingdata.analytics.aop), which is
// not on Maven Central. Only the members the app calls; clicks are not recorded.
package cn.thinkingdata.analytics.aop;

import android.view.View;
import android.widget.RadioGroup;

public class ThinkingDataAutoTrackHelper {
    private ThinkingDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackViewOnClick(View view, String properties) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackTabLayoutSelected(Object tabLayout, Object tab) {
    }
}
