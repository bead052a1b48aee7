// Stand-in for Google Mobile Ads, whose ads come only from Google's ad servers, which no machine
// here reaches. It lets the app's ad code run: see InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
