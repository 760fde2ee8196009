package app.hilt.registry;

import U2.a_2;

/**
 * Registry of a single entry point called {@code RenewManageActivity_GeneratedInjector}.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.vip.RenewManageActivity_GeneratedInjector"
)
public class RenewManageActivityEntryPoint {
}
