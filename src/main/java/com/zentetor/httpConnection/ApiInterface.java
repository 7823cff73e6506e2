/*
 * Declares the backend's calls for Retrofit. Every method posts a form-encoded field map to the
 * base URL and returns the body as a String. The methods therefore differ only in their names and
 * in the fields each caller puts in the map. ConnectionManager runs each Call.
 */
package com.zentetor.httpConnection;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's calls: each posts the form fields s, V and data to the base URL and answers the
 * body as text.
 */
public interface ApiInterface {
    /**
     * "." resolves to the base URL itself. Retrofit accepts a base URL only if it ends with a
     * slash.
     */
    @FormUrlEncoded
    @POST(".")
    Call<String> callContentType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callQuizRequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callTutorialPlay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callTutorialGameReportApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callProductId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callRegistration(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Call<String> callRestoreRequest(@FieldMap Map<String, String> params);
}
