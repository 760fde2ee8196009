package app.hilt.registry;

import U2.a_2;

/**
 * Registry of a single entry point called {@code RoleEvaluateActivity_GeneratedInjector}.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.alrador.xiaoben.ui.activity.aichat.RoleEvaluateActivity_GeneratedInjector"
)
public class RoleEvaluateActivityEntryPoint {
}
