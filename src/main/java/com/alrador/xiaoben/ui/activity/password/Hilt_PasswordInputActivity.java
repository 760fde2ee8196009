package com.alrador.xiaoben.ui.activity.password;

import K2.c_2;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.B0_2;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * Subclasses must be PasswordInputActivity, because inject() casts this to it and a different
 * subclass would fail with ClassCastException.
 */
public abstract class Hilt_PasswordInputActivity<T extends b_2> extends BaseActivity<T>
        implements K2.d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private dagger.hilt.android.internal.managers.l_2 uiManager;

    private boolean injected = false;

    Hilt_PasswordInputActivity() {
        // Injection is triggered once a context becomes available, not inside the constructor
        // itself.
        registerContextListener();
    }

    private void injectViewModelIfNeeded() {
        if (getApplication() instanceof c_2) {
            final dagger.hilt.android.internal.managers.a_2 cm = o();
            uiManager = cm.c();
            if (uiManager.c()) {
                uiManager.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.c_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call, even one made during
            // injection, does nothing.
            injected = true;
            ((PasswordInputInjector) b())
                    .injectPasswordInputActivity((PasswordInputActivity) K2.i_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return o().b();
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 o() {
        // Double-checked under a private lock, so one manager is built per activity. Volatile lets
        // the unlocked read see it fully built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public B0_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.i_2
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // o() creates the manager here if inject() has not already done so.
        injectViewModelIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // uiManager is null when the application is not a c_2, because injectViewModelIfNeeded
        // then never assigns it.
        if (uiManager != null) {
            uiManager.a();
        }
    }
}
