/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrador.xiaoben.ui.dialog.aichat;

public final class EmptyStubC {
}
