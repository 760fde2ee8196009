/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrador.xiaoben.utils;

public final class ReservedUtilJ {
}
