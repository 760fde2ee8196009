/*
 * Hilt entry point over BasePartCreateActivity that reports part type 1, against 2 for
 * PartMiddleActivity and 3 for PartLargeActivity.
 */
package com.alrador.xiaoben.ui.activity.parts;

import com.alrador.xiaoben.databinding.ActivityPartCreateBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PartSmallActivity extends Hilt_PartSmallActivity<ActivityPartCreateBinding> {
    @Override
    public int getPartType() {
        return 1;
    }
}
