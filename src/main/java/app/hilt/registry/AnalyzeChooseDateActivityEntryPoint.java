package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code AnalyzeChooseDateActivity_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.analyze.AnalyzeChooseDateActivity_GeneratedInjector"
)
public class AnalyzeChooseDateActivityEntryPoint {
}
