/*
 * Gets ad consent through the User Messaging Platform and starts the Mobile Ads SDK once consent
 * allows ad requests. requestConsentAndInitAds refreshes the consent info, shows the form if one
 * is required, and checks canRequestAds after the form closes. initMobileAds initializes the SDK
 * at most once per instance, using an atomic flag, and calls onCanRequestAds on every call.
 * canShowAds reads the stored consent info, so it returns false until requestConsentAndInitAds has
 * run.
 */
package zennetro.asphaltcalculator

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class ConsentHelper(val onCanRequestAds: () -> Unit) {
    private var consentInfo: ConsentInformation? = null
    private val isAdsInitialized: AtomicBoolean = AtomicBoolean(false)

    fun requestConsentAndInitAds(context: Activity) {

        consentInfo = UserMessagingPlatform.getConsentInformation(context)

        consentInfo?.let { info ->
            info.requestConsentInfoUpdate(
                context,
                ConsentRequestParameters.Builder().build(),
                {
                    // Ads are checked once the form closes, so consent given on it counts.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(context) {
                        if (consentInfo?.canRequestAds() == true) {
                            initMobileAds(context)
                        }
                    }
                }) {
                // A failed update is only logged, so ads stay uninitialized and onCanRequestAds is
                // never called.
                Log.w("ac_", String.format("%s: %s", it.errorCode, it.message))
            }
        }
    }

    private fun initMobileAds(context: Context) {
        // getAndSet lets a repeat call skip initialize but still notify the caller.
        if (isAdsInitialized.getAndSet(true)) {
            onCanRequestAds()
            return
        }
        MobileAds.initialize(context)
        onCanRequestAds()
    }

    fun canShowAds(): Boolean {
        return consentInfo?.canRequestAds() == true
    }
}
