/*
 * Checks, on Robolectric screens driven by AppTest's helpers, what the dashboard's bottom bar
 * shows to a signed-out, a basic and a premium user, and what happens from the game list to a
 * game's web view and back. Most tests start at the launcher and follow each started intent, so a
 * test fails at the first screen that opens something unexpected. Users are stored before
 * startApp, because the launcher checks the stored user while it starts. Two tests build a screen
 * directly instead, to check how it behaves before the app's config has arrived.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentetor.activities.ContentWebviewActivity;
import com.zentetor.activities.GameListZenteTorActivity;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.NativeAdmobActivity;
import com.zentetor.activities.SignInBaseActivity;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.BaseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DashboardTest extends AppTest {

    /**
     * Returns the text only while the view is VISIBLE and null otherwise, so assertNull on it
     * means the view is hidden, not that its text is empty; an INVISIBLE view also gives null.
     */
    private static String text(HomeActvity home, int id) {
        TextView view = home.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static int visibility(HomeActvity home, int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void signedOutBottomBarOffersLoginAndSignUpWithTheBanner() {
        HomeActvity home = startApp();
        // The dashboard receives the loaded config as the "BaseBean" extra, so the expected
        // messages are read from it rather than written into the test.
        BaseBean baseBean = home.getIntent().getParcelableExtra("BaseBean");
        assertEquals(baseBean.getConfig().getTDregisterMsgNav(), text(home, R.id.login_info_bottom));
        assertEquals(baseBean.getConfig().getTDloginBtnMsg(), text(home, R.id.tv_login));
        assertEquals("Sign up", text(home, R.id.tv_upgrade_or_freetrial));
        // Settings stay hidden while nobody is signed in, yet the banner ad shows.
        assertEquals(View.GONE, visibility(home, R.id.ll_settingcontainer));
        assertEquals(View.VISIBLE, visibility(home, R.id.adView));

        // Laid out at a phone's 360x640 dp, the three texts stand side by side inside the bar.
        float density = home.getResources().getDisplayMetrics().density;
        View root = home.getWindow().getDecorView();
        // Math.round turns dp into pixels at the device's density; at a density of 2, for example,
        // the specs are exactly 720 pixels wide and 1280 high.
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View info = home.findViewById(R.id.login_info_bottom);
        View login = home.findViewById(R.id.tv_login);
        View signUp = home.findViewById(R.id.tv_upgrade_or_freetrial);
        // Each text must have some width and end no further right than the next one starts, so a
        // wrapped or overlapping bar fails here; info.getLeft() >= 0 also catches text pushed past
        // the left edge.
        assertTrue(info.getLeft() >= 0 && info.getWidth() > 0 && info.getRight() <= login.getLeft());
        assertTrue(login.getWidth() > 0 && login.getRight() <= signUp.getLeft());
        // Comparing with the bar's width keeps the last text from running past the bar's right
        // end.
        assertTrue(signUp.getRight() <= home.findViewById(R.id.bottom_bar).getWidth());
    }

    @Test
    public void basicMemberSeesTheUpgradeAndSettings() {
        storeDemoUser();
        HomeActvity home = startApp();
        BaseBean baseBean = home.getIntent().getParcelableExtra("BaseBean");
        // A stored basic user swaps the login prompt for the upgrade messages, and the login text
        // is hidden rather than blanked.
        assertEquals(baseBean.getConfig().getTDupgradeMsgNav(), text(home, R.id.login_info_bottom));
        assertEquals(baseBean.getConfig().getTDupgradeMsg(), text(home, R.id.tv_upgrade_or_freetrial));
        assertNull(text(home, R.id.tv_login));
        assertEquals(View.VISIBLE, visibility(home, R.id.ll_settingcontainer));
        assertEquals(View.VISIBLE, visibility(home, R.id.adView));
    }

    @Test
    public void premiumMemberSeesSettingsOnlyAndNoBanner() {
        // storePremiumUser registers a new account through the server on every run, under a name
        // built from nanoTime, so this test needs the server reachable but no account from earlier
        // runs.
        storePremiumUser();
        HomeActvity home = startApp();
        assertNull(text(home, R.id.login_info_bottom));
        assertNull(text(home, R.id.tv_upgrade_or_freetrial));
        assertNull(text(home, R.id.tv_login));
        assertEquals(View.VISIBLE, visibility(home, R.id.ll_settingcontainer));
        // The banner is GONE rather than INVISIBLE for premium members, so it takes no space.
        assertEquals(View.GONE, visibility(home, R.id.adView));
    }

    /** Opens "Typing Games" from the dashboard and the first game from the list. */
    private static ContentWebviewActivity openFirstGame() {
        HomeActvity home = startApp();
        // Tile 0 must open the game list; the title check on its first item pins which game the
        // later URL and analytics checks refer to.
        GameListZenteTorActivity games = openContent(home, 0, GameListZenteTorActivity.class);
        View first = itemView(games.findViewById(R.id.gamelist_recyclerview), 0);
        assertEquals("Letter Rain", ((TextView) first.findViewById(R.id.txt_title_game)).getText().toString());
        first.findViewById(R.id.game_container).performClick();
        return follow(games, ContentWebviewActivity.class);
    }

    @Test
    public void aGameOpensInTheWebViewWithTheExtraHeadersAndTheTapsAreLogged() {
        // LOGGED_EVENTS is static and keeps events from earlier tests, so clearing it first makes
        // index 0 the dashboard tap and index 1 the game tap.
        FirebaseAnalytics.LOGGED_EVENTS.clear();
        ContentWebviewActivity web = openFirstGame();
        WebView webView = web.findViewById(R.id.webview);
        assertEquals("http://localhost:8765/games/letter-rain", shadowOf(webView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        // Only the scheme of the Authorization header is checked, so the encoded credentials can
        // change without breaking the test.
        assertTrue(headers.get("Authorization").startsWith("Basic "));

        FirebaseAnalytics.LoggedEvent dashboardTap = FirebaseAnalytics.LOGGED_EVENTS.get(0);
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, dashboardTap.name);
        assertEquals("typing_games", dashboardTap.params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertEquals("letter-rain", FirebaseAnalytics.LOGGED_EVENTS.get(1).params.getString(FirebaseAnalytics.Param.ITEM_NAME));
    }

    @Test
    public void beforeTheConfigHasLoadedTheBarsTapsWaitAndAGameListWithoutItsTypeStaysEmpty() {
        // Only create() runs, and the intent carries no extras, so the screen exists before the
        // config is loaded and has no content type to list.
        ActivityController<GameListZenteTorActivity> screen = Robolectric.buildActivity(GameListZenteTorActivity.class).create();
        GameListZenteTorActivity games = screen.get();
        games.findViewById(R.id.iv_setting).performClick();
        games.findViewById(R.id.tv_upgrade_or_freetrial).performClick();
        // While the config is still missing, both taps must do nothing rather than start a screen.
        assertNull(shadowOf(games).getNextStartedActivity());

        screen.start().resume().visible();
        // Without a content type in its intent, the list stays empty after the screen resumes.
        assertEquals(0, ((RecyclerView) games.findViewById(R.id.gamelist_recyclerview)).getChildCount());
        // Once the base bean is in MyApplication, the same settings tap leads a signed-out user to
        // sign-in.
        waitFor(() -> MyApplication.getInstance().getBaseBean() != null);
        games.findViewById(R.id.iv_setting).performClick();
        assertEquals(SignInBaseActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWebViewOpensBeforeTheConfigHasLoadedAndSignsInOnlyToItsOwnHost() {
        String url = "http://localhost:8765/games/letter-rain";
        // Built from a bare intent with only the URL extra, the web view skips the launcher and
        // opens before any config is loaded.
        Intent intent = new Intent(context(), ContentWebviewActivity.class).putExtra("url_for_wview", url);
        ContentWebviewActivity web = Robolectric.buildActivity(ContentWebviewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        List<String> answers = new ArrayList<>();
        // One handler records each answer in order, so the list shows what was decided for each
        // host in turn.
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // The same realm is asked for by the page's own host and by another host; only the first
        // may get credentials.
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "localhost", "games");
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "elsewhere.example", "games");
        assertEquals(List.of("proceed", "cancel"), answers);
    }

    @Test
    public void aLoadErrorShowsTheInternetAlertAndTheConnectionComingBackReloads() {
        ContentWebviewActivity web = openFirstGame();
        WebView webView = web.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The request targets the loaded URL as the main frame, as a failed page load would.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_INTERNET_DISCONNECTED"; }
        });
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());

        // Loading about:blank first changes the last loaded URL, so the wait below passes only if
        // the connectivity broadcast makes the screen load the game URL again.
        webView.loadUrl("about:blank");
        web.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> url.equals(shadowOf(webView).getLastLoadedUrl()));
    }

    @Test
    public void backFromTheWebViewShowsTheNativeAdToNonPremiumUsers() {
        ContentWebviewActivity web = openFirstGame();
        // For a user who is not premium, back both finishes the web view and starts the native ad
        // screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
        NativeAdmobActivity ad = follow(web, NativeAdmobActivity.class);
        // The wait allows for the ad template being shown some time after the ad screen starts.
        waitFor(() -> ad.findViewById(R.id.my_template).getVisibility() == View.VISIBLE);
        // Once the ad shows, so does the cross that closes it.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_cross).getVisibility());
        ad.onBackPressed();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void backFromTheWebViewGoesStraightBackForPremiumMembers() {
        storePremiumUser();
        ContentWebviewActivity web = openFirstGame();
        web.onBackPressed();
        assertTrue(web.isFinishing());
        // No next activity means a premium member never reaches the ad screen.
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
