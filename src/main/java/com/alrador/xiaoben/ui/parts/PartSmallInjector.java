/*
 * Hilt entry point for the singleton component whose injectPart fills a PartSmall for
 * Hilt_PartSmall.
 */
package com.alrador.xiaoben.ui.parts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PartSmall.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PartSmallInjector {
  void injectPart(PartSmall partSmall);
}
