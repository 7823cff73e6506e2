/*
 * Holds the information tab's texts under the JSON keys named by @SerializedName, and moves them
 * between Android components as a Parcelable. writeToParcel writes the heading and then the typed
 * section list. The parcel constructor reads them back in that same order, and CREATOR builds each
 * instance through that constructor.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Texts of the information tab: a heading and numbered paragraphs.
 */
public class InformationPage implements Parcelable {
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("sections")
    private ArrayList<ParentSectionDataBean> sections;

    public String getHeading() {
        return heading;
    }

    public ArrayList<ParentSectionDataBean> getSections() {
        return sections;
    }

    public InformationPage() {
    }

    /**
     * The order of reads must match writeToParcel, because a parcel carries no field names. If a
     * null list was written, createTypedArrayList gives null back, not an empty list.
     */
    protected InformationPage(Parcel in) {
        heading = in.readString();
        sections = in.createTypedArrayList(ParentSectionDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeTypedList(sections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InformationPage> CREATOR = new Creator<InformationPage>() {
        @Override
        public InformationPage createFromParcel(Parcel in) {
            return new InformationPage(in);
        }

        @Override
        public InformationPage[] newArray(int size) {
            return new InformationPage[size];
        }
    };
}
