package app.hilt.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A registry of modules that must be installed in the component:
 * {@code dagger.hilt.android.components.ViewModelComponent}.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alrador.xiaoben.viewmodel.activity.vip.VipViewModel_HiltModules.BindsModule"
)
public class VipViewModelBindsModule {
}
