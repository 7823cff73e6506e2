/*
 * Wraps the "lesson" JSON array as a list of PracticeArrayBean objects and passes it through a
 * Parcel as a typed list.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameDataBean implements Parcelable {
    public static final Creator<GameDataBean> CREATOR = new Creator<GameDataBean>() {
        @Override
        public GameDataBean createFromParcel(Parcel in) {
            return new GameDataBean(in);
        }

        @Override
        public GameDataBean[] newArray(int size) {
            return new GameDataBean[size];
        }
    };
    /**
     * Defaults to an empty list, so a new object has a non-null list until setLesson or Gson
     * replaces it.
     */
    @Expose
    @SerializedName("lesson")
    ArrayList<PracticeArrayBean> lesson = new ArrayList<>();

    public GameDataBean() {
    }

    /**
     * createTypedArrayList rebuilds each element with PracticeArrayBean.CREATOR; if a null list
     * was written, it returns null.
     */
    protected GameDataBean(Parcel in) {
        lesson = in.createTypedArrayList(PracticeArrayBean.CREATOR);
    }

    public ArrayList<PracticeArrayBean> getLesson() {
        return lesson;
    }

    public void setLesson(ArrayList<PracticeArrayBean> lesson) {
        this.lesson = lesson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.lesson);
    }
}
