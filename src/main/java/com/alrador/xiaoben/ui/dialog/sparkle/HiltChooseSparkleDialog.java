/*
 * Injects a view-binding dialog fragment from a FragmentComponentManager made on first use.
 * injectDialog casts that manager's component to ChooseSparkleDialogComponent to fill a
 * ChooseSparkleDialog. Each onAttach overload builds the context wrapper once and then injects
 * once, so injected members exist only after attach. getContext and onGetLayoutInflater share that
 * wrapper, which ties inflated views and context lookups to the component.
 */
package com.alrador.xiaoben.ui.dialog.sparkle;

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

public abstract class HiltChooseSparkleDialog<B extends ViewBinding> extends BaseDialog<B>
        implements GeneratedComponentManagerHolder {
  /**
   * Stays set once built, across detach. onAttach(Activity) checks its activity so that a second,
   * different host is refused.
   */
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;
  /**
   * While false, getContext returns null for a detached fragment rather than the stored wrapper.
   */
  private boolean contextInjected;
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // After the volatile field is set, callers avoid the lock. The recheck inside componentLock
    // prevents two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectDialog() {
    // Marking before injecting ensures that the two onAttach overloads together inject exactly
    // once.
    if (!injected) {
      injected = true;
      ((ChooseSparkleDialogComponent) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails if a wrapper exists whose activity differs from the attaching one, as when one
    // instance is reattached to a recreated activity.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectDialog();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectDialog();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // A true contextInjected implies initComponentContext already ran, so a detached fragment then
    // receives the existing wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to the Hilt fragment factory to wrap.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
