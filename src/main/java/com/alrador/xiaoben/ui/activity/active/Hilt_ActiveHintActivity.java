package com.alrador.xiaoben.ui.activity.active;

import injection.ComponentManagerHolder;
import injection.ComponentProvider;
import injection.UnsafeCastHelper;

import binding.ViewBindingBase;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * Base for ActiveHintActivity. It injects the activity once, when its context first becomes
 * available.
 */
public abstract class Hilt_ActiveHintActivity<T extends ViewBindingBase> extends BaseActivity<T> implements ComponentProvider {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built instance.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  private dagger.hilt.android.internal.managers.l_2 savedStateHandleHolder;

  Hilt_ActiveHintActivity() {
    super();
    // The listener has to be registered before the context becomes available.
    _initHiltInternal();
  }

  @Override
  @androidx.annotation.i_2
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which fires the context-available listener and so inject().
    initSavedStateHandle();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().b();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // The holder stays null unless the application is a ComponentManagerHolder.
    if (getApplication() instanceof ComponentManagerHolder) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a ComponentManagerHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActiveHintActivityInjector) generatedComponent()).inject(((ActiveHintActivity) UnsafeCastHelper.<ActiveHintActivity>unsafeCast(this)));
    }
  }
}
