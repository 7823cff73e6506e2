/*
 * Holds the nine display strings of the typing screen, filled by Gson from JSON keys of the same
 * names and passed between Android components as a Parcelable. The Expose marks only matter when
 * the Gson instance is built to exclude fields without that annotation. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. CREATOR is how the platform
 * rebuilds an instance from a Parcel.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypingPageBean implements Parcelable{
    /**
     * Each serialized name equals its field name, so renaming a field here does not change the
     * JSON key it is read from.
     */
    @SerializedName("txtLesson")
    @Expose
    String txtLesson;
    @SerializedName("txtContinue")
    @Expose
    String txtContinue;
    @SerializedName("txtSpeed")
    @Expose
    String txtSpeed;
    @SerializedName("txtAccuracy")
    @Expose
    String txtAccuracy;
    @SerializedName("txtProgress")
    @Expose
    String txtProgress;
    @SerializedName("txtProbKeys")
    @Expose
    String txtProbKeys;
    @SerializedName("txtTime")
    @Expose
    String txtTime;
    @SerializedName("txtScreens")
    @Expose
    String txtScreens;
    @SerializedName("txtWpm")
    @Expose
    String txtWpm;

    public String getTxtLesson() {
        return txtLesson;
    }

    public void setTxtLesson(String txtLesson) {
        this.txtLesson = txtLesson;
    }

    public String getTxtcontinue() {
        return txtContinue;
    }

    public void setTxtcontinue(String txtContinue) {
        this.txtContinue = txtContinue;
    }

    public String getTxtSpeed() {
        return txtSpeed;
    }

    public void setTxtSpeed(String txtSpeed) {
        this.txtSpeed = txtSpeed;
    }

    public String getTxtAccuracy() {
        return txtAccuracy;
    }

    public void setTxtAccuracy(String txtAccuracy) {
        this.txtAccuracy = txtAccuracy;
    }

    public String getTxtProgress() {
        return txtProgress;
    }

    public void setTxtProgress(String txtProgress) {
        this.txtProgress = txtProgress;
    }

    public String getTxtProbKeys() {
        return txtProbKeys;
    }

    public void setTxtProbKeys(String txtProbKeys) {
        this.txtProbKeys = txtProbKeys;
    }

    public String getTxtTime() {
        return txtTime;
    }

    public void setTxtTime(String txtTime) {
        this.txtTime = txtTime;
    }

    public String getTxtScreens() {
        return txtScreens;
    }

    public void setTxtScreens(String txtScreens) {
        this.txtScreens = txtScreens;
    }

    public String getTxtWpm() {
        return txtWpm;
    }

    public void setTxtWpm(String txtWpm) {
        this.txtWpm = txtWpm;
    }
    /**
     * Creates an empty bean whose nine strings stay null until a setter or Gson fills them.
     */
    public TypingPageBean() {
    }
    @Override
    public int describeContents() {
        // Zero tells the platform the bean holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nine strings in a fixed order; writeString accepts null, so unset fields
        // round-trip as null. Adding a field means adding it both here and at the same position in
        // the Parcel constructor.
        dest.writeString(this.txtLesson);
        dest.writeString(this.txtContinue);
        dest.writeString(this.txtSpeed);
        dest.writeString(this.txtAccuracy);
        dest.writeString(this.txtProgress);
        dest.writeString(this.txtProbKeys);
        dest.writeString(this.txtTime);
        dest.writeString(this.txtScreens);
        dest.writeString(this.txtWpm);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; swapping two lines
     * would swap those texts on screen without any error.
     */
    protected TypingPageBean(Parcel in) {
        this.txtLesson = in.readString();
        this.txtContinue = in.readString();
        this.txtSpeed = in.readString();
        this.txtAccuracy = in.readString();
        this.txtProgress = in.readString();
        this.txtProbKeys = in.readString();
        this.txtTime = in.readString();
        this.txtScreens = in.readString();
        this.txtWpm = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named this way.
     */
    public static final Creator<TypingPageBean> CREATOR = new Creator<TypingPageBean>() {
        @Override
        public TypingPageBean createFromParcel(Parcel source) {
            return new TypingPageBean(source);
        }

        @Override
        public TypingPageBean[] newArray(int size) {
            return new TypingPageBean[size];
        }
    };
}
