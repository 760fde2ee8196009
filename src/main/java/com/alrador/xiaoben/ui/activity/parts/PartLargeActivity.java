/*
 * Hilt entry point over BasePartCreateActivity that reports part type 3, against 2 for
 * PartMiddleActivity and 1 for PartSmallActivity.
 */
package com.alrador.xiaoben.ui.activity.parts;

import com.alrador.xiaoben.databinding.ActivityPartCreateBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PartLargeActivity extends Hilt_PartLargeActivity<ActivityPartCreateBinding> {
    @Override
    public int getPartType() {
        return 3;
    }
}
