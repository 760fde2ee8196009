/*
 * Module for the singleton component, built around one Context, that provides the Application and
 * the same Context under the application qualifier.
 */
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

@Module
@InstallIn(SingletonComponent.class)
public final class c_2 {
  private final Context a;

  public c_2(Context applicationContext) {
    this.a = applicationContext;
  }

  /**
   * Gets the Application from the stored context through Hilt's Contexts helper.
   */
  @Provides
  Application a() {
    return Contexts.getApplication(a);
  }

  @Provides
  @ApplicationContext
  Context b() {
    return a;
  }
}
