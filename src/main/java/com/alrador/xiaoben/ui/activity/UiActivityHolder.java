/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.alrador.xiaoben.ui.activity;

public final class UiActivityHolder {
}
