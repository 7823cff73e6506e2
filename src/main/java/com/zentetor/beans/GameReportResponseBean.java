/*
 * Holds a JSON response as eight strings read by Gson: login and user status, an overall status
 * and message, a lesson-completed message, performance, star rating and next step. Getters and
 * setters give plain access, and the Parcelable methods let the response be handed to another
 * component. Field order in writeToParcel and the Parcel constructor is the only link between
 * written and read values, so both must change together.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameReportResponseBean implements Parcelable {
    public static final Creator<GameReportResponseBean> CREATOR = new Creator<GameReportResponseBean>() {
        @Override
        public GameReportResponseBean createFromParcel(Parcel in) {
            return new GameReportResponseBean(in);
        }

        @Override
        public GameReportResponseBean[] newArray(int size) {
            return new GameReportResponseBean[size];
        }
    };
    @Expose
    @SerializedName("loginStatus")
    String loginStatus;
    @Expose
    @SerializedName("lessonCompletedMessage")
    String lessonCompletedMessage;
    @Expose
    @SerializedName("userStatus")
    String userStatus;
    /**
     * status and userStatus are distinct JSON keys; both are kept as free text, with no fixed set
     * of values enforced here.
     */
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("message")
    String message;
    @Expose
    @SerializedName("performance")
    String performance;
    /**
     * Stored as text, so a rating such as 3 arrives as the string "3" and must be parsed before
     * any numeric use.
     */
    @Expose
    @SerializedName("starRating")
    String starRating;
    @Expose
    @SerializedName("nextStep")
    String nextStep;

    public String getLessonCompletedMessage() {
        return lessonCompletedMessage;
    }

    public void setLessonCompletedMessage(String lessonCompletedMessage) {
        this.lessonCompletedMessage = lessonCompletedMessage;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getStarRating() {
        return starRating;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    /**
     * Leaves all eight fields null until they are set.
     */
    public GameReportResponseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes loginStatus first and nextStep last; this order differs from the getter order in the
     * class, which does not matter as long as the constructor mirrors it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginStatus);
        dest.writeString(this.lessonCompletedMessage);
        dest.writeString(this.userStatus);
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeString(this.performance);
        dest.writeString(this.starRating);
        dest.writeString(this.nextStep);
    }

    /**
     * Mirrors writeToParcel field by field; nulls written there are read back as nulls.
     */
    protected GameReportResponseBean(Parcel in) {
        this.loginStatus = in.readString();
        this.lessonCompletedMessage = in.readString();
        this.userStatus = in.readString();
        this.status = in.readString();
        this.message = in.readString();
        this.performance = in.readString();
        this.starRating = in.readString();
        this.nextStep = in.readString();
    }
}
