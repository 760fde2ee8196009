package com.alrador.xiaoben.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares the page name, in Java, under BaseActivity: a Kotlin screen may then both override
 * getPageName() and read it as pageName (Kotlin offers the property form only for a getter declared
 * in Java).
 */
public abstract class BasePageActivity extends AppCompatActivity {
  /** The page name used in tracking; the class name unless a screen gives its own. */
  public String getPageName() {
    return getClass().getSimpleName();
  }
}
