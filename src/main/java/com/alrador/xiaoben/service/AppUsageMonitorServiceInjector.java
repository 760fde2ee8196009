/*
 * Hilt entry point in the service component. Hilt_AppUsageMonitorService casts its component to
 * this type to inject the service's fields.
 */
package com.alrador.xiaoben.service;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppUsageMonitorService.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface AppUsageMonitorServiceInjector {
  void inject(AppUsageMonitorService appUsageMonitorService);
}
