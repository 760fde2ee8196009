package dagger.hilt.android.internal.modules;

import androidcomponents.ActivityComponent;
import codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import di.Module;

/**
 * Empty module whose only role is to include the a_2 bindings in the activity component.
 */
@Module(includes = a_2.class)
@OriginatingElement(
    topLevelClass = a_2.class
)
@InstallIn(ActivityComponent.class)
public final class f_2 {}
