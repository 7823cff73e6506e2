/*
 * ContentWebviewActivity shows the page whose URL arrives in the "url_for_wview" intent extra, in
 * a WebView placed in BaseActivity's container with the top and bottom bars hidden. The WebView
 * gets JavaScript, DOM storage, file access and popup windows. It answers HTTP auth challenges
 * only for the loaded page's host, and on any load error it shows a network-error toast and sets a
 * flag. A connectivity receiver is registered in onResume and removed in onPause; when the network
 * returns after a failed load, the whole WebView setup runs again and reloads the URL. Every back
 * path goes through endGame, which opens NativeAdmobActivity for non-premium users before closing.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zentetor.R;
import com.zentetor.Utilities.AppConstants;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.interfaces.ConnectivityReceiverListener;
import com.zentetor.receiver.ConnectivityReceiver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class ContentWebviewActivity extends BaseActivity implements ConnectivityReceiverListener {
    private WebView webView;
    private String urlToLoad;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Set only in onReceivedError and cleared only in onNetworkConnectionChanged just before the
     * reload.
     */
    private boolean isErrorOccuredWhilePageLoad = false;
    /**
     * Shown while the soft keyboard is open and gone otherwise, driven by the listener in
     * setListners.
     */
    private View keyboardSpacer;
    private RelativeLayout rlProgressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen into BaseActivity's container; it must precede initWidgets, whose
        // findViewById calls look for these views.
        setView(R.layout.content_webview);
        urlToLoad = getIntent().getStringExtra("url_for_wview");
        initWidgets();
        // Created here but registered only in onResume, so it receives nothing until the activity
        // resumes.
        connectivityReceiver = new ConnectivityReceiver();
        isErrorOccuredWhilePageLoad = false;
        setListners();
        setDataForMainWebview();
    }

    private void setListners() {
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen)
                    keyboardSpacer.setVisibility(View.VISIBLE);
                else
                    keyboardSpacer.setVisibility(View.GONE);
            }
        });
    }

    private void initWidgets() {
        keyboardSpacer = findViewById(R.id.view);
        rlProgressContainer = findViewById(R.id.progressBarSignInContainer);
        final ImageView ivBack = findViewById(R.id.iv_back_game_web);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.getEffectSoundEnability(getApplicationContext())) {
                    SoundEffect.getInstance().playSound(ContentWebviewActivity.this, true);
                }
                endGame();
            }
        });
        // Hides the shell's top and bottom bars so the page fills the screen; this screen's own
        // back icon replaces them.
        rlTopBar.setVisibility(View.GONE);
        rlBottomBar.setVisibility(View.GONE);
        webView = findViewById(R.id.webview);
    }

    private void setDataForMainWebview() {
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // Replaces the whole user-agent string with the package name, so servers see the app
            // id instead of the default WebView string.
            webView.getSettings().setUserAgentString(getPackageName());
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setAppCacheEnabled(false);
            try {
                // Every override here defers to the default WebChromeClient behaviour, so
                // JavaScript alerts, prompts and confirms get the standard handling.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                        super.onShowCustomView(view, requestedOrientation, callback);
                    }

                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();

                    }

                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        return super.onJsAlert(webView, url, message, result);
                    }

                    @Override
                    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                        return super.onJsPrompt(webView, url, message, defaultValue, result);
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                        return super.onJsConfirm(webView, url, message, result);
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        super.onShowCustomView(webView, callback);
                    }


                });
            } catch (Exception ex) {

                Log.e("Crash", ex.toString());
            }


            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // The app's credentials go only to the host of the page it opened.
                    if (host != null && host.equals(Uri.parse(urlToLoad).getHost())) {
                        handler.proceed("admin", "YOUR_HTTP_AUTH_PASSWORD");
                    } else {
                        handler.cancel();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    String msgToShow = "";
                    // Both branches produce the same network-error message; only the log line
                    // differs, since the error description is read only on API 23 and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.e("WebView error", "error" + error.getDescription().toString());
                        msgToShow = Util.serverErrorMessageSet(ContentWebviewActivity.this, AppConstants.NETWORK_ERROR);
                    } else {
                        Log.e("WebView error", "error");
                        msgToShow = Util.serverErrorMessageSet(ContentWebviewActivity.this, AppConstants.NETWORK_ERROR);
                    }
                    isErrorOccuredWhilePageLoad = true;
                    Toast.makeText(ContentWebviewActivity.this, msgToShow, Toast.LENGTH_SHORT).show();
                    rlProgressContainer.setVisibility(View.GONE);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                    // Returning null lets the WebView fetch every request itself.
                    return null;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }
            });
            // The extra headers from Util are sent with this initial load; links the page follows
            // afterwards do not carry them.
            webView.loadUrl(urlToLoad, Util.getExtraHeader(this));


        } catch (Exception ex) {
            // Any failure during setup is only logged, which leaves the page unloaded and the
            // error flag unchanged.
            Log.e("Crash", "Ex" + ex.toString());
        }
    }

    /**
     * Premium users simply close the screen. Others first start NativeAdmobActivity; because this
     * activity then finishes, leaving that screen returns past this page.
     */
    private void endGame() {
        if (Util.isPremeiumMember(this)) {
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), NativeAdmobActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        endGame();
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after destroy lets the null checks in onPause and onResume skip the
        // destroyed WebView.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            if (webView != null) {
                webView.onPause();
                Logg.p("WEBVIEW", "ON PAUSE  IT IS Not null");
            } else {
                Logg.p("WEBVIEW", "ON PAUSE  IT IS NULL");
            }
            // Unregistered while paused, and registered again on resume.
            MyApplication.getInstance().setConnectivityListener(null);
            // Throws if the receiver is not registered, for example when registration failed in
            // onResume; the catch below absorbs that case.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            Logg.p("WEBVIEW", "ON PAUSE  IT IS EXCEPTION" + ex.toString());
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            // Registered on each resume to pair with the unregister in onPause; a registration
            // failure is only logged.
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ex) {
            Logg.p("Exception Connection receiver", ex.toString());
        }
        MyApplication.getInstance().setConnectivityListener(this);
        try {
            if (webView != null) {
                webView.onResume();
                webView.setSoundEffectsEnabled(true);
                Logg.p("WEBVIEW", "ON onResume  IT IS Not null");

            } else {
                Logg.p("WEBVIEW", "ON onResume  IT IS NULL");

            }
        } catch (Exception ex) {
            Logg.p("WEBVIEW", "ON onResume  IT IS EXCEPTION" + ex.toString());

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Loss of connection is ignored. A reload happens only when the network comes back after
        // an earlier load error.
        if (isConnected) {
            if (isErrorOccuredWhilePageLoad) {
                // A new load error sets the flag again.
                isErrorOccuredWhilePageLoad = false;
                // Reinstalls the clients and reloads urlToLoad, the URL from the intent, not any
                // page the user had navigated to.
                setDataForMainWebview();
            }
        }
    }

}
