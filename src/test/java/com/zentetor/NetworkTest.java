/*
 * Drives the app's request classes against the test server from a MainActivity built by
 * Robolectric, and checks what each one hands to its listener: the parsed config, the server's
 * refusal for a wrong password, and the internet alert text for a port where nothing listens. Each
 * callback writes into one shared AtomicReference, and the test blocks with waitFor until that
 * reference is non-null, so a callback may arrive on another thread. loadConfig empties the
 * reference after reading it, which lets the third test reuse it for a second request.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zentetor.Utilities.Util;
import com.zentetor.activities.MainActivity;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.BaseBean;
import com.zentetor.beans.LoginBean;
import com.zentetor.httpConnection.ApiInterface;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.httpConnection.httpRequest.ContentTypeRequest;
import com.zentetor.httpConnection.httpRequest.LoginRequest;
import com.zentetor.httpConnection.requestParam.ConfigRequestParam;
import com.zentetor.httpConnection.requestParam.LogInRequestParam;
import com.zentetor.interfaces.OnHttpRequestCompleteListner;
import com.zentetor.interfaces.OnLoginInterface;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkTest extends AppTest {
    /**
     * Holds whatever the latest callback delivered: a bean on success or a string on failure.
     * JUnit creates a new test object for each test method, so every test starts with it empty.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private BaseBean loadConfig(Activity activity) {
        ContentTypeRequest.contentTypenUser(activity, ConfigRequestParam.getParams(activity), new OnHttpRequestCompleteListner() {
            @Override
            public void requestSuccess(BaseBean model) {
                result.set(model);
            }

            @Override
            public void requestFailed(String errorCode) {
                result.set(errorCode);
            }
        });
        // Waits for either callback. A failure string stored here makes the cast below throw a
        // ClassCastException, so a failed config request ends the test at this point.
        waitFor(() -> result.get() != null);
        // getAndSet(null) clears the slot, so a later request in the same test waits for its own
        // answer instead of returning at once with this one.
        return (BaseBean) result.getAndSet(null);
    }

    @Test
    public void configRequestFillsTheBaseBeanWithTheServersContentTypes() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseBean baseBean = loadConfig(activity);
        // The test server is expected to send two content types, the first being typing_games, and
        // a user status that is the string false.
        assertEquals(2, baseBean.getContentType().size());
        assertEquals("typing_games", baseBean.getContentType().get(0).getContentType());
        assertEquals("false", baseBean.getUserStatus());
    }

    @Test
    public void aRefusedRequestReachesTheFailureWithTheServersMessage() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRequest.callLoginApi(activity, new OnLoginInterface() {
            @Override
            public void onLoginSuccess(LoginBean model) {
                result.set(model);
            }

            @Override
            public void onLoginFailed(String message) {
                result.set(message);
            }
        }, LogInRequestParam.getParam("", "teacher", DEMO_USER, "wrong", activity));
        waitFor(() -> result.get() != null);
        assertEquals("Invalid username or password.", result.get());
    }

    @Test
    public void aServerThatCannotBeReachedGivesTheConfigsInternetAlert() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseBean baseBean = loadConfig(activity);
        // The expected text is read from this bean's config, so the application is given the same
        // bean before the failing request is turned into a message.
        MyApplication.getInstance().setBaseBean(baseBean);
        int port;
        // Port 0 lets the system pick a free port. Closing the socket at the end of the try block
        // leaves nothing listening there, so the request below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // A separate Retrofit client aimed at that dead port, with scalar conversion. Its callback
        // executor posts onto the main looper, so the listener runs on the UI thread.
        ApiInterface unreachable = new Retrofit.Builder().baseUrl("http://localhost:" + port + "/api/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiInterface.class);
        ConnectionManager.callApi(unreachable.callContentType(ConfigRequestParam.getParams(activity)), new OnWebServiceCompleteListener() {
            @Override
            public void onWebServiceComplete(String response) {
                result.set(response);
            }

            @Override
            public void onWebStatusFalse(String statusmsg) {
                // The failed call is expected to land here, with its status message mapped through
                // Util.serverErrorMessageSet into the text the assertion compares.
                result.set(Util.serverErrorMessageSet(activity, statusmsg));
            }
        });
        waitFor(() -> result.get() != null);
        assertEquals(baseBean.getConfig().getInternetAlert().getInternetError(), result.get());
    }
}
