/*
 * Forwards activity lifecycle events to the b_2 listener. When an activity is created or started,
 * the listener's a method is called with the activity as both arguments. On creation, a
 * FragmentActivity also gets the g_2 registered as its fragment lifecycle callbacks, but only if
 * e_2.r().D() is true. All other lifecycle events are ignored.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class a_2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Built from the same listener in the constructor; kept in step by a(b_2).
     */
    private g_2 b;
    private b_2 a;

    public a_2(b_2 adaptListener) {
        this.b = new g_2(adaptListener);
        this.a = adaptListener;
    }

    /**
     * Swaps the listener used for later events and passes it to the g_2 as well, so both use the
     * new one.
     */
    public void a(b_2 adaptListener) {
        this.a = adaptListener;
        if(b!=null)
        b.o(adaptListener);
    }

    /**
     * Passing true to the registration also covers nested child fragments. The listener call runs
     * after the registration.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Also track the activity's fragments when that is switched on
        if ( e_2.r().D()&&b != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(b, true);
        }
        if (a != null) {
            a.a(activity,activity);
        }
    }

    /**
     * Runs on every start, so the listener fires for an activity once at creation and again at
     * each start.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (a != null) {
            a.a(activity,activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
