package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code AnalyzeShowActivity_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity_GeneratedInjector"
)
public class AnalyzeShowActivityEntryPoint {
}
