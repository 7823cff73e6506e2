/*
 * Walks the sign-in screen of a started app, with its sign-in, account, settings and information
 * tabs, against the test server. The helpers click a view on the dashboard or on the screen and
 * then idle the main looper, so any work the click posted has run before the next check. The tests
 * check what Preferences holds after signing in, a failed sign-in, switching sounds off and
 * signing out. They also check how the dashboard's bottom bar and the tab buttons follow from
 * whether a user is stored.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetor.Utilities.Preferences;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.SignInBaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    /**
     * Clicks the dashboard view that opens the sign-in screen, follows the activity it started,
     * and idles the main looper so the screen's tabs are set up before it is returned.
     */
    private static SignInBaseActivity openSignIn(HomeActvity home, int barViewId) {
        home.findViewById(barViewId).performClick();
        SignInBaseActivity signIn = follow(home, SignInBaseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return signIn;
    }

    /**
     * Clicks a view on the sign-in screen and runs the main looper's pending work, so a tab switch
     * has taken effect by the time this returns.
     */
    private static void tap(SignInBaseActivity signIn, int id) {
        signIn.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Enters the seeded account name with the given password and taps sign in. The server's answer
     * comes later, so the caller waits for it.
     */
    private static void signIn(SignInBaseActivity signIn, String password) {
        ((EditText) signIn.findViewById(R.id.et_username)).setText(DEMO_USER);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        tap(signIn, R.id.btn_signin);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theSeededAccountSignsInAndTheAccountTabGreetsIt() {
        HomeActvity home = startApp();
        SignInBaseActivity signIn = openSignIn(home, R.id.tv_login);
        // Opened from the login text, the screen shows the sign-in tab first.
        assertEquals("Sign in to your account", text(signIn, R.id.tv_signin_heading));
        signIn(signIn, DEMO_PASSWORD);
        // A successful sign-in finishes the screen, so isFinishing shows that the server answered
        // and the user was stored.
        waitFor(signIn::isFinishing);
        assertEquals(DEMO_USER, Preferences.getUserNAme(context()));
        // The seeded account's status is basic rather than premium, which is why the dashboard
        // below offers Upgrade.
        assertEquals("basic", Preferences.getUserStatus(context()));

        // On resuming, the dashboard rebuilds its bottom bar from the stored user, so the login
        // text is gone.
        comeBackTo(home);
        assertEquals("Upgrade", text(home, R.id.tv_upgrade_or_freetrial));
        assertEquals(View.GONE, home.findViewById(R.id.tv_login).getVisibility());

        SignInBaseActivity settings = openSignIn(home, R.id.iv_setting);
        // With a user stored, the sign-in tab is disabled and the account tab greets the stored
        // name.
        assertFalse(settings.findViewById(R.id.tv_signin_bar).isEnabled());
        tap(settings, R.id.tv_account_bar);
        assertEquals("Welcome demo", text(settings, R.id.tv_username));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndKeepsTheUserSignedOut() {
        SignInBaseActivity signIn = openSignIn(startApp(), R.id.tv_login);
        signIn(signIn, "wrong");
        // The server's refusal reaches the user only as a toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        // No user id is written, and the screen stays open with its button enabled, so the user
        // can try again.
        assertNull(Preferences.getUserId(context()));
        assertFalse(signIn.isFinishing());
        assertTrue(signIn.findViewById(R.id.btn_signin).isEnabled());
    }

    @Test
    public void theSettingsSwitchesChangeTheStoredPreferences() {
        SignInBaseActivity signIn = openSignIn(startApp(), R.id.tv_login);
        tap(signIn, R.id.tv_setting_bar);
        // The sign-out button is hidden in settings while nobody is signed in.
        assertEquals(View.GONE, signIn.findViewById(R.id.btn_sign_out).getVisibility());
        ((Switch) signIn.findViewById(R.id.switch_music)).setChecked(false);
        ((Switch) signIn.findViewById(R.id.switch_effect)).setChecked(false);
        // Turning the switches off writes both sound settings at once, without any save step.
        assertFalse(Preferences.getBackgroundSoundEnability(context()));
        assertFalse(Preferences.getEffectSoundEnability(context()));
    }

    @Test
    public void signOutClearsTheUserAndTheBottomBarShowsTheSignedOutTexts() {
        // Seeding a user before the app starts means the settings gear opens the screen with that
        // user already signed in.
        storeDemoUser();
        HomeActvity home = startApp();
        SignInBaseActivity settings = openSignIn(home, R.id.iv_setting);
        tap(settings, R.id.btn_sign_out);
        // Sign-out clears the stored user id asynchronously, so the test waits for it before
        // checking the tabs.
        waitFor(() -> Preferences.getUserId(context()) == null);
        assertTrue(settings.findViewById(R.id.tv_signin_bar).isEnabled());
        assertFalse(settings.findViewById(R.id.tv_account_bar).isEnabled());
        // Closing the screen and resuming the dashboard brings back the signed-out texts Login and
        // Sign up.
        tap(settings, R.id.iv_finish_signin);
        comeBackTo(home);
        assertEquals("Login", text(home, R.id.tv_login));
        assertEquals("Sign up", text(home, R.id.tv_upgrade_or_freetrial));
    }

    @Test
    public void theInformationTabShowsItsPage() {
        SignInBaseActivity signIn = openSignIn(startApp(), R.id.tv_login);
        tap(signIn, R.id.tv_info_bar);
        assertEquals("About Zentetor", text(signIn, R.id.tv_info_heading));
        assertTrue(text(signIn, R.id.tv_info_sections).startsWith("1. Learn to type"));
    }

    @Test
    public void duringARequestOnlyTheLoginStatesTabStaysUsable() {
        SignInBaseActivity signIn = openSignIn(startApp(), R.id.tv_login);
        // Called directly, as a request would call it. With false, settings, information and the
        // close button turn off while the sign-in tab stays on, and the account tab is off because
        // no user is stored.
        signIn.enableTabButtonsDuringApi(false);
        assertFalse(signIn.findViewById(R.id.tv_setting_bar).isEnabled());
        assertFalse(signIn.findViewById(R.id.tv_info_bar).isEnabled());
        assertFalse(signIn.findViewById(R.id.iv_finish_signin).isEnabled());
        assertTrue(signIn.findViewById(R.id.tv_signin_bar).isEnabled());
        assertFalse(signIn.findViewById(R.id.tv_account_bar).isEnabled());

        storeDemoUser();
        // Once a user is stored and the buttons are re-enabled, the sign-in tab turns off and the
        // account tab turns on. So those two tabs follow the stored user rather than the flag.
        signIn.enableTabButtonsDuringApi(true);
        assertTrue(signIn.findViewById(R.id.tv_setting_bar).isEnabled());
        assertFalse(signIn.findViewById(R.id.tv_signin_bar).isEnabled());
        assertTrue(signIn.findViewById(R.id.tv_account_bar).isEnabled());
    }
}
