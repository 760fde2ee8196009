package app.hilt.registry;

import U2.a_2;

/**
 * A registry of modules that must be installed in the component:
 * {@code dagger.hilt.android.components.ActivityRetainedComponent}.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideFirstViewModel_HiltModules.KeyModule"
)
public class PaymentGuideFirstViewModelKeyModule {
}
