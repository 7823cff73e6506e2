/*
 * Full-screen screen that loads one AdMob native ad into a TemplateView and lets the user leave
 * only once closing is allowed. loadAd shows a progress overlay and starts the request; on load
 * the ad is shown through the template, and on failure the activity just finishes. isTimerComplete
 * gates both the cross button and the back key: it turns true at once for an image ad and 5000 ms
 * later for a video ad. mNativeAd keeps the loaded ad so that onDestroy can release it.
 */
package com.zentetor.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zentetor.R;
import com.zentetor.Utilities.NativeTemplateStyle;
import com.zentetor.Utilities.TemplateView;

public class NativeAdmobActivity extends AppCompatActivity {
    private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    private RelativeLayout rlCross;
    private TemplateView templateView;
    private NativeAd mNativeAd;
    private RelativeLayout rlProgressBar;
    /**
     * Starts false, so the cross stays hidden and back is ignored until an ad has loaded and any
     * video delay has passed.
     */
    private boolean isTimerComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_admob);
        rlCross = findViewById(R.id.rl_cross);
        templateView = findViewById(R.id.my_template);
        rlProgressBar = findViewById(R.id.progressBarSignInContainer);
        initListeners();
        loadAd();
    }

    private void initListeners() {
        rlCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadAd() {
        // Only the loaded callback hides this overlay; on failure the activity finishes with the
        // overlay still showing.
        rlProgressBar.setVisibility(View.VISIBLE);
        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        mNativeAd = nativeAd;
                        // The load can complete after the activity is gone; the ad is then
                        // released at once and no view is touched.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // For a video ad the lifecycle callbacks only forward to the defaults, and
                        // the cross appears through a Handler post 5000 ms later.
                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                                @Override
                                public void onVideoStart() {
                                    super.onVideoStart();
                                }

                                @Override
                                public void onVideoPlay() {
                                    super.onVideoPlay();
                                }

                                @Override
                                public void onVideoPause() {
                                    super.onVideoPause();
                                }

                                @Override
                                public void onVideoEnd() {
                                    super.onVideoEnd();

                                }

                                @Override
                                public void onVideoMute(boolean b) {
                                    super.onVideoMute(b);
                                }
                            });

                            // Video ads allow closing only after a delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rlCross.setVisibility(View.VISIBLE);
                                    isTimerComplete = true;
                                }
                            }, 5000);
                        }
                        else {
                            // An ad without video can be closed as soon as it is shown.
                            rlCross.setVisibility(View.VISIBLE);
                            isTimerComplete = true;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        templateView.setStyles(styles);

                        templateView.setVisibility(View.VISIBLE);
                        // A video ad's close button waits for its delay above.
                        rlCross.setVisibility(isTimerComplete ? View.VISIBLE : View.GONE);
                        templateView.setNativeAd(nativeAd);
                        // The overlay is removed only after the ad is bound to the template.
                        rlProgressBar.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Any load error closes the screen, so the user never sees an empty
                        // template.
                        finish();
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Releases the ad's resources; mNativeAd is null if no ad has loaded.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Until the close delay ends the back key is swallowed; after that it finishes the
        // activity directly, without calling the superclass.
        if (isTimerComplete)
            finish();

    }
}
