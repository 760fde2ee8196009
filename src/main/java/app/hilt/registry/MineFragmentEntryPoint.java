package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code MineFragment_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alrador.xiaoben.ui.fragment.main.MineFragment_GeneratedInjector"
)
public class MineFragmentEntryPoint {
}
