/*
 * Runs the Play Billing flow for the single remove-ads in-app product and records the outcome in
 * BillingPrefs. purchase and restore each connect first and then query the store. Both end in
 * handlePurchase, which sorts the purchase by state and acknowledges it if that is not yet done,
 * after which disableAds writes the flags. A purchase's final result reaches its caller through
 * onPurchaseResult, which the client listener clears before reporting. The companion dialog drives
 * these calls from the UI.
 */
package zennetro.asphaltcalculator.billing

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import zennetro.asphaltcalculator.App
import zennetro.asphaltcalculator.R
import zennetro.asphaltcalculator.databinding.DialogViewAdsBinding

fun Context.toast(data: String){
    Toast.makeText(this , data, Toast.LENGTH_SHORT).show()
}

/**
 * Buys and restores the remove-ads product. App creates the one instance; on connecting it finishes
 * a purchase that an earlier start left pending, once the store has it paid.
 */
class BillingHelper(context: Context) {

    private val prefs = BillingPrefs(context)

    /**
     * Told how the purchase flow that is running ends.
     */
    private var onPurchaseResult: ((PurchaseResult) -> Unit)? = null

    /**
     * The listener takes and clears onPurchaseResult before reporting, so a late or repeated
     * update cannot reach the same caller twice.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            val onResult = onPurchaseResult ?: {}
            onPurchaseResult = null
            val purchase = removeAdsPurchase(purchases)
            // A cancelled flow, or one without the remove-ads product, reports Unsuccessful.
            if (result.responseCode == BillingResponseCode.OK && purchase != null) {
                handlePurchase(purchase, PurchaseResult.Purchased, onResult)
            } else {
                onResult(PurchaseResult.Unsuccessful)
            }
        }
        .enablePendingPurchases()
        .build()

    /**
     * At startup, a purchase recorded as pending is looked up again. The restore result is
     * ignored, but handlePurchase still saves the new state.
     */
    init {
        connect { connected ->
            if (connected && prefs.isPendingPurchase()) {
                restore {}
            }
        }
    }

    /**
     * Queries the details for the standard SKU and then launches the store flow. Early failures
     * call onResult directly, while the final result arrives later through the client listener.
     */
    fun purchase(activity: Activity, onResult: (PurchaseResult) -> Unit) {
        connect { connected ->
            if (!connected) {
                return@connect onResult(PurchaseResult.Unsuccessful)
            }
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(SkuTypes.getStandardSku()))
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient.querySkuDetailsAsync(params) { result, details ->
                val skuDetails = details?.firstOrNull()
                if (result.responseCode != BillingResponseCode.OK || skuDetails == null) {
                    return@querySkuDetailsAsync onResult(PurchaseResult.Unsuccessful)
                }
                // Set before launching so the listener can find it, and cleared again if the
                // launch fails so no stale callback is kept.
                onPurchaseResult = onResult
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                if (billingClient.launchBillingFlow(activity, flowParams).responseCode != BillingResponseCode.OK) {
                    onPurchaseResult = null
                    onResult(PurchaseResult.Unsuccessful)
                }
            }
        }
    }

    /**
     * Looks up owned in-app purchases. A failed query gives Unsuccessful and no remove-ads entry
     * gives NotFound. A found entry goes through handlePurchase with Restored as its success
     * result.
     */
    fun restore(onResult: (PurchaseResult) -> Unit) {
        connect { connected ->
            if (!connected) {
                return@connect onResult(PurchaseResult.Unsuccessful)
            }
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
                val purchase = removeAdsPurchase(purchases)
                when {
                    result.responseCode != BillingResponseCode.OK -> onResult(PurchaseResult.Unsuccessful)
                    purchase == null -> onResult(PurchaseResult.NotFound)
                    else -> handlePurchase(purchase, PurchaseResult.Restored, onResult)
                }
            }
        }
    }

    /**
     * Returns the first purchase whose SKUs include the remove-ads id. A null or empty list gives
     * null.
     */
    private fun removeAdsPurchase(purchases: List<Purchase>?): Purchase? =
        purchases?.firstOrNull { it.skus.any(SkuTypes::isSupportedSKUType) }

    /**
     * Example: a PURCHASED item whose token is not yet in prefs is acknowledged, and then
     * disableAds reports done. A later restore finds the token already acknowledged and skips the
     * store call.
     */
    private fun handlePurchase(purchase: Purchase, done: PurchaseResult, onResult: (PurchaseResult) -> Unit) {
        val token = purchase.purchaseToken
        when {
            // The pending payment is remembered, so the next start retries it through restore in
            // init.
            purchase.purchaseState == Purchase.PurchaseState.PENDING -> {
                prefs.savePendingPurchase()
                onResult(PurchaseResult.Pending)
            }
            // Any other state that is not PURCHASED counts as a failure.
            purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> onResult(PurchaseResult.Unsuccessful)
            prefs.isAcknowledged(token) -> disableAds(token, done, onResult)
            else -> {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        disableAds(token, done, onResult)
                    } else {
                        onResult(PurchaseResult.Unsuccessful)
                    }
                }
            }
        }
    }

    /**
     * Marks the token as acknowledged and current, clears the pending flag and sets the
     * ads-removed flag before reporting done.
     */
    private fun disableAds(token: String, done: PurchaseResult, onResult: (PurchaseResult) -> Unit) {
        prefs.setIsAcknowledged(token)
        prefs.saveToken(token)
        prefs.setNotPending()
        prefs.setAdsDisabled()
        onResult(done)
    }

    /**
     * Reuses a ready client, or starts a connection and reports whether setup returned OK. A later
     * disconnect is ignored, so the next call reconnects once isReady turns false.
     */
    private fun connect(onConnected: (Boolean) -> Unit) {
        if (billingClient.isReady) {
            return onConnected(true)
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                onConnected(result.responseCode == BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    companion object {
        /**
         * The remove-ads dialog: buys or restores through App's BillingHelper, toasts each outcome,
         * and calls callback(true) and closes once the ads are removed.
         */
        fun showRemoveAdsDialog(activity: Activity, callback: (Boolean) -> Unit) {
            val binding = DialogViewAdsBinding.inflate(activity.layoutInflater)
            binding.adsMessage.setText(R.string.remove_ads_message_tmp)
            val dialog = AlertDialog.Builder(activity, R.style.SuccessDialog)
                .setView(binding.root)
                .setNegativeButton(R.string.close, null)
                .show()

            // Shared by both buttons. Only Purchased and Restored close the dialog, and every
            // other outcome leaves it open for another try.
            val onResult: (PurchaseResult) -> Unit = { result ->
                binding.removeAdsQuery.visibility = View.GONE
                activity.toast(activity.getString(when (result) {
                    PurchaseResult.Purchased -> R.string.ra_purchased
                    PurchaseResult.Restored -> R.string.ra_restored
                    PurchaseResult.Pending -> R.string.ra_pending
                    PurchaseResult.NotFound -> R.string.ra_not_found
                    // Every kind of failure shows the same connection message.
                    PurchaseResult.Unsuccessful -> R.string.unable_conn
                }))
                if (result == PurchaseResult.Purchased || result == PurchaseResult.Restored) {
                    callback(true)
                    dialog.dismiss()
                }
            }
            binding.removeAds.setOnClickListener {
                // Shown while a request runs, and onResult hides it on every outcome.
                binding.removeAdsQuery.visibility = View.VISIBLE
                App.billingHelper.purchase(activity, onResult)
            }
            binding.restorePurch.setOnClickListener {
                binding.removeAdsQuery.visibility = View.VISIBLE
                App.billingHelper.restore(onResult)
            }
        }
    }
}
