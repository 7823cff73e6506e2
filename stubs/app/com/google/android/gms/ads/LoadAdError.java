// Stand-in for the Google Mobile Ads SDK, which no registry serves: a plain placeholder, not an ad network.
package com.google.android.gms.ads;

public class LoadAdError {
}
