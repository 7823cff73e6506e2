/*
 * Holds two strings, numText and index, that Gson reads from JSON keys of the same names, with
 * getters, setters and Parcelable support so Android can pass an instance between components.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentSectionDataBean implements Parcelable {
    @Expose
    @SerializedName("numText")
    String numText;
    /**
     * index is stored as a string, not a number, so any ordering done on it as is would be
     * lexical, with "10" before "9".
     */
    @Expose
    @SerializedName("index")
    String index;

    public String getNumText() {
        return this.numText;
    }

    public void setNumText(String numText) {
        this.numText = numText;
    }

    public String getIndex() {
        return this.index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes numText then index; the Parcel constructor must read in that same order or the two
     * values swap.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numText);
        dest.writeString(this.index);
    }

    public ParentSectionDataBean() {
    }

    protected ParentSectionDataBean(Parcel in) {
        this.numText = in.readString();
        this.index = in.readString();
    }

    public static final Creator<ParentSectionDataBean> CREATOR = new Creator<ParentSectionDataBean>() {
        public ParentSectionDataBean createFromParcel(Parcel source) {
            return new ParentSectionDataBean(source);
        }

        public ParentSectionDataBean[] newArray(int size) {
            return new ParentSectionDataBean[size];
        }
    };
}
