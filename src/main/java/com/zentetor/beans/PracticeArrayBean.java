/*
 * Wraps the "practice" JSON array as a list of PracticeBean and makes it Parcelable. The list is
 * written as a typed list and rebuilt with PracticeBean.CREATOR, so each element goes through
 * PracticeBean's own parcel methods.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PracticeArrayBean implements Parcelable {


    @Expose
    @SerializedName("practice")
    ArrayList<PracticeBean> practice = new ArrayList<>();

    public PracticeArrayBean() {
    }

    protected PracticeArrayBean(Parcel in) {
        // Replaces the empty default; a list that was written as null comes back as null here.
        this.practice = in.createTypedArrayList(PracticeBean.CREATOR);
    }

    public ArrayList<PracticeBean> getPractice() {
        return practice;
    }

    public void setPractice(ArrayList<PracticeBean> practice) {
        this.practice = practice;
    }

    public static final Creator<PracticeArrayBean> CREATOR = new Creator<PracticeArrayBean>() {
        @Override
        public PracticeArrayBean createFromParcel(Parcel in) {
            return new PracticeArrayBean(in);
        }

        @Override
        public PracticeArrayBean[] newArray(int size) {
            return new PracticeArrayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.practice);
    }
}
