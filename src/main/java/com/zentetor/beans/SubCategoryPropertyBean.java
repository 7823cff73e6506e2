/*
 * Describes one tutorial entry from JSON: its name, slug, URL and image, all as strings. It
 * appears in lists inside PlayGameData and TutorialBean. Those classes write the lists with
 * writeTypedList and rebuild them through this CREATOR, so no class name is stored for each
 * element. Its own Parcel format is these four strings in a fixed order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryPropertyBean implements Parcelable {


    @Expose
    @SerializedName("tutorialName")
    private String tutorialName;
    @Expose
    @SerializedName("tutorialSlug")
    private String tutorialSlug;
    @Expose
    @SerializedName("tutorialUrl")
    private String tutorialUrl;
    @Expose
    @SerializedName("tutorialImage")
    private String tutorialImage;

    public String getTutorialName() {
        return tutorialName;
    }

    public void setTutorialName(String tutorialName) {
        this.tutorialName = tutorialName;
    }

    public String getTutorialSlug() {
        return tutorialSlug;
    }

    public void setTutorialSlug(String tutorialSlug) {
        this.tutorialSlug = tutorialSlug;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public void setTutorialUrl(String tutorialUrl) {
        this.tutorialUrl = tutorialUrl;
    }

    public String getTutorialImage() {
        return tutorialImage;
    }

    public void setTutorialImage(String tutorialImage) {
        this.tutorialImage = tutorialImage;
    }

    public SubCategoryPropertyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, slug, URL, image, and the constructor below reads the same order, so
        // a new field must go at the same position in both methods.
        dest.writeString(this.tutorialName);
        dest.writeString(this.tutorialSlug);
        dest.writeString(this.tutorialUrl);
        dest.writeString(this.tutorialImage);
    }

    protected SubCategoryPropertyBean(Parcel in) {

        this.tutorialName = in.readString();
        this.tutorialSlug = in.readString();
        this.tutorialUrl = in.readString();
        this.tutorialImage = in.readString();
    }

    public static final Creator<SubCategoryPropertyBean> CREATOR = new Creator<SubCategoryPropertyBean>() {
        @Override
        public SubCategoryPropertyBean createFromParcel(Parcel source) {
            // Called once per element when a containing list is rebuilt with createTypedArrayList.
            return new SubCategoryPropertyBean(source);
        }

        @Override
        public SubCategoryPropertyBean[] newArray(int size) {
            return new SubCategoryPropertyBean[size];
        }
    };
}
