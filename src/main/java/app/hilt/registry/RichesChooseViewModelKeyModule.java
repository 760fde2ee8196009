package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A registry of modules that must be installed in the component:
 * {@code dagger.hilt.android.components.ActivityRetainedComponent}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alrador.xiaoben.viewmodel.dialog.RichesChooseViewModel_HiltModules.KeyModule"
)
public class RichesChooseViewModelKeyModule {
}
