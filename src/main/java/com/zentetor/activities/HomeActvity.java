/*
 * Dashboard that lists the content types from the BaseBean in the launching intent and routes a
 * tapped item to the games list or the tutorials list. initView has to run first, because
 * setrecyclerViewColumnOnOrientation is where the RecyclerView is looked up and given its grid.
 * setList then attaches an adapter whose click callback logs analytics and calls
 * navigateToOtherScreens. A configuration change only swaps the layout manager, so the adapter and
 * its items stay.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zentetor.CustomView.SpacesItemDecoration;
import com.zentetor.R;
import com.zentetor.Utilities.FirebaseManager;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.adapters.DashBoardListAdapter;
import com.zentetor.beans.BaseBean;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.interfaces.ContentClickListner;

import java.util.ArrayList;

public class HomeActvity extends BaseActivity {
    private RecyclerView homelistRecyclerview;
    private BaseBean baseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_home_zentetor);

        // Without a BaseBean no adapter is set and the list stays empty.
        baseBean = getIntent().getParcelableExtra("BaseBean");
        String jsonString = getIntent().getStringExtra("jsonobject");

        initView();
        rlTopBar.setVisibility(View.GONE);
        setList(jsonString);
    }

    private void setList(String jsonString) {
        ArrayList<ContentTypeItemBean> arrayList = new ArrayList<>();

        if (baseBean != null) {
            arrayList = baseBean.getContentType();
            DashBoardListAdapter dashBoardListAdapter = new DashBoardListAdapter(this, arrayList, new ContentClickListner() {
                @Override
                public void onContentClicked(ContentTypeItemBean contentTypeItemBean) {
                    FirebaseManager.setFirebaseAnalyticsLog(HomeActvity.this, contentTypeItemBean.getContentType(), contentTypeItemBean.getContentName());
                    navigateToOtherScreens(contentTypeItemBean);
                }
            });

            homelistRecyclerview.setAdapter(dashBoardListAdapter);
        }
    }

    private void initView() {
        TextView tv_best_view_txt = findViewById(R.id.tv_best_view_txt);
        // This call comes before addItemDecoration because it assigns homelistRecyclerview;
        // reversing the order would dereference a null field.
        setrecyclerViewColumnOnOrientation();
        // Tablets hide the caption and space items by dp_20; phones show the caption and use dp_5.
        if (getResources().getBoolean(R.bool.isTablet)) {
            tv_best_view_txt.setVisibility(View.GONE);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, R.dimen.dp_20);
            homelistRecyclerview.addItemDecoration(itemDecoration);
        } else {
            tv_best_view_txt.setVisibility(View.VISIBLE);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, R.dimen.dp_5);
            homelistRecyclerview.addItemDecoration(itemDecoration);
        }
        AdView adView = findViewById(R.id.adView);
        Util.showAdUserType(adView, this);
    }

    private void navigateToOtherScreens(ContentTypeItemBean contentTypeItemBean) {
        // The match is on the exact display name, so any other name, even one differing only in
        // case, makes the tap do nothing; a null name throws NullPointerException from the switch.
        switch (contentTypeItemBean.getContentName()) {
            case "Typing Games":
                openListScreen(GameListZenteTorActivity.class, contentTypeItemBean);
                break;
            case "Typing Tutorials":
                openListScreen(TypingTutorialSubList.class, contentTypeItemBean);
                break;

        }
    }

    // Common code for opening games and tutorial list
    private void openListScreen(Class activity, ContentTypeItemBean contentTypeItemBean) {
        // GameListZenteTorActivity reads the bean back under the "contenttypeItemBean" key, so the
        // key has to match there; offline, no screen starts but the tap sound still plays.
        Intent intent;
        if (Util.isNetworkAvailable(HomeActvity.this)) {
            intent = new Intent(HomeActvity.this, activity);
            intent.putExtra("contenttypeItemBean", contentTypeItemBean);
            intent.putExtra("called For", contentTypeItemBean.getContentType());
            startActivity(intent);
        }
        if (Preferences.getEffectSoundEnability(getApplicationContext())) {
            SoundEffect.getInstance().playSound(this, false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setrecyclerViewColumnOnOrientation();
    }

    /**
     * Portrait gives one column and any other orientation two; the view is looked up again on each
     * call and gets a new GridLayoutManager.
     */
    private void setrecyclerViewColumnOnOrientation() {
        int columns = 2;
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            columns = 2;
        } else {
            columns = 1;

        }
        homelistRecyclerview = (RecyclerView) findViewById(R.id.home_recyclerview);
        homelistRecyclerview.setLayoutManager(new GridLayoutManager(this, columns));

    }
}
