// Stand-in for Google's User Messaging Platform, which is not served here and asks Google's servers
// whether a consent form is due. Here one is due until consent is stored: see ConsentInformation.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Like a shown form, this answers later on the main thread: a due form is answered with
     * consent, then the listener is told, with no error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!info.canRequestAds()) {
                info.grant();
            }
            listener.onConsentFormDismissed(null);
        });
    }
}
