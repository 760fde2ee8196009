package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code RenewManageActivity_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.vip.RenewManageActivity_GeneratedInjector"
)
public class RenewManageActivityEntryPoint {
}
