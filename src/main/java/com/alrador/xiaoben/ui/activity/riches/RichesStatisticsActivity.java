/*
 * Declares the riches statistics screen as a Hilt entry point whose Hilt_RichesStatisticsActivity
 * base is typed to ActivityRichesStatisticsBinding, and overrides the base activity's initData and
 * initViews hooks.
 */
package com.alrador.xiaoben.ui.activity.riches;

import android.os.Bundle;

import com.alrador.xiaoben.databinding.ActivityRichesStatisticsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class RichesStatisticsActivity
    extends Hilt_RichesStatisticsActivity<ActivityRichesStatisticsBinding> {
  private int firstValue;

  private int secondValue;

  private int thirdValue;

  private int fourthValue;

  private int fifthValue;

  private int sixthValue;

  private int seventhValue;

  @Override
  public void initData() {}

  @Override
  public void initViews(@org.jetbrains.annotations.Nullable final Bundle savedInstanceState) {}
}
