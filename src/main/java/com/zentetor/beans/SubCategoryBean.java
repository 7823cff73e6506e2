/*
 * Response holder with status strings, an API version, a report flag and its not-available
 * message, a LastTypedReport and a nested TutorialBean. Gson fills it from JSON. As a Parcelable
 * it flattens seven fields in declaration order and passes the two nested objects to their own
 * writeToParcel methods through writeParcelable. The Parcel constructor must read the fields in
 * exactly the same order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryBean implements Parcelable {

    @Expose
    @SerializedName("txtReportNA")
    private String txtReportNA;
    @Expose
    @SerializedName("lastTypedReport")
    private LastTypedReport lastTypedReport;
    @Expose
    @SerializedName("loginStatus")
    private String loginStatus;
    /**
     * A primitive, so it is false when the JSON omits the key.
     */
    @Expose
    @SerializedName("show_report")
    private boolean show_report;
    @Expose
    @SerializedName("userStatus")
    private String userStatus;
    @Expose
    @SerializedName("tutorials")
    private TutorialBean tutorials;
    @Expose
    @SerializedName("apiVersion")

    private String apiVersion;



    public String getTxtReportNA() {
        return txtReportNA;
    }

    public void setTxtReportNA(String txtReportNA) {
        this.txtReportNA = txtReportNA;
    }

    public LastTypedReport getLastTypedReport() {
        return lastTypedReport;
    }

    public void setLastTypedReport(LastTypedReport lastTypedReport) {
        this.lastTypedReport = lastTypedReport;
    }

    public boolean isShow_report() {
        return show_report;
    }

    public void setShow_report(boolean show_report) {
        this.show_report = show_report;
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

    public TutorialBean getTutorials() {
        return tutorials;
    }

    public void setTutorials(TutorialBean tutorials) {
        this.tutorials = tutorials;
    }
    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }


    public SubCategoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.txtReportNA);
        // Written with its class name; the constructor passes LastTypedReport's class loader to
        // resolve it.
        dest.writeParcelable(this.lastTypedReport, flags);
        dest.writeString(this.loginStatus);
        // The flag goes into the Parcel as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.show_report ? (byte) 1 : (byte) 0);
        dest.writeString(this.userStatus);
        dest.writeParcelable(this.tutorials, flags);
        dest.writeString(this.apiVersion);
    }

    protected SubCategoryBean(Parcel in) {
        this.txtReportNA = in.readString();
        this.lastTypedReport = in.readParcelable(LastTypedReport.class.getClassLoader());
        this.loginStatus = in.readString();
        // Any nonzero byte reads as true; only 0 gives false.
        this.show_report = in.readByte() != 0;
        this.userStatus = in.readString();
        // TutorialBean's loader resolves the class name stored at this step, and TutorialBean's
        // own constructor then restores its listing and category lists.
        this.tutorials = in.readParcelable(TutorialBean.class.getClassLoader());
        this.apiVersion = in.readString();
    }

    public static final Creator<SubCategoryBean> CREATOR = new Creator<SubCategoryBean>() {
        @Override
        public SubCategoryBean createFromParcel(Parcel source) {
            return new SubCategoryBean(source);
        }

        @Override
        public SubCategoryBean[] newArray(int size) {
            return new SubCategoryBean[size];
        }
    };
}
