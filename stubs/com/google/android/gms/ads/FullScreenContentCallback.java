// Stand-in for Google Mobile Ads (see MobileAds): what an interstitial tells of its showing.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
