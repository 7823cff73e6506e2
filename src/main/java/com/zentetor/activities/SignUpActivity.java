/*
 * onCreate starts two requests together: the plan list from the server and the binding of Play
 * billing. queryPrices is called when each finishes and only proceeds once both have arrived; its
 * answer fills playProducts, and showPlans redraws the plan buttons with prices. A plan button
 * first checks the account fields and then launches the Play purchase. The result returns through
 * onItemPurchased, which reads the fields again and sends the registration with the receipt.
 * Restore asks Play for existing subscriptions and sends the first one's receipt to the server.
 */
package com.zentetor.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zentetor.R;
import com.zentetor.Utilities.AppConstants;
import com.zentetor.Utilities.InAppHelper;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.PlayStoreProductBean;
import com.zentetor.beans.ProductPriceBean;
import com.zentetor.beans.RegistrationResultBean;
import com.zentetor.httpConnection.httpRequest.ProductIdRequest;
import com.zentetor.httpConnection.httpRequest.RegistrationRequest;
import com.zentetor.httpConnection.httpRequest.RestoreRequest;
import com.zentetor.httpConnection.requestParam.ProductIDfromServerParam;
import com.zentetor.httpConnection.requestParam.RegistrationRequestParam;
import com.zentetor.httpConnection.requestParam.RestoreRequestParam;
import com.zentetor.interfaces.OnItemPurchasedListener;
import com.zentetor.interfaces.OnPriceGettingCompletion;
import com.zentetor.interfaces.OnRestoreCompletion;
import com.zentetor.interfaces.OnServiceBindingCompletion;
import com.zentetor.interfaces.ProductIdCompleteInterface;
import com.zentetor.interfaces.RegistrationCompleteInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign up, upgrade and restore: the server's membership plans priced by Play billing, the account
 * fields, the Play purchase, then the registration with its receipt; or the restore of a purchase
 * that Play holds.
 */
