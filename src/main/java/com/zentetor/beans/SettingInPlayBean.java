/*
 * Holds a name and slug read by Gson; it has no accessors and is not Parcelable.
 */
package com.zentetor.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingInPlayBean
 {

  @Expose
  @SerializedName("name")
   String name;
  @Expose
  @SerializedName("slug")
   String slug;
}
