/*
 * Keeps the remove-ads purchase state in the private "ADS" preferences. It stores a pending flag,
 * the last token, one boolean per acknowledged token keyed by the token itself, and the
 * ads-removed flag. The companion isAdsDisabled reads that flag without an instance.
 */
package zennetro.asphaltcalculator.billing

import android.content.Context
import android.content.SharedPreferences

class BillingPrefs (context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("ADS", Context.MODE_PRIVATE)
    private val SHARED_IS_PENDING = "pending"
    private val SHARED_TOKEN = "token"


    fun isPendingPurchase() = prefs.getBoolean(SHARED_IS_PENDING, false)
    fun savePendingPurchase(){
        prefs.edit().putBoolean(SHARED_IS_PENDING, true).apply()
    }
    fun setNotPending(){
        prefs.edit().putBoolean(SHARED_IS_PENDING, false).apply()
    }
    fun setIsAcknowledged(token: String?){
        // The token string itself is the key, so it shares the file with the fixed keys.
        prefs.edit().putBoolean(token, true).apply()
    }
    fun isAcknowledged(token: String?): Boolean{
        // A null token counts as already acknowledged.
        return if (token == null) true
        else {
            prefs.getBoolean(token, false)
        }
    }
    fun getToken(): String? {
        return prefs.getString(SHARED_TOKEN, null)
    }

    fun saveToken(token: String?){
        prefs.edit().putString(SHARED_TOKEN, token).apply()
    }

    fun setAdsDisabled(){
        prefs.edit().putBoolean("remove_ads", true).apply()
    }

    companion object{
        /**
         * Must read the same file and "remove_ads" key that setAdsDisabled writes.
         */
        fun isAdsDisabled(context: Context): Boolean{
            return context.getSharedPreferences("ADS", Context.MODE_PRIVATE).let {
                it.getBoolean("remove_ads", false)
            }
        }

    }
}
