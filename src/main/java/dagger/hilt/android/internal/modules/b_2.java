/*
 * Factory that turns the Activity from its provider into a FragmentActivity by calling the module
 * method a_2.b, with reusable scope recorded in its metadata.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class b_2 implements Factory<FragmentActivity> {
  private final Provider<Activity> a;
  public b_2(Provider<Activity> activityProvider) {
    this.a = activityProvider;
  }

  public static b_2 a(Provider<Activity> activityProvider) {
    return new b_2(activityProvider);
  }

  public static b_2 b(javax.inject.Provider<Activity> activityProvider) {
    return new b_2(Providers.asDaggerProvider(activityProvider));
  }

  /**
   * Runs a_2.b and then Dagger's non-null check, so a null result fails here instead of being
   * injected.
   */
  public static FragmentActivity d(Activity activity) {
      return Preconditions.checkNotNullFromProvides(a_2.b(activity));
  }

  @Override
  public FragmentActivity get() {
    // Reads the activity provider anew on each call.
    return d(a.get());
  }
}
