/*
 * One dashboard entry from the config's ContentType list: its type, display name and image, each a
 * plain string. It is parcelled inside BaseBean through writeTypedList, which uses CREATOR to
 * rebuild each item. The three strings must therefore be read in the same order writeToParcel
 * writes them.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dashboard entry of the config: its content type, name and image.
 */
public class ContentTypeItemBean implements Parcelable {
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("contentName")
    private String contentName;
    @Expose
    @SerializedName("contentImage")
    private String contentImage;

    public String getContentType() {
        return contentType;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentImage() {
        return contentImage;
    }

    public ContentTypeItemBean() {
    }

    protected ContentTypeItemBean(Parcel in) {
        // The order here is type, name, image, the same as writeToParcel; a mismatch would
        // silently swap values.
        contentType = in.readString();
        contentName = in.readString();
        contentImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeString(contentName);
        dest.writeString(contentImage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    public static final Creator<ContentTypeItemBean> CREATOR = new Creator<ContentTypeItemBean>() {
        @Override
        public ContentTypeItemBean createFromParcel(Parcel in) {
            return new ContentTypeItemBean(in);
        }

        @Override
        public ContentTypeItemBean[] newArray(int size) {
            return new ContentTypeItemBean[size];
        }
    };
}
