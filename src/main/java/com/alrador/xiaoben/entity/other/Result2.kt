/*
 * Generic result wrapper whose success is judged only by code being exactly 200.
 */
package com.alrador.xiaoben.entity.other

class Result2<T>(
    var code: Int = 200,
    var msg: String = "",
    var data: T? = null,
) {
    constructor(
        data: T?,
    ) : this() {
        this.data = data
    }

    val isSuccess get() = code == 200

    /**
     * Copies code and msg into a new result for another data type; data stays null unless passed.
     */
    fun <B> withData(data: B? = null): Result2<B> = Result2<B>(code, msg).also { it.data = data }
    override fun toString(): String = "Result(code=$code, data=$data, msg='$msg')"
}
