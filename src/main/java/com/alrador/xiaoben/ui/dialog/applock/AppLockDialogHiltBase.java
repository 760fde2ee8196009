/*
 * Adds Hilt member injection to a view-binding dialog. On attach it wraps the host context once,
 * casts its lazily built fragment component to AppLockDialogInjector and injects itself as a
 * SettingMoneyDialog. getContext returns that wrapper, and cloned layout inflaters use it, so
 * callers asking this dialog for a context get the fragment-bound one. View models are created
 * through Hilt's fragment factory, which delegates to the inherited factory.
 */
package com.alrador.xiaoben.ui.dialog.applock;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class AppLockDialogHiltBase<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock still sees a complete manager once the field is
     * non-null.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean disableGetContextFix;

    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager ({@link FragmentComponentManager}).
     *
     * <p><b>Note:</b> This does not memoize (or check for an already-memoized) component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Whichever onAttach overload reaches this first injects; the other finds the flag already
        // true and does nothing.
        if (!injected) {
            injected = true;
            ((AppLockDialogInjector) generatedComponent()).injectAppLockDialog((SettingMoneyDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    // Before attach this stays null unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // A null host context yields null only while the flag is false; if it was read as true,
        // the wrapper built earlier is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first: it gives the fragment its host, which both the wrapper
        // and the component depend on.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater itself, not the host context, so each inflater
        // gets its own fragment-bound clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // For an instance kept across hosts: attached once to activity A, a later attach to
        // activity B finds the wrapper's activity is A and throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }
}
