// Stand-in for the User Messaging Platform (see UserMessagingPlatform): the form's listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
