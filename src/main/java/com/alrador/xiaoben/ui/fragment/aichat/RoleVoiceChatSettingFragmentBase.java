/*
 * Lets RoleVoiceToChatSettingFragment be injected by Hilt while still extending
 * BaseBindingFragment. Attach runs initializeContext to wrap the host context once. It then runs
 * injectOnce, which builds the component manager on demand and calls RoleVoiceChatSettingInjector.
 * The wrapper feeds getContext and cloned inflaters, and view models come through a Hilt factory.
 */
package com.alrador.xiaoben.ui.fragment.aichat;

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

import com.alrador.xiaoben.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RoleVoiceChatSettingFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context with this fragment; set once and returned by getContext while attached.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * Volatile so the unlocked first read in componentManager() sees either null or a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection happens once per instance even though attach can call injectOnce more than
   * once.
   */
  private boolean injected;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so two threads arriving together still share one manager.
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

  /**
   * The unchecked cast assumes the instance is a RoleVoiceToChatSettingFragment; a different
   * subclass would throw ClassCastException.
   */
  protected void injectOnce() {
    if (!injected) {
      // Injects the concrete fragment through its entry point, only once.
      injected = true;
      ((RoleVoiceChatSettingInjector) generatedComponent()).injectRoleVoiceChatSettingFragment((RoleVoiceToChatSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    // contextFlag is only true after an earlier initializeContext, so with a null base context
    // this call changes nothing and returns the old wrapper.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeats the work onAttach(Activity) may have done inside the super call; the guards make it
    // harmless.
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast with IllegalStateException if this instance is reattached to another activity
    // while holding the old wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");

    initializeContext();
    injectOnce();
  }
}
