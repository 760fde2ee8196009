/*
 * Injects a view-binding activity built on BaseActivity. The constructor registers a context
 * listener that calls injectActivity, which casts the lazily built ActivityComponentManager's
 * component to AdjustBillDetailDialogComponent. onCreate fetches a SavedStateHandleHolder only
 * when the application is a GeneratedComponentManager, and it seeds that holder with creation
 * extras if the holder is invalid. onDestroy clears the holder.
 */
package com.alrador.xiaoben.ui.dialog.riches;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AdjustBillDetailDialog<T extends ViewBinding> extends
    BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_AdjustBillDetailDialog(){
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // Injects as soon as a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject the Activity instance
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock. The volatile field publishes the manager to other
    // threads, so only one is created per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Only the first call injects; the flag makes any further listener callback harmless.
    if (!injected) {
      injected = true;
      ((AdjustBillDetailDialogComponent) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a GeneratedComponentManager, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped the lookup, so clearing it has to be guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to the Hilt activity factory, which wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
