package com.alrador.xiaoben.service;

import K2.e_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_XiaoBenIntentService casts its component to this type and calls inject from onCreate.
 */
@I2.a_2(
    topLevelClass = XiaoBenIntentService.class
)
@e_2
@InstallIn(A2.d_2.class)
public interface XiaoBenIntentServiceInjector {
  void inject(XiaoBenIntentService xiaoBenIntentService);
}
