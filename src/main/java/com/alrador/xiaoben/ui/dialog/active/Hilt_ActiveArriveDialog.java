package com.alrador.xiaoben.ui.dialog.active;

import K2.f_2;
import K2.i_2;

import P.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.L_2;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseDialog;

/**
 * Base for ActiveArriveDialog. It wraps the fragment context in a component context and injects
 * once on attach.
 */
public abstract class Hilt_ActiveArriveDialog<B extends b_2> extends BaseDialog<B> implements K2.d_2 {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper and the flag are computed together on first call and kept. Later calls leave both
   * unchanged, even after detach.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.g_2.c(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.g_2 o() {
    // Double-checked locking on componentLock ensures at most one manager instance, even when
    // called from several threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.g_2(this);
  }

  @Override
  public final Object b() {
    return o().b();
  }

  protected void injectIfNeeded() {
    // Both onAttach overloads call this method, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((ActiveArriveDialogComponent) b()).inject(i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and this returns null unless contextFixEnabled is
    // set. Once the flag is true, the stored wrapper is returned even without a host.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @androidx.annotation.i_2
  @L_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initComponentContext. A second attach to a different activity
    // then fails the check instead of reusing the old wrapper.
    ContextWrapper wrapperActivity = componentContext;
    f_2.d(
        wrapperActivity == null || dagger.hilt.android.internal.managers.g_2.f(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  /**
   * Clones this fragment's inflater into the context wrapper of its component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get the component context instead of the plain host
    // context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.e(inflater, this));
  }
}
