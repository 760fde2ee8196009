package com.alrador.xiaoben.ui.activity.parts;

import com.alrador.xiaoben.databinding.ActivityPartCreateBinding;

import dagger.hilt.android.b_2;

@b_2
public final class PartMiddleActivity extends Hilt_PartMiddleActivity<ActivityPartCreateBinding> {
    /**
     * Middle is 2, between Small 1 and Large 3; the values must stay distinct.
     */
    @Override
    public int getPartType() {
        return 2;
    }
}
