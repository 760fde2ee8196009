package com.alrador.xiaoben.entity.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * Bill attachment image stored locally or remotely.
 */
data class BillImg(
    @SerializedName("local") var localPath: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("scropUrl") var scaledUrl: String? = null
) : Parcelable {

    /**
     * Reads the local path, then the url, then the scaled url, which is the order writeToParcel
     * writes them. Changing only one side would swap fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeString(url)
        parcel.writeString(scaledUrl)
    }

    override fun describeContents(): Int = 0

    // The same three fields under the names most callers use.
    var localFilePath: String?
        get() = localPath
        set(value) { localPath = value }
    var remoteUrl: String?
        get() = url
        set(value) { url = value }
    var scaledFileUrl: String?
        get() = scaledUrl
        set(value) { scaledUrl = value }

    /**
     * Prefer the local file when it exists and fall back to the remote url.
     */
    fun resolveDisplayUrl(): String {
        val local = localPath
        val file = if (local.isNullOrEmpty()) null else File(local)
        val path = if (file != null && file.exists()) {
            "file://$local"
        } else {
            // With no local file and a null url, this returns the text "null", not an empty
            // string.
            url.toString()
        }
        return path
    }

    override fun toString(): String {
        return "BillImg(local=$localPath, url=$url,scropUrl=$scaledUrl)"
    }

    companion object CREATOR : Parcelable.Creator<BillImg> {
        override fun createFromParcel(parcel: Parcel): BillImg {
            return BillImg(parcel)
        }

        override fun newArray(size: Int): Array<BillImg?> {
            return arrayOfNulls(size)
        }
    }
}
