package com.alrador.xiaoben.ui.activity.bill;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.B0_2;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * Package-private constructor: only classes in this package can extend it.
 */
public abstract class Hilt_BillActivity<T extends b_2> extends BaseActivity<T> implements K2.d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.l_2 savedStateHandleHolder;

    Hilt_BillActivity() {
        registerInjectListener();
    }

    private void initSavedStateHolder() {
        if (getApplication() instanceof K2.c_2 &&
                (savedStateHandleHolder = o().c()).c()) {
            savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }

    // Injection runs as soon as the activity has a context.
    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.c_2() {
            @Override
            public void a(Context context) {
                Hilt_BillActivity.this.injectIfNeeded();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * Injects at most once; the flag is set first so a reentrant call returns early. The component
     * must implement BillInjector, or the cast throws.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BillInjector) b()).inject((BillActivity) K2.i_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return o().b();
    }

    @Override
    public B0_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    @androidx.annotation.i_2
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only when the application is a K2.c_2.
        initSavedStateHolder();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null unless onCreate assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
    @Override
    public final dagger.hilt.android.internal.managers.a_2 o() {
        // Rechecked under the lock so only one manager is created; volatile publishes it to the
        // lock-free check.
        if (componentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
