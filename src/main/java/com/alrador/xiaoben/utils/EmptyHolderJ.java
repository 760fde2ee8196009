/*
 * Final class with no members, fields or methods to call.
 */
package com.alrador.xiaoben.utils;

public final class EmptyHolderJ {
}
