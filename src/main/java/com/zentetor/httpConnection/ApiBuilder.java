/*
 * Keeps one ApiInterface in static fields and rebuilds it only when none exists yet or the
 * activity belongs to a different Application object. The synchronized method guards both fields,
 * so concurrent callers never build two services at once.
 */
package com.zentetor.httpConnection;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zentetor.R;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the app's one Retrofit service on the base URL setting, with one HTTP client that keeps
 * the session cookie, and with callbacks on the main thread.
 */
public class ApiBuilder {
    private static Application application;
    private static ApiInterface apiInterface;

    public static synchronized ApiInterface createretrofit(Activity activity) {
        if (apiInterface == null || application != activity.getApplication()) {
            application = activity.getApplication();
            // A CookieManager with ACCEPT_ALL stores every cookie the server sets and sends it
            // back on later calls through this client. A rebuild starts with an empty store.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new JavaNetCookieJar(new CookieManager(null, CookiePolicy.ACCEPT_ALL)))
                    .build();
            // Callbacks are posted to the main looper, so listeners may update views directly.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The scalars converter hands each body over as a raw String, leaving the JSON parsing
            // to ConnectionManager and Gson.
            apiInterface = new Retrofit.Builder()
                    .baseUrl(activity.getString(R.string.base_url))
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
