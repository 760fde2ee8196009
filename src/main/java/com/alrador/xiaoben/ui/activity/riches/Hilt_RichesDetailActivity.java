/*
 * Injects the dependencies of a RichesDetailActivity and routes its view-model creation through
 * Hilt's activity factory. The constructor registers a context-available listener. When the
 * activity gets its context, inject() runs and casts the component to RichesDetailInjector. The
 * first call to componentManager() builds the ActivityComponentManager, and later calls, including
 * the one in onCreate, reuse it. After super.onCreate, the manager's SavedStateHandleHolder gets
 * creation extras if invalid, and onDestroy clears it.
 */
package com.alrador.xiaoben.ui.activity.riches;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

public abstract class Hilt_RichesDetailActivity<T extends ViewBinding> extends BaseActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder uiManager;

    /**
     * Guards inject(), so the fields are injected only once even if the context listener fires
     * again.
     */
    private boolean injected = false;

    Hilt_RichesDetailActivity() {
        registerContextListener();
    }

    /**
     * Does nothing when the application is not a GeneratedComponentManager, and uiManager stays
     * null.
     */
    private void injectViewModelIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            final dagger.hilt.android.internal.managers.ActivityComponentManager cm = componentManager();
            uiManager = cm.getSavedStateHandleHolder();
            if (uiManager.isInvalid()) {
                uiManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Protected so a subclass can supply its own manager; componentManager() calls it at most once
     * per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so a re-entrant or later call returns at once.
            injected = true;
            ((RichesDetailInjector) generatedComponent())
                    .injectRichesDetailActivity((RichesDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Skips the lock once the manager exists; the repeated check under the lock stops two
        // racing threads from each creating one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which builds the returned
        // factory around it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager here if inject() has not already done so.
        injectViewModelIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // uiManager is null when the application is not a GeneratedComponentManager, because injectViewModelIfNeeded
        // then never assigns it.
        if (uiManager != null) {
            uiManager.clear();
        }
    }
}
