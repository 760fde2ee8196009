package com.alrador.xiaoben.ui.dialog.aichat;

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
 * Base for ChatHomeWhisperDialog. It provides a component context wrapper and performs one-time
 * injection when attached.
 */
public abstract class Hilt_ChatHomeWhisperDialog<B extends b_2> extends BaseDialog<B> implements K2.d_2 {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The first call fixes both the wrapper and contextFixEnabled. Subsequent calls do nothing.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.g_2.c(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.g_2 o() {
    // The lock and second null check ensure concurrent callers share one manager instance.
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
    // Guards against running injection twice, since both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      ((ChatHomeWhisperDialogComponent) b()).inject(i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host and contextFixEnabled false, this yields null rather than building a wrapper
    // around a null context.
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
    // The previous wrapper is checked before initComponentContext, so attaching to a second
    // activity fails instead of reusing the first.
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
    // Inflated views receive the component context through the cloned inflater.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.e(inflater, this));
  }
}
