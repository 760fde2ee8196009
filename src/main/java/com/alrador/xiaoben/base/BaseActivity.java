package com.alrador.xiaoben.base;

import androidx.viewbinding.ViewBinding;

/**
 * The base the screens and their Hilt_ classes extend. getPageName is declared again here, in
 * Java, so a Kotlin screen may both override getPageName() and read it as pageName.
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseViewBindingActivity<T> {
  @Override
  public String getPageName() {
    return super.getPageName();
  }
}
