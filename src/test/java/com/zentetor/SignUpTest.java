/*
 * Exercises the sign-up screen reached from the dashboard's upgrade or free-trial text. The screen
 * lists the server's plans as buttons, checks the account fields, and registers a user once a Play
 * purchase arrives. Billing cannot start under Robolectric, so the tests call the activity's
 * purchase and purchase-query callbacks themselves, with Purchase objects built from JSON. A
 * purchase made under one user name is then restored after the stored user is cleared, and the
 * restore request's parameters are checked against the stored credentials.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zentetor.Utilities.Preferences;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.SignUpActivity;
import com.zentetor.httpConnection.requestParam.RestoreRequestParam;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SignUpTest extends AppTest {

    /**
     * Waits until the plans container holds exactly two children, the number of plans the server
     * offers, so callers can click a plan at once.
     */
    private static SignUpActivity openSignUp(HomeActvity home) {
        home.findViewById(R.id.tv_upgrade_or_freetrial).performClick();
        SignUpActivity signUp = follow(home, SignUpActivity.class);
        LinearLayout plans = signUp.findViewById(R.id.ll_plans);
        waitFor(() -> plans.getChildCount() == 2);
        return signUp;
    }

    /**
     * Fills all three account fields. The email is derived from the user name, so each name gets
     * its own address.
     */
    private static void fill(SignUpActivity signUp, String userName) {
        ((EditText) signUp.findViewById(R.id.et_email)).setText(userName + "@example.com");
        ((EditText) signUp.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) signUp.findViewById(R.id.et_password)).setText("secret");
    }

    /** A Play purchase, as the test alone may play the payer. */
    private static Purchase purchase(String orderId) throws JSONException {
        // Both the order id and the purchase token come from the argument, so different arguments
        // give different purchases.
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"zentetor_premium_monthly\","
                + "\"purchaseToken\":\"token-" + orderId + "\"}", "signature");
    }

    private static String waitForToast() {
        // Blocks until a toast has been shown, then returns its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signUpShowsTheServersPlansAndSaysThePurchaseCannotStartWithoutPlay() {
        SignUpActivity signUp = openSignUp(startApp());
        LinearLayout plans = signUp.findViewById(R.id.ll_plans);
        assertEquals("Premium Monthly", ((Button) plans.getChildAt(0)).getText().toString());
        assertEquals("Premium Annual", ((Button) plans.getChildAt(1)).getText().toString());
        fill(signUp, "newcomer");
        // With the fields filled, clicking a plan tries to start billing, which cannot start here,
        // so the screen says so.
        plans.getChildAt(0).performClick();
        assertEquals(signUp.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseRegistersAPremiumMemberWhoseReceiptRestoresOnANewInstall() throws JSONException {
        HomeActvity home = startApp();
        SignUpActivity signUp = openSignUp(home);
        // nanoTime makes the user name unique, so repeated runs do not collide with a name the
        // server already holds.
        String name = "buyer" + System.nanoTime();
        fill(signUp, name);
        Purchase purchase = purchase(name);
        // The purchase callback registers a user from the filled fields, and on success the screen
        // finishes.
        signUp.onItemPurchased(List.of(purchase));
        waitFor(signUp::isFinishing);
        assertEquals(name, Preferences.getUserNAme(context()));
        assertEquals("premium", Preferences.getUserStatus(context()));
        comeBackTo(home);
        // A premium user gets no ad view on the dashboard.
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());

        // With the stored user cleared, the restore has only the purchase to go on.
        Preferences.clearUser(context());
        SignUpActivity restore = openSignUp(startApp());
        // An OK query result carrying the earlier purchase restores that account, shows the
        // restored toast and finishes the screen.
        restore.onQueryPurchasesResponse(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
        assertEquals(restore.getString(R.string.purchase_restored), waitForToast());
        assertTrue(restore.isFinishing());
    }

    @Test
    public void anEmptyFieldOrATakenUserNameShowsWhy() throws JSONException {
        SignUpActivity signUp = openSignUp(startApp());
        ((LinearLayout) signUp.findViewById(R.id.ll_plans)).getChildAt(0).performClick();
        // Clicking a plan with empty fields stops at the field check, before any purchase.
        assertEquals(signUp.getString(R.string.fill_account_fields), ShadowToast.getTextOfLatestToast());

        fill(signUp, DEMO_USER);
        // A fresh order paired with the seeded name is refused because the name is taken, and no
        // user is stored.
        signUp.onItemPurchased(List.of(purchase("taken" + System.nanoTime())));
        waitFor(() -> "User name already taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Preferences.getUserId(context()));
    }

    @Test
    public void theRestoreRequestCarriesTheUpgradeAndTheStoredPassword() throws JSONException {
        storeDemoUser();
        SignUpActivity signUp = openSignUp(startApp());
        // The params map carries the request body as a JSON string under data, so it is parsed
        // before its fields are read.
        JSONObject data = new JSONObject(RestoreRequestParam.getParam(signUp, "receipt").get("data"));
        assertEquals("yes", data.getString("upgrade"));
        // The password and name come from the user seeded above, not from the screen's fields,
        // which are empty in this test.
        assertEquals(DEMO_PASSWORD, data.getString("password"));
        assertEquals(DEMO_USER, data.getString("username"));
    }
}
