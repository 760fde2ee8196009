/*
 * Room entity and Gson model for one app-lock entry, stored in app_lock_info with an index on
 * user_id. Room generates the id when it is left at 0, and userId defaults to whatever
 * SpUtil.getUserId returns when the object is built. The locked and iconDrawable fields are marked
 * @Ignore, so Room keeps them only in memory and never writes them to a column.
 */
package data.lock

import android.graphics.drawable.Drawable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.SpUtil

/**
 * 应用锁信息实体类
 */
@Entity(
    tableName = "app_lock_info",
    indices = [Index(value = ["user_id"])]
)
open class AppLockInfo(
    @PrimaryKey(autoGenerate = true)
    @SerializedName(value = "id")
    var id: Long = 0,

    @ColumnInfo(name = "user_id")
    @SerializedName(value = "userId")
    var userId: Long = SpUtil.getUserId(),

    @ColumnInfo(name = "package_name")
    @SerializedName(value = "packageName")
    var packageName: String? = null,

    @ColumnInfo(name = "app_name")
    @SerializedName(value = "appName")
    var appName: String? = null,

    @ColumnInfo(name = "icon")
    @SerializedName(value = "icon")
    var iconPath: String? = null,

    @ColumnInfo(name = "create_time")
    @SerializedName(value = "createTime")
    var createTime: Long? = null,

    @ColumnInfo(name = "update_time")
    @SerializedName(value = "updateTime")
    var updateTime: Long? = null,

    @Ignore
    var locked: Boolean = false,

    @Ignore
    var iconDrawable: Drawable? = null
)
