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

import com.alrador.xiaoben.ui.dialog.BaseShareDialog;

/**
 * Base for ChatBillAnalyzeShareImgDialog, built on BaseShareDialog rather than BaseDialog. It
 * wraps the context and injects once on attach.
 */
public abstract class Hilt_ChatBillAnalyzeShareImgDialog<B extends b_2> extends BaseShareDialog<B> implements K2.d_2 {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper and contextFixEnabled are set together on first call and never recomputed
   * afterward.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.g_2.c(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.g_2 o() {
    // Double-checked locking. The volatile read skips the lock after creation, and the inner check
    // prevents a second manager.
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
    // Both attach paths call here, and the flag ensures the inject call happens only once.
    if (!injected) {
      injected = true;
      ((ChatBillAnalyzeShareImgDialogComponent) b()).inject(i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless contextFixEnabled is true. After that it keeps returning
    // the stored wrapper.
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
    // Reading the old wrapper first lets the check catch an attach to a different activity before
    // it is silently reused.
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
    // Wrapping the inflater gives inflated views the component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.e(inflater, this));
  }
}
