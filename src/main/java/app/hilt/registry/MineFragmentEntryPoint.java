package app.hilt.registry;

import U2.a_2;

/**
 * Registry of a single entry point called {@code MineFragment_GeneratedInjector}.
 */
@a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alrador.xiaoben.ui.fragment.main.MineFragment_GeneratedInjector"
)
public class MineFragmentEntryPoint {
}
