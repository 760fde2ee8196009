/*
 * Room row in the table operation_time that records a user id and the timestamp of the last popup
 * for each id, with both columns indexed.
 */
package app.operation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "operation_time", indices = [
    Index("user_id"),
    Index("showed_time")
])
data class OperationTime(
    /**
     * id
     */
    @PrimaryKey
    val id: String = "",
    /**
     * user id
     */
    @ColumnInfo(name = "user_id")
    val userId: Long = 0L,
    /**
     * 上次弹出的时间戳
     */
    @ColumnInfo(name = "showed_time")
    val showedTime: Long = 0L
)
