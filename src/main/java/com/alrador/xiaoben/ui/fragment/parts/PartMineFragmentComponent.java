/*
 * Hilt entry point on the fragment component whose single method injects a PartMineFragment;
 * HiltPartMineFragment.injectFragment casts its component to this type to reach it.
 */
package com.alrador.xiaoben.ui.fragment.parts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartMineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartMineFragmentComponent {
  void injectPartMineFragment(PartMineFragment partMineFragment);
}
