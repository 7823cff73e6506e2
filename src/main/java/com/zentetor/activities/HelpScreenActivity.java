/*
 * Full-screen help screen that hosts a HelpScreenFragment for the PlayBean and level index passed
 * in the intent, with a back icon that closes it.
 */
package com.zentetor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentetor.R;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.PlayBean;
import com.zentetor.fragments.HelpScreenFragment;

public class HelpScreenActivity extends Activity {

    FrameLayout frameLayoutComtainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because the title feature has to be
        // requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_help_screen);

        initWidgets();

        // A missing index falls back to 0; without a PlayBean no fragment is added and only the
        // back icon shows.
        int gamelevelIndex = getIntent().getIntExtra("INDEX", 0);

        Logg.p(getClass().getName() + "--gamelevelIndex", "" + gamelevelIndex + "");

        PlayBean playBean = getIntent().getParcelableExtra("playBean");

        if (playBean != null) {
            setFragment(playBean, gamelevelIndex);
        }


    }

    private void initWidgets() {
        frameLayoutComtainer = findViewById(R.id.framelayout_container);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Gives the fragment the same two keys the activity received, then places it into the frame
     * container.
     */
    void setFragment(PlayBean playBean, int gamelevelIndex) {
        HelpScreenFragment fragment = new HelpScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("playBean", playBean);
        bundle.putInt("INDEX", gamelevelIndex);
        fragment.setArguments(bundle);
        Util.fragmentTransec(fragment, this, R.id.framelayout_container);
    }
}
