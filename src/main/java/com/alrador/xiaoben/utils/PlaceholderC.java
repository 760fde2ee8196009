/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.alrador.xiaoben.utils;

public final class PlaceholderC {
}
