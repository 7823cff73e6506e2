/*
 * Holds nineteen string values, each with a plain getter and setter, and lets Android pass them
 * between components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * field order, and CREATOR is the entry point Android uses to rebuild an instance from that
 * stream. No value is parsed or checked, so numbers such as speed or accuracy stay as text exactly
 * as they were set.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LastTypedReport implements Parcelable {
    /**
     * All fields are package-private and start as null; a null survives a parcel round trip
     * because writeString records a null marker and readString returns null for it.
     */
    String accuracy;
    String level_completed;
    String level_total;
    String nxt_lesson_name;
    String nxt_lesson_slug;
    String score;
    String speed;
    String total_time;
    String tutorial_name;
    String tutorial_slug;
    /**
     * The txt-prefixed fields are stored and parcelled exactly like the others; nothing in the
     * class ties one to its unprefixed counterpart, so accuracy and txtAccuracy can hold unrelated
     * values.
     */
    String txtAccuracy;
    String txtButton;
    String txtLastPracticeDate;
    String txtLastTutorial;
    String txtSpeed;
    String txtStatus;
    String txtTime;
    String txtWpm;
    String typed_date;

    /**
     * Getters return the stored reference as is, possibly null, and setters store the argument
     * without trimming or validation, so an empty string and null stay distinct.
     */
    public String getAccuracy() {
        return this.accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getLevel_completed() {
        return this.level_completed;
    }

    public void setLevel_completed(String level_completed) {
        this.level_completed = level_completed;
    }

    public String getLevel_total() {
        return this.level_total;
    }

    public void setLevel_total(String level_total) {
        this.level_total = level_total;
    }

    public String getNxt_lesson_name() {
        return this.nxt_lesson_name;
    }

    public void setNxt_lesson_name(String nxt_lesson_name) {
        this.nxt_lesson_name = nxt_lesson_name;
    }

    public String getNxt_lesson_slug() {
        return this.nxt_lesson_slug;
    }

    public void setNxt_lesson_slug(String nxt_lesson_slug) {
        this.nxt_lesson_slug = nxt_lesson_slug;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTotal_time() {
        return this.total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getTutorial_name() {
        return this.tutorial_name;
    }

    public void setTutorial_name(String tutorial_name) {
        this.tutorial_name = tutorial_name;
    }

    public String getTutorial_slug() {
        return this.tutorial_slug;
    }

    public void setTutorial_slug(String tutorial_slug) {
        this.tutorial_slug = tutorial_slug;
    }

    public String getTxtAccuracy() {
        return this.txtAccuracy;
    }

    public void setTxtAccuracy(String txtAccuracy) {
        this.txtAccuracy = txtAccuracy;
    }

    public String getTxtButton() {
        return this.txtButton;
    }

    public void setTxtButton(String txtButton) {
        this.txtButton = txtButton;
    }

    public String getTxtLastPracticeDate() {
        return this.txtLastPracticeDate;
    }

    public void setTxtLastPracticeDate(String txtLastPracticeDate) {
        this.txtLastPracticeDate = txtLastPracticeDate;
    }

    public String getTxtLastTutorial() {
        return this.txtLastTutorial;
    }

    public void setTxtLastTutorial(String txtLastTutorial) {
        this.txtLastTutorial = txtLastTutorial;
    }

    public String getTxtSpeed() {
        return this.txtSpeed;
    }

    public void setTxtSpeed(String txtSpeed) {
        this.txtSpeed = txtSpeed;
    }

    public String getTxtStatus() {
        return this.txtStatus;
    }

    public void setTxtStatus(String txtStatus) {
        this.txtStatus = txtStatus;
    }

    public String getTxtTime() {
        return this.txtTime;
    }

    public void setTxtTime(String txtTime) {
        this.txtTime = txtTime;
    }

    public String getTxtWpm() {
        return this.txtWpm;
    }

    public void setTxtWpm(String txtWpm) {
        this.txtWpm = txtWpm;
    }

    public String getTyped_date() {
        return this.typed_date;
    }

    public void setTyped_date(String typed_date) {
        this.typed_date = typed_date;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors, so no
     * CONTENTS_FILE_DESCRIPTOR flag applies.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order and ignores flags, since strings need no special
     * handling. A Parcel keeps no field names, only positions, so adding, removing or reordering a
     * write here without the same change in the Parcel constructor shifts later values into the
     * wrong fields; for example, dropping the speed write would make speed receive total_time's
     * value and total_time receive tutorial_name's.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accuracy);
        dest.writeString(this.level_completed);
        dest.writeString(this.level_total);
        dest.writeString(this.nxt_lesson_name);
        dest.writeString(this.nxt_lesson_slug);
        dest.writeString(this.score);
        dest.writeString(this.speed);
        dest.writeString(this.total_time);
        dest.writeString(this.tutorial_name);
        dest.writeString(this.tutorial_slug);
        dest.writeString(this.txtAccuracy);
        dest.writeString(this.txtButton);
        dest.writeString(this.txtLastPracticeDate);
        dest.writeString(this.txtLastTutorial);
        dest.writeString(this.txtSpeed);
        dest.writeString(this.txtStatus);
        dest.writeString(this.txtTime);
        dest.writeString(this.txtWpm);
        dest.writeString(this.typed_date);
    }

    /**
     * Leaves all nineteen fields null; callers fill them through the setters.
     */
    public LastTypedReport() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Being protected, it is
     * reached from code outside the package and subclasses only through CREATOR.
     */
    protected LastTypedReport(Parcel in) {
        this.accuracy = in.readString();
        this.level_completed = in.readString();
        this.level_total = in.readString();
        this.nxt_lesson_name = in.readString();
        this.nxt_lesson_slug = in.readString();
        this.score = in.readString();
        this.speed = in.readString();
        this.total_time = in.readString();
        this.tutorial_name = in.readString();
        this.tutorial_slug = in.readString();
        this.txtAccuracy = in.readString();
        this.txtButton = in.readString();
        this.txtLastPracticeDate = in.readString();
        this.txtLastTutorial = in.readString();
        this.txtSpeed = in.readString();
        this.txtStatus = in.readString();
        this.txtTime = in.readString();
        this.txtWpm = in.readString();
        this.typed_date = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<LastTypedReport> CREATOR = new Creator<LastTypedReport>() {
        public LastTypedReport createFromParcel(Parcel source) {
            return new LastTypedReport(source);
        }

        public LastTypedReport[] newArray(int size) {
            return new LastTypedReport[size];
        }
    };
}
