/*
 * Module that pulls the a_2 bindings into the activity component and records a_2 as its origin.
 */
package dagger.hilt.android.internal.modules;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.Module;

@Module(includes = a_2.class)
@OriginatingElement(
    topLevelClass = a_2.class
)
@InstallIn(ActivityComponent.class)
public final class f_2 {}
