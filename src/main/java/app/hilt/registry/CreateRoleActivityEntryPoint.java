package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code CreateRoleActivity_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivity_GeneratedInjector"
)
public class CreateRoleActivityEntryPoint {
}
