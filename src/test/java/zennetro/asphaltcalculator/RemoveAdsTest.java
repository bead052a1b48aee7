package zennetro.asphaltcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zennetro.asphaltcalculator.MainActivityTest.fill;
import static zennetro.asphaltcalculator.MainActivityTest.start;
import static zennetro.asphaltcalculator.MainActivityTest.visibility;

import android.app.Dialog;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zennetro.asphaltcalculator.billing.BillingPrefs;

/**
 * The remove-ads button's dialog, on the billing stand-in, which answers unpaid unless a test pays.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @After
    public void emptyTheStore() {
        TestStore.reset();
    }

    /**
     * Opens the dialog with the removeAds button, presses the given button in the latest dialog
     * shown, and returns that dialog so a test can check whether it closed.
     */
    private static Dialog pressInDialog(MainActivity activity, int button) {
        activity.findViewById(R.id.removeAds).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private static boolean adsDisabled() {
        // Reads the saved flag through the Kotlin companion of BillingPrefs.
        return BillingPrefs.Companion.isAdsDisabled(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unpaidPurchaseLeavesAdsOn() {
        MainActivity activity = start();
        Dialog dialog = pressInDialog(activity, R.id.remove_ads);

        assertEquals(activity.getString(R.string.unable_conn), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(adsDisabled());
        assertEquals(View.VISIBLE, visibility(activity, R.id.removeAds));
    }

    @Test
    public void restoreWithNothingOwnedFindsNothing() {
        MainActivity activity = start();
        pressInDialog(activity, R.id.restore_purch);

        // The owned list is empty, so restoring finds nothing.
        assertEquals(activity.getString(R.string.ra_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(adsDisabled());
    }

    @Test
    public void paidPurchaseRemovesAdsNowAndOnNextStart() {
        MainActivity activity = start();
        TestStore.pay(Purchase.PurchaseState.PURCHASED);
        Dialog dialog = pressInDialog(activity, R.id.remove_ads);

        assertEquals(activity.getString(R.string.ra_purchased), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(adsDisabled());
        // The button becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, visibility(activity, R.id.removeAds));
        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();
        // With ads off, calculate leaves no ad loaded, and a fresh start loads none either.
        assertNull(activity.interstitialAd);

        MainActivity restarted = start();
        assertEquals(View.INVISIBLE, visibility(restarted, R.id.removeAds));
        assertNull(restarted.interstitialAd);
    }

    @Test
    public void pendingPurchaseIsFinishedOnLaterStartOncePaid() {
        MainActivity activity = start();
        Purchase purchase = TestStore.pay(Purchase.PurchaseState.PENDING);
        pressInDialog(activity, R.id.remove_ads);

        assertEquals(activity.getString(R.string.ra_pending), ShadowToast.getTextOfLatestToast());
        assertFalse(adsDisabled());

        // The purchase is still pending, so this new start leaves ads on.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(adsDisabled());

        TestStore.settle(purchase);
        // settle changes the same object that the owned list holds, so the next query returns it
        // as purchased and this start turns ads off.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(adsDisabled());
        assertEquals(View.INVISIBLE, visibility(start(), R.id.removeAds));
    }
}
