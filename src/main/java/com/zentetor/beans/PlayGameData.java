/*
 * Groups a tutorial category list, two strings and a nested PlayBean parsed from JSON, and carries
 * them across Android components as a Parcelable. It sits between PlayGameDataCompeteBean, which
 * holds it under "tutorials", and PlayBean, which it holds under "play". Writing and reading
 * follow the same four-step order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayGameData implements Parcelable {

    @Expose
    @SerializedName("category")
    private ArrayList<SubCategoryPropertyBean> category;
    @Expose
    @SerializedName("typing_games")
    private String typing_games;
    @Expose
    @SerializedName("typing_lessons")
    private String typing_lessons;
    @Expose
    @SerializedName("play")
    private PlayBean play;

    public ArrayList<SubCategoryPropertyBean> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<SubCategoryPropertyBean> category) {
        this.category = category;
    }

    public String getTyping_games() {
        return typing_games;
    }

    public void setTyping_games(String typing_games) {
        this.typing_games = typing_games;
    }

    public String getTyping_lessons() {
        return typing_lessons;
    }

    public void setTyping_lessons(String typing_lessons) {
        this.typing_lessons = typing_lessons;
    }

    public PlayBean getPlay() {
        return play;
    }

    public void setPlay(PlayBean play) {
        this.play = play;
    }

    public PlayGameData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A typed list writes its size and then each SubCategoryPropertyBean's own fields without
        // class names; a null list is written as -1 and read back as null.
        dest.writeTypedList(this.category);
        dest.writeString(this.typing_games);
        dest.writeString(this.typing_lessons);
        dest.writeParcelable(this.play, flags);
    }

    protected PlayGameData(Parcel in) {
        // Builds each element with SubCategoryPropertyBean.CREATOR, which matches the
        // writeTypedList call in writeToParcel.
        this.category = in.createTypedArrayList(SubCategoryPropertyBean.CREATOR);
        this.typing_games = in.readString();
        this.typing_lessons = in.readString();
        // PlayBean's loader resolves the class name stored by writeParcelable, and PlayBean then
        // restores its own nested GameDataBean.
        this.play = in.readParcelable(PlayBean.class.getClassLoader());
    }

    public static final Creator<PlayGameData> CREATOR = new Creator<PlayGameData>() {
        @Override
        public PlayGameData createFromParcel(Parcel source) {
            return new PlayGameData(source);
        }

        @Override
        public PlayGameData[] newArray(int size) {
            return new PlayGameData[size];
        }
    };
}
