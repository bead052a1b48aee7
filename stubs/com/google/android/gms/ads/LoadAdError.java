// Stand-in for Google Mobile Ads (see MobileAds): the error of a failed load, which never comes here.
package com.google.android.gms.ads;

public class LoadAdError {
}
