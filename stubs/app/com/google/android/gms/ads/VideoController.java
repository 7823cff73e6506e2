// Stand-in for the Google Mobile Ads SDK, which no registry serves: a plain placeholder, not an ad network.
package com.google.android.gms.ads;

/**
 * The stand-in's ads have no video, so no callback is ever made.
 */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
