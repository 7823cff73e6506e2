/*
 * Carries two lists of ContentTypeItemBean objects, one filled by Gson from the "ContentType" JSON
 * key, and moves both across an Android Parcel in a fixed order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContentTypeBean implements Parcelable {
    /**
     * Reads the two lists back in the same order writeToParcel wrote them; swapping these lines
     * would put each list into the other field.
     */
    protected ContentTypeBean(Parcel in) {
        contentTypeItemBeanArrayList = in.createTypedArrayList(ContentTypeItemBean.CREATOR);
        ContentType = in.createTypedArrayList(ContentTypeItemBean.CREATOR);
    }

    public static final Creator<ContentTypeBean> CREATOR = new Creator<ContentTypeBean>() {
        @Override
        public ContentTypeBean createFromParcel(Parcel in) {
            return new ContentTypeBean(in);
        }

        @Override
        public ContentTypeBean[] newArray(int size) {
            return new ContentTypeBean[size];
        }
    };

    /**
     * Starts as an empty list and carries no Gson annotations.
     */
    ArrayList<ContentTypeItemBean> contentTypeItemBeanArrayList  = new ArrayList<>();
    @Expose
    @SerializedName("ContentType")
    private ArrayList<ContentTypeItemBean> ContentType ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(contentTypeItemBeanArrayList);
        dest.writeTypedList(ContentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
