/*
 * Open, mutable pair of ints, both starting at 0.
 */
package com.alrador.xiaoben.entity.other

open class MutableIntPair constructor(var first: Int = 0, var second: Int = 0) {
}
