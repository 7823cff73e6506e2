/*
 * No layout is set; the screen only waits for ContentTypeRequest, and on success the BaseBean goes
 * to MyApplication, then Preferences, then HomeActvity's intent.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetor.Utilities.Preferences;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.BaseBean;
import com.zentetor.httpConnection.httpRequest.ContentTypeRequest;
import com.zentetor.httpConnection.requestParam.ConfigRequestParam;
import com.zentetor.interfaces.OnHttpRequestCompleteListner;

/**
 * The start: fetches the config with the stored user's check, keeps it, and opens the dashboard.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentTypeRequest.contentTypenUser(this, ConfigRequestParam.getParams(this), new OnHttpRequestCompleteListner() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                // Stored first, so readers of MyApplication such as Util.serverErrorMessageSet
                // have the config before the next screen starts.
                MyApplication.getInstance().setBaseBean(baseBean);
                // Replaces the saved status with the server's; that status decides through
                // Util.isPremeiumMember whether ads show.
                Preferences.saveUserStatus(getApplicationContext(), baseBean.getUserStatus());
                Intent intent = new Intent(LauncherActivity.this, HomeActvity.class);
                intent.putExtra("BaseBean", baseBean);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the dashboard
                // does not return here.
                finish();
            }

            @Override
            public void requestFailed(String msg) {
                // On failure only a toast appears, and the launcher stays open with nothing more
                // requested.
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
