/*
 * A pair of strings, numText and index, that Gson reads from JSON and that is passed between
 * Android components as a Parcelable. Both are written and read in the same order, numText first.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInPageParentSection implements Parcelable {

    @Expose
    @SerializedName("numText")
    String numText;
    /**
     * Kept as a String, so any numeric use needs parsing first.
     */
    @Expose
    @SerializedName("index")
    String index;

    public SignInPageParentSection() {
    }

    public String getNumText() {
        return numText;
    }

    public void setNumText(String numText) {
        this.numText = numText;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these back in this order; swapping one side alone would put each
        // value into the other field.
        dest.writeString(this.numText);
        dest.writeString(this.index);
    }

    protected SignInPageParentSection(Parcel in) {
        this.numText = in.readString();
        this.index = in.readString();
    }

    public static final Creator<SignInPageParentSection> CREATOR = new Creator<SignInPageParentSection>() {
        @Override
        public SignInPageParentSection createFromParcel(Parcel source) {
            return new SignInPageParentSection(source);
        }

        @Override
        public SignInPageParentSection[] newArray(int size) {
            return new SignInPageParentSection[size];
        }
    };
}
