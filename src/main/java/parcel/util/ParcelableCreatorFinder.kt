/*
 * Reads a Parcelable type's static CREATOR field by reflection, throwing IllegalArgumentException
 * when it is not a Parcelable.Creator.
 */
@file:JvmName("ParcelableCreatorFinder")

package parcel.util

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    return T::class.java.getDeclaredField("CREATOR")
        .get(null) as? Parcelable.Creator<T>
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.qualifiedName}")
}
