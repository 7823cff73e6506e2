/*
 * Holds four string values that Gson reads from JSON under the keys gameStart, gameStartAgain,
 * gameResume and gameReport, exposes them through getters and setters, and lets Android pass the
 * object between components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, since a Parcel stores values by position rather than by name.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameActionBean implements Parcelable {
    /**
     * Used by Android to rebuild instances; createFromParcel hands the parcel to the protected
     * constructor.
     */
    public static final Creator<GameActionBean> CREATOR = new Creator<GameActionBean>() {
        @Override
        public GameActionBean createFromParcel(Parcel in) {
            return new GameActionBean(in);
        }

        @Override
        public GameActionBean[] newArray(int size) {
            return new GameActionBean[size];
        }
    };
    @Expose
    @SerializedName("gameStart")
    private String gameStart;
    @Expose
    @SerializedName("gameStartAgain")
    private String gameStartAgain;
    @Expose
    @SerializedName("gameResume")
    private String gameResume;
    @Expose
    @SerializedName("gameReport")
    private String gameReport;

    public String getGameStart() {
        return gameStart;
    }

    public void setGameStart(String gameStart) {
        this.gameStart = gameStart;
    }

    public String getGameStartAgain() {
        return gameStartAgain;
    }

    public void setGameStartAgain(String gameStartAgain) {
        this.gameStartAgain = gameStartAgain;
    }


    public String getGameResume() {
        return gameResume;
    }

    public void setGameResume(String gameResume) {
        this.gameResume = gameResume;
    }

    public String getGameReport() {
        return gameReport;
    }

    public void setGameReport(String gameReport) {
        this.gameReport = gameReport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameStart);
        dest.writeString(this.gameStartAgain);
        dest.writeString(this.gameResume);
        dest.writeString(this.gameReport);
    }

    /**
     * No-argument constructor for building the object directly or through Gson, leaving all four
     * fields null.
     */
    public GameActionBean() {
    }

    /**
     * Reads the strings in the order gameStart, gameStartAgain, gameResume, gameReport; a null
     * written by writeString comes back as null.
     */
    protected GameActionBean(Parcel in) {
        this.gameStart = in.readString();
        this.gameStartAgain = in.readString();
        this.gameResume = in.readString();
        this.gameReport = in.readString();
    }


}
