/*
 * Stores one rating and its feedback text per row of the role_evaluate table, and also implements
 * Parcelable. @SerializedName sets the Gson JSON names and @ColumnInfo sets the Room column names.
 * id has no @ColumnInfo, so its column keeps the property name. equals and hashCode are written by
 * hand over all five fields. writeToParcel and the creator share one field order.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The index leads with user_id, so it serves queries on user_id alone or on both columns, but not
 * on selected_role_id alone.
 */
@Keep
@Entity(
    tableName = "role_evaluate",
    indices = [Index(value = ["user_id", "selected_role_id"])]
)
/**
 * With autoGenerate, inserting a row whose id is 0 lets the database assign a new id.
 */
data class RoleEvaluate(

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("userId")
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,

    @SerializedName("selectedRoleId")
    @ColumnInfo(name = "selected_role_id")
    var selectedRoleId: Long = 0,

    @SerializedName("roleEvaluate")
    @ColumnInfo(name = "role_evaluate")
    var roleEvaluate: Int = 0,

    @SerializedName("roleFeedback")
    @ColumnInfo(name = "role_feedback")
    var roleFeedback: String = ""

) : Parcelable {

    /**
     * id is compared, so an unsaved evaluation with id 0 is unequal to a copy with the same values
     * that carries an assigned id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoleEvaluate) return false

        if (this.id != other.id) {
            return false
        }

        if (this.userId != other.userId) {
            return false
        }

        if (this.selectedRoleId != other.selectedRoleId) {
            return false
        }

        if (this.roleEvaluate != other.roleEvaluate) {
            return false
        }

        if (this.roleFeedback != other.roleFeedback) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + selectedRoleId.hashCode()
        result = 31 * result + roleEvaluate
        result = 31 * result + roleFeedback.hashCode()
        return result
    }

    override fun toString(): String {
        return ("RoleEvaluate(" +
                "id=${id}, " +
                "userId=${userId}, " +
                "selectedRoleId=${selectedRoleId}, " +
                "roleEvaluate=${roleEvaluate}, " +
                "roleFeedback=${roleFeedback})")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoleEvaluate> = RoleEvaluateParcelCreator()

    }

    class RoleEvaluateParcelCreator : Parcelable.Creator<RoleEvaluate> {

        /**
         * Reads in the order writeToParcel writes: three Longs, an Int, then the feedback String.
         * The !! matches the non-null roleFeedback that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): RoleEvaluate {
            return RoleEvaluate(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoleEvaluate?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(userId)
            writeLong(selectedRoleId)
            writeInt(roleEvaluate)
            writeString(roleFeedback)
        }
    }

}