public class SignUpActivity extends AppCompatActivity implements ProductIdCompleteInterface,
        OnServiceBindingCompletion, OnPriceGettingCompletion, OnItemPurchasedListener,
        RegistrationCompleteInterface, PurchasesResponseListener, OnRestoreCompletion {

    private EditText etEmail, etUserName, etPassword;
    private LinearLayout llPlans;
    private RelativeLayout rlProgressContainer;
    /**
     * Null until the billing service binds; purchase and restore refuse to run while it is null.
     */
    private BillingClient billingClient;
    /**
     * Null until the server's plans arrive; showPlans is only reached after it is set.
     */
    private ProductPriceBean productPriceBean;
    /**
     * Play details keyed by product id, so a plan button can find its price. A later entry for the
     * same id replaces the earlier one.
     */
    private final Map<String, PlayStoreProductBean> playProducts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        etEmail = findViewById(R.id.et_email);
        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        llPlans = findViewById(R.id.ll_plans);
        rlProgressContainer = findViewById(R.id.progressBarSignInContainer);
        findViewById(R.id.tv_close_signup).setOnClickListener(v -> finish());
        findViewById(R.id.btn_restore).setOnClickListener(v -> restorePurchase());

        // Stays visible until the plan request answers, whether it succeeds or fails; a billing
        // bind failure does not hide it.
        showProgressBar(true);
        ProductIdRequest.getProductIds(this, this, ProductIDfromServerParam.getParam(this));
        new InAppHelper(this, this, this).bindingService();
    }

    @Override
    public void productIDSucess(ProductPriceBean productPriceBean) {
        showProgressBar(false);
        // Set before showPlans, which reads it without a null check.
        this.productPriceBean = productPriceBean;
        showPlans();
        // Does nothing yet if billing is still binding; onInAppServiceBindSuccess calls it again.
        queryPrices();
    }

    @Override
    public void productIDFailed(String errorCode) {
        showProgressBar(false);
        Util.showToast(this, errorCode);
    }

    @Override
    public void onInAppServiceBindSuccess(BillingClient mBillingClient) {
        billingClient = mBillingClient;
        // The second of the two callbacks finds both values set and sends the price query, while
        // the first returns early.
        queryPrices();
    }

    @Override
    public void onInAppServiceBindFailed(String message) {
        Util.showToast(this, message);
    }

    /**
     * Asks Play for the plans' prices once both the plans and the billing service are there.
     */
    private void queryPrices() {
        if (billingClient == null || productPriceBean == null) {
            return;
        }
        List<String> productIds = new ArrayList<>();
        for (ProductPriceBean.Plan plan : productPriceBean.getPlans()) {
            productIds.add(plan.getProductId());
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds)
                .setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                ArrayList<PlayStoreProductBean> products = new ArrayList<>();
                for (SkuDetails skuDetails : skuDetailsList) {
                    products.add(new PlayStoreProductBean(skuDetails));
                }
                // Posted to the UI thread because getPriceDetails rebuilds views.
                runOnUiThread(() -> getPriceDetails(products));
            } else {
                runOnUiThread(() -> getPriceDetailsFailed(billingResult.getDebugMessage()));
            }
        });
    }

    @Override
    public void getPriceDetails(ArrayList<PlayStoreProductBean> priceDetailList) {
        for (PlayStoreProductBean product : priceDetailList) {
            // Products missing from Play's answer stay absent, so their buttons keep showing only
            // the plan name.
            playProducts.put(product.getProductId(), product);
        }
        showPlans();
    }

    @Override
    public void getPriceDetailsFailed(String description) {
        Util.showToast(this, description);
    }

    /**
     * One button a plan: its name, and its Play price once known.
     */
    private void showPlans() {
        // Cleared first, so a second call after prices arrive replaces the buttons instead of
        // adding a second set.
        llPlans.removeAllViews();
        for (final ProductPriceBean.Plan plan : productPriceBean.getPlans()) {
            PlayStoreProductBean product = playProducts.get(plan.getProductId());
            Button button = new Button(this);
            // Example: a plan named "Monthly" with Play price "$4.99" shows "Monthly $4.99", and
            // before prices arrive it shows "Monthly".
            button.setText(product == null ? plan.getPlanName() : plan.getPlanName() + " " + product.getPrice());
            button.setOnClickListener(v -> purchase(plan.getProductId()));
            llPlans.addView(button);
        }
    }

    private void purchase(String productId) {
        // Checked before paying, so a purchase cannot start while an account field is empty.
        if (accountFields() == null) {
            return;
        }
        PlayStoreProductBean product = playProducts.get(productId);
        // Covers a tap before billing binds, or a tap on a plan Play returned no details for.
        if (billingClient == null || product == null) {
            Util.showToast(this, getString(R.string.purchase_unavailable));
            return;
        }
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(product.getSkuDetails()).build());
    }

    /**
     * The account fields under the keys RegistrationRequestParam reads, or null (with a message)
     * while one is empty.
     */
    private HashMap<String, String> accountFields() {
        String email = etEmail.getText().toString().trim();
        String userName = etUserName.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it, unlike the
        // email and user name.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Util.showToast(this, getString(R.string.fill_account_fields));
            return null;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put(AppConstants.EMAIL, email);
        fields.put(AppConstants.UNAME, userName);
        fields.put(AppConstants.PASSWORDD, password);
        return fields;
    }

    @Override
    public void onItemPurchased(List<Purchase> list) {
        // The fields are read again here, so the registration sends what they hold when Play
        // reports the purchase. If one is empty by then, the toast shows and nothing is sent.
        HashMap<String, String> fields = accountFields();
        if (fields == null || list.isEmpty()) {
            return;
        }
        // Only the first purchase and its first sku are used; an empty list has already returned
        // above, before get(0).
        Purchase purchase = list.get(0);
        showProgressBar(true);
        RegistrationRequest.callRegistrationApi(this, this, RegistrationRequestParam.getParam(fields,
                purchase.getOriginalJson(), purchase.getSkus().get(0), this));
    }

    @Override
    public void onRegistrationSucess(RegistrationResultBean registrationResultBean) {
        showProgressBar(false);
        // The password comes from the field, not from the server's answer, and the user type is
        // saved as "teacher".
        Preferences.saveUser(this, registrationResultBean.getUserId(), registrationResultBean.getUserName(),
                etPassword.getText().toString(), "teacher", registrationResultBean.getUserStatus());
        finish();
    }

    @Override
    public void onRegistrationFailed(String errorMessage) {
        showProgressBar(false);
        Util.showToast(this, errorMessage);
    }

    private void restorePurchase() {
        if (billingClient == null) {
            Util.showToast(this, getString(R.string.purchase_unavailable));
            return;
        }
        // Looks only at subscriptions, the same type used for the price query.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // Switches to the UI thread before showing the toast or the progress bar.
        runOnUiThread(() -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
                Util.showToast(this, getString(R.string.no_purchase_to_restore));
                return;
            }
            showProgressBar(true);
            // Only the first listed purchase's receipt is sent for restore.
            RestoreRequest.getRestore(this, RestoreRequestParam.getParam(this, list.get(0).getOriginalJson()), this);
        });
    }

    @Override
    public void restorSuccess() {
        showProgressBar(false);
        Util.showToast(this, getString(R.string.purchase_restored));
        // Closes the screen after a successful restore; a failure leaves it open for another try.
        finish();
    }

    @Override
    public void restorFailed(String description) {
        showProgressBar(false);
        Util.showToast(this, description);
    }

    private void showProgressBar(boolean show) {
        rlProgressContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
