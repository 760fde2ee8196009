/*
 * Base for BillEditActivity that injects its dependencies from the activity component. The
 * constructor adds a context listener that calls injectIfNeeded. That method takes the component
 * from componentManager, casts it to BillEditInjector and injects this instance once. onCreate
 * binds the saved-state holder to the default ViewModel creation extras, and onDestroy clears it.
 */
package com.alrador.xiaoben.ui.activity.bill;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

public abstract class Hilt_BillEditActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Filled at most once by componentManager; volatile so readers outside the lock see a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injectIfNeeded inject this instance only on its first call.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only subclasses in this package can extend it; the listener is
     * registered before a context exists.
     */
    Hilt_BillEditActivity() {
        registerInjectListener();
    }

    private void initSavedStateHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager &&
                (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    // Injection runs as soon as the activity has a context.
    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BillEditActivity.this.injectIfNeeded();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Because the flag flips before inject runs, a failure inside inject is not retried by
            // later calls.
            injected = true;
            ((BillEditInjector) generatedComponent()).inject((BillEditActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's activity factory, keeping the superclass
        // factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    @androidx.annotation.CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only when the application is a dagger.hilt.internal.GeneratedComponentManager.
        initSavedStateHolder();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager or onCreate was never
        // reached, so clear is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: there is no lock once the manager is set, and the recheck inside
        // the lock prevents a second manager from being created.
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
