package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registry of a single entry point called {@code ActiveArriveDialog_GeneratedInjector}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog_GeneratedInjector"
)
public class ActiveArriveDialogEntryPoint {
}
