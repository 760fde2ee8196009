// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif:android-gif-drawable):
// the library decodes through a native library that cannot load on the JVM under Robolectric.
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** Called after each full pass through the frames; loopNumber counts from 0. */
    void onAnimationCompleted(int loopNumber);
}
