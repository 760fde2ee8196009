package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code PartHomeFragment_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alrador.xiaoben.ui.fragment.parts.PartHomeFragment_GeneratedInjector"
)
public class PartHomeFragmentEntryPoint {
}
