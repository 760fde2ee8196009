/*
 * Hilt entry point in the service component. Hilt_XiaoBenIntentService casts its component to this
 * type to inject the service.
 */
package com.alrador.xiaoben.service;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = XiaoBenIntentService.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface XiaoBenIntentServiceInjector {
  void inject(XiaoBenIntentService xiaoBenIntentService);
}
