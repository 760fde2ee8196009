/*
 * Carries one bill image for the image-preview library: a path, an optional url and scropUrl,
 * on-screen bounds and two position indices. It moves between components as a Parcelable, and
 * writeToParcel and the Parcel constructor mirror each other field for field. Gson can map it
 * through the @SerializedName keys, which match the field names. The IThumbViewInfo overrides
 * expose the bounds and the path to the preview code.
 */
package com.alrador.xiaoben.entity.bill;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evretec.library.imagepreview.enitity.IThumbViewInfo;
import com.alrador.xiaoben.utils.ActivityUtilKt;

public class BillImgViewInfo implements IThumbViewInfo {
    /**
     * createFromParcel delegates to the protected Parcel constructor, so the read order is kept in
     * that one place.
     */
    public static final Parcelable.Creator<BillImgViewInfo> CREATOR = new Parcelable.Creator<BillImgViewInfo>() {
        @Override // android.os.Parcelable.Creator
        public BillImgViewInfo createFromParcel(Parcel in) {
            return new BillImgViewInfo(in);
        }

        @Override // android.os.Parcelable.Creator
        public BillImgViewInfo[] newArray(int size) {
            return new BillImgViewInfo[size];
        }
    };
    @SerializedName("path")
    private String path;
    @SerializedName("mBounds")
    private Rect mBounds = null;
    @SerializedName("url")
    private String url = null;
    @SerializedName("position")
    public int position = 0;
    @SerializedName("imgPosition")
    public int imgPosition = 0;
    @SerializedName("scropUrl")
    public String scropUrl = null;

    @Override
    public String O() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return this.mBounds;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public String l() {
        return this.path;
    }

    public void setBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero because only strings, ints and a Rect are written, with no file descriptors.
        return 0;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.url);
        dest.writeInt(this.position);
        dest.writeInt(this.imgPosition);
        dest.writeString(this.scropUrl);
    }

    public BillImgViewInfo() {
    }

    public int getImgPosition() {
        return this.imgPosition;
    }

    public int getPosition() {
        return this.position;
    }

    public String getScropUrl() {
        return this.scropUrl;
    }

    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScropUrl(String scropUrl) {
        this.scropUrl = scropUrl;
    }

    @Override
    public String toString() {
        return "BillImgViewInfo{path='" + this.path + "', mBounds=" + this.mBounds + ", url='" + this.url + "', position=" + this.position + ", imgPosition=" + this.imgPosition + ", scropUrl=" + this.scropUrl + '}';
    }

    protected BillImgViewInfo(Parcel in) {
        this.path = in.readString();
        // The Rect is read through an ActivityUtilKt helper and must stay second to match the
        // writeParcelable call.
        this.mBounds = ActivityUtilKt.readParcelableItem(in, Rect.class);
        this.url = in.readString();
        this.position = in.readInt();
        this.imgPosition = in.readInt();
        this.scropUrl = in.readString();
    }
}
