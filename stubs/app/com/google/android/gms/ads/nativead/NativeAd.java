// Stand-in for the Google Mobile Ads SDK, which no registry serves: a plain placeholder, not an ad network.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

/**
 * One plain house ad without video.
 */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();

    public String getHeadline() {
        return "Zentetor Premium";
    }

    public String getBody() {
        return "Typing practice without ads.";
    }

    public String getCallToAction() {
        return "Learn more";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public static class MediaContent {
        private final VideoController videoController = new VideoController();

        public boolean hasVideoContent() {
            return false;
        }

        public VideoController getVideoController() {
            return videoController;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
