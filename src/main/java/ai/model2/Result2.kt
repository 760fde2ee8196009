/*
 * Generic response envelope in which status 200 counts as success, and copy rebuilds the envelope
 * around data of another type.
 */
package ai.model2

import com.google.gson.annotations.SerializedName

/**
 * 接口返回的最外层数据
 */
class Result2<T>(
    @SerializedName("status")
    var status: Int = 200,
    @SerializedName("message")
    var message: String = "",
    var data: T? = null
) {
    constructor(data: T?) : this() {
        this.data = data
    }

    fun isSuccess(): Boolean {
        return status == 200
    }

    /**
     * 强转, 返回新的Result
     */
    fun <R> copy(newData: R? = null): Result2<R> {
        // Keeps the status and message, while data becomes null when newData is omitted.
        val result = Result2<R>(status, message)
        result.data = newData
        return result
    }

    override fun toString(): String {
        return "Result(status=$status, data=$data, message='$message')"
    }
}
