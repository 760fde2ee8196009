package app.hilt.registry;

import U2.a_2;

/**
 * A registry of modules that must be installed in the component:
 * {@code dagger.hilt.android.components.ViewModelComponent}.
 */
@a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alrador.xiaoben.viewmodel.dialog.PrivacyPolicyViewModel_HiltModules.BindsModule"
)
public class PrivacyPolicyViewModelBindsModule {
}
