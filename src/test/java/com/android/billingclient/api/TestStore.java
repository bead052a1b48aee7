package com.android.billingclient.api;

/**
 * Test-only hand on the billing stand-in: a test pays for the next purchase, or has a pending
 * one paid, through the package-private fields that the app never reaches.
 */
public class TestStore {
    public static Purchase pay(int purchaseState) {
        BillingClient.payment = new Purchase("remove_ads", "token-1", purchaseState);
        return BillingClient.payment;
    }

    public static void settle(Purchase purchase) {
        purchase.purchaseState = Purchase.PurchaseState.PURCHASED;
    }

    public static void reset() {
        BillingClient.payment = null;
        BillingClient.owned.clear();
    }
}
