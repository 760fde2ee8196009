package com.alrador.xiaoben.service;

import K2.e_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_AppUsageMonitorService casts its component to this type and calls inject once per instance.
 */
@I2.a_2(
    topLevelClass = AppUsageMonitorService.class
)
@e_2
@InstallIn(A2.d_2.class)
public interface AppUsageMonitorServiceInjector {
  void inject(AppUsageMonitorService appUsageMonitorService);
}
