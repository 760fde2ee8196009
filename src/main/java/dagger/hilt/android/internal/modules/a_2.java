/*
 * Dagger module for the activity component that exposes the current Activity both as a
 * FragmentActivity and as the activity-qualified Context.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.hilt.android.qualifiers.ActivityContext;

@Module
@InstallIn(ActivityComponent.class)
abstract class a_2 {
  private a_2() {}

  @Provides
  @Reusable
  static FragmentActivity b(Activity activity) {
    // If the activity is not a FragmentActivity, the cast fails; the ClassCastException is wrapped
    // in an IllegalStateException whose message names the activity.
    try {
      return (FragmentActivity) activity;
    } catch (ClassCastException e) {
      throw new IllegalStateException(
          "Expected activity to be a FragmentActivity: " + activity, e);
    }
  }

  @Binds
  @ActivityContext
  abstract Context a(Activity activity);
}
