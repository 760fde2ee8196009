package com.alrador.xiaoben.ui.activity.analyze;

import I2.a_2;

import K2.e_2;

@a_2(
    topLevelClass = AnalyzeChooseDateActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface AnalyzeChooseDateActivityComponent {
  /**
   * Hilt_AnalyzeChooseDateActivity casts b() to this type, so the parameter must stay
   * AnalyzeChooseDateActivity.
   */
  void inject(AnalyzeChooseDateActivity activity);
}
