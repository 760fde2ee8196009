/*
 * Hilt entry point over BasePartCreateActivity that reports part type 2, between
 * PartSmallActivity's 1 and PartLargeActivity's 3.
 */
package com.alrador.xiaoben.ui.activity.parts;

import com.alrador.xiaoben.databinding.ActivityPartCreateBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PartMiddleActivity extends Hilt_PartMiddleActivity<ActivityPartCreateBinding> {
    @Override
    public int getPartType() {
        return 2;
    }
}
