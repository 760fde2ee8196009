package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code RichesFragment_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alrador.xiaoben.ui.fragment.main.RichesFragment_GeneratedInjector"
)
public class RichesFragmentEntryPoint {
}
