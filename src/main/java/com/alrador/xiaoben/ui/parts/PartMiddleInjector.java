/*
 * Entry point installed in SingletonComponent, reached by Hilt_PartMiddle to inject a PartMiddle
 * through injectPart.
 */
package com.alrador.xiaoben.ui.parts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PartMiddle.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PartMiddleInjector {
  void injectPart(PartMiddle partMiddle);
}
