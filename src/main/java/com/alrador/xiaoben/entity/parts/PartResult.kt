/*
 * Holds a status code, message, PartData and a generic value. code starts at 200, which isSuccess
 * treats as success.
 */
package com.alrador.xiaoben.entity.parts

class PartResult<T> {
    var code: Int = 200
    var msg: String = ""
    var data: PartData? = null
    var value: T? = null

    constructor()

    constructor(desktopWidget: PartData, value: T? = null) {
        this.data = desktopWidget
        this.value = value
    }

    /**
     * Leaves data and value null.
     */
    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }

    val isSuccess: Boolean get() = code == 200
}
