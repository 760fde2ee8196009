/*
 * Abstract base that connects a view-binding fragment to Hilt. Either onAttach overload builds a
 * context wrapper once and then injects members through PartHomeFragmentComponent, which it gets
 * from a FragmentComponentManager created lazily. getContext and onGetLayoutInflater pass wrapped
 * contexts on, and the view-model factory goes through Hilt. The wrapper, the manager and the
 * injected flag are per-instance state.
 */
package com.alrador.xiaoben.ui.fragment.parts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPartHomeFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * True when Hilt's getContext fix flag reports disabled. It is set only next to
     * contextWrapper, so it stays false until the first wrapper exists.
     */
    private boolean usesHiltContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Later calls do nothing, so the wrapper and the flag stay fixed for the life of the instance.
     * Both are read from the unwrapped base context.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the
        // volatile field makes the unlocked read see a fully built object.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Members are injected only once, on the first attach.
    protected void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a failed injection is not retried. The cast of
            // this is checked at the call and throws ClassCastException unless the instance is a
            // PartHomeFragment.
            this.injected = true;
            ((PartHomeFragmentComponent) generatedComponent()).injectPartHomeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: if the fragment was never attached, the flag is false and the base context is null,
     * so this returns null. If the flag is true and the fragment is detached, it returns the
     * wrapper that was already built.
     */
    @Override
    public Context getContext() {
        // Without the getContext fix, a detached fragment reports no context.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }

        ensureContextWrapper();
        return this.contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This runs before ensureContextWrapper. The first attach has no wrapper and passes, while
        // a later attach to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        injectFragment();
    }

}
