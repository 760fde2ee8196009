/*
 * Room row for the table operation, which Gson also reads from JSON through its SerializedName
 * keys. It describes an image dialog with a jump target, a show cycle, an expiry and a priority.
 * The expire and dialog_cycle columns are indexed.
 */
package app.operation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "operation", indices = [
    Index("expire"),
    Index("dialog_cycle")
])
/**
 * Every field has a default, so Kotlin also generates a constructor with no arguments. JSON keys
 * are camelCase, while the column names are snake_case.
 */
data class Operation(
    /**
     * id
     */
    @PrimaryKey
    @SerializedName("id")
    val id: String = "",
    /**
     * 配图地址
     */
    @ColumnInfo(name = "dialog_img")
    @SerializedName("dialogImg")
    val dialogImg: String? = null,
    /**
     * 跳转类型
     */
    @ColumnInfo(name = "jump_type")
    @SerializedName("jumpType")
    val jumpType: Int = 0,
    /**
     * 跳转参数
     */
    @ColumnInfo(name = "jump_param")
    @SerializedName("jumpParam")
    val jumpParam: String? = null,
    /**
     * 跳转页面参数
     */
    @ColumnInfo(name = "jump_page_params")
    @SerializedName("jumpPageParams")
    val jumpPageParams: String? = null,
    /**
     * 弹出周期
     */
    @ColumnInfo(name = "dialog_cycle")
    @SerializedName("dialogCycle")
    val dialogCycle: Int = 0,
    /**
     * 过期时间
     */
    @ColumnInfo(name = "expire")
    @SerializedName("expire")
    val expire: Long = 0L,
    /**
     * 优先级
     */
    @ColumnInfo(name = "level")
    @SerializedName("level")
    val level: Int = 0
)
