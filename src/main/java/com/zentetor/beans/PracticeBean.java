/*
 * One practice item from JSON: speed goal, minimum speed and formula as strings, plus a list of
 * strings under "tData". It is Parcelable so that lists of it can travel inside PracticeArrayBean.
 * Only the four JSON fields cross the Parcel, in the order speedGoal, minSpeed, formula, tData.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PracticeBean implements Parcelable {


    /**
     * Carries no annotation and is not parceled, so it defaults to 0, and a copy rebuilt from a
     * Parcel has 0 again whatever was set before.
     */
    int color = 0;

    @Expose
    @SerializedName("speedGoal")
    String speedGoal;
    @Expose
    @SerializedName("minSpeed")
    String minSpeed;
    @Expose
    @SerializedName("formula")
    String formula;
    /**
     * Starts empty, so it stays an empty list when the JSON has no "tData" key.
     */
    @Expose
    @SerializedName("tData")
    ArrayList<String> tData = new ArrayList<>();

    public PracticeBean() {
    }

    protected PracticeBean(Parcel in) {
        this.speedGoal = in.readString();
        this.minSpeed = in.readString();
        this.formula = in.readString();
        this.tData = in.createStringArrayList();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getSpeedGoal() {
        return speedGoal;
    }

    public void setSpeedGoal(String speedGoal) {
        this.speedGoal = speedGoal;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(String minSpeed) {
        this.minSpeed = minSpeed;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public ArrayList<String> gettData() {
        return tData;
    }

    public void settData(ArrayList<String> tData) {
        this.tData = tData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.speedGoal);
        dest.writeString(this.minSpeed);
        dest.writeString(this.formula);
        // The strings are written after a count; a null list is written as -1, and
        // createStringArrayList returns null for it.
        dest.writeStringList(this.tData);
    }

    public static final Creator<PracticeBean> CREATOR = new Creator<PracticeBean>() {
        @Override
        public PracticeBean createFromParcel(Parcel in) {
            return new PracticeBean(in);
        }

        @Override
        public PracticeBean[] newArray(int size) {
            return new PracticeBean[size];
        }
    };
}
