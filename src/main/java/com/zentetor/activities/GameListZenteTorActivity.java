/*
 * Shows a grid of games for the content type passed in the launching intent, fetches them through
 * a quiz request and opens a tapped game in a web view. onCreate reads the content bean, initView
 * sets the header and ad banner, and callGameListApi fetches a SubCategoryBean whose tutorial
 * listing setList turns into an adapter. The loaded bean is kept in mBean so that a configuration
 * change can rebuild the grid with a new column count. openview logs each tap, opens the page when
 * online and plays the tap sound.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zentetor.R;
import com.zentetor.Utilities.FirebaseManager;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.adapters.GameListAdapterZenteTor;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.beans.GameBean;
import com.zentetor.beans.SubCategoryBean;
import com.zentetor.httpConnection.httpRequest.QuizRequest;
import com.zentetor.httpConnection.requestParam.SubCategoriesRequestParam;
import com.zentetor.interfaces.GameItemClickListner;
import com.zentetor.interfaces.OnQuizRequestCompleteListener;

public class GameListZenteTorActivity extends BaseActivity {

    private RecyclerView gamelistRecyclerview;
    private ContentTypeItemBean contentTypeItemBean;
    private RelativeLayout rlProgressContainer;
    private SubCategoryBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_gamelist);
        // The extra may be absent; without it the header text is left unset and no request is
        // made.
        contentTypeItemBean = getIntent().getParcelableExtra("contenttypeItemBean");
        initView();
        if (contentTypeItemBean != null) {
            callGameListApi();
        }
    }

    private void initView() {
        rlProgressContainer = findViewById(R.id.progressBarSignInContainer);
        gamelistRecyclerview = findViewById(R.id.gamelist_recyclerview);
        AdView adView = findViewById(R.id.adView);
        Util.showAdUserType(adView, this);
        if (contentTypeItemBean != null) {
            tvTopBarHeader.setText(contentTypeItemBean.getContentName());
        }
        rlTopBar.setVisibility(View.VISIBLE);
    }

    private void callGameListApi() {
        // The progress overlay stays up until one of the two callbacks below hides it again.
        showProgressBar(true);
        QuizRequest.quizRequest(this, new OnQuizRequestCompleteListener() {
            @Override
            public void requestSuccess(SubCategoryBean bean) {
                // A null bean on success leaves the grid empty and mBean unset, but the overlay is
                // still hidden.
                if (bean != null) {
                    mBean = bean;
                    setList(bean);
                }
                showProgressBar(false);
            }

            @Override
            public void requestFailed(String msg) {
                showProgressBar(false);
                Util.showToast(GameListZenteTorActivity.this, msg);
            }
        }, SubCategoriesRequestParam.getParamsForGameList(this, contentTypeItemBean, contentTypeItemBean.getContentType(), true));

    }

    /**
     * Column count: phones get 1 in portrait and 2 in any other orientation, while tablets get 3
     * in landscape and 2 otherwise. For example, a phone turned to landscape gets a 2-column
     * GridLayoutManager and a portrait tablet gets 2.
     */
    private void setList(SubCategoryBean subCategoryBean) {
        int numberOfcolumns = 1;

        if (!getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                numberOfcolumns = 2;
            } else if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                numberOfcolumns = 2;
            }
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                numberOfcolumns = 3;
            } else {
                numberOfcolumns = 2;
            }
        }

        gamelistRecyclerview.setLayoutManager(new GridLayoutManager(this, numberOfcolumns));
        GameListAdapterZenteTor adapter = new GameListAdapterZenteTor(this, subCategoryBean.getTutorials().getListing(), new GameItemClickListner() {
            @Override
            public void openGame(GameBean bean) {
                openview(bean);
            }
        });
        gamelistRecyclerview.setAdapter(adapter);
    }

    /**
     * Locks the bottom bar and the list while a request runs, so a tap cannot start a second
     * action mid-load; passing false undoes both.
     */
    private void showProgressBar(boolean isShow) {
        disableBottomBarView(isShow);
        if (isShow) {
            gamelistRecyclerview.setEnabled(false);
            rlProgressContainer.setVisibility(View.VISIBLE);
        } else {
            gamelistRecyclerview.setEnabled(true);
            rlProgressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The analytics event and the tap sound fire even offline, and then nothing opens and no
     * message is shown. A null or empty view URL gives a short toast instead of starting
     * ContentWebviewActivity.
     */
    private void openview(GameBean bean) {
        String viewUrl;
        FirebaseManager.setFirebaseAnalyticsLog(this, bean.getSlug(), bean.getName());
        if (Util.isNetworkAvailable(this)) {
            try {
                viewUrl = bean.getViewUrl();
                if (viewUrl != null && !TextUtils.isEmpty(viewUrl)) {
                    Intent mIntent = new Intent(this, ContentWebviewActivity.class);
                    mIntent.putExtra("url_for_wview", viewUrl);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "URL is null", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }

        }

        if (Preferences.getEffectSoundEnability(getApplicationContext())) {
            SoundEffect.getInstance().playSound(this, false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The list may not have loaded yet
        if (mBean != null) {
            setList(mBean);
        }
    }
}
