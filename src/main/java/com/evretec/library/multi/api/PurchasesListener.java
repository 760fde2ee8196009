/*
 * Turns the result of queryPurchasesAsync into PurchaseInfo entries for the callback held by
 * QueryPurchases. Acknowledged purchases are skipped, and each remaining one is reduced to its
 * first product id, its token and its auto-renew flag. Both the list and any error are posted to
 * the main thread through the owner's MultiApi.
 */
package com.evretec.library.multi.api;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evretec.library.multi.api.entity.PurchaseInfo;

import callback.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得购买数据。
 *
 */
class PurchasesListener implements PurchasesResponseListener {

    private final QueryPurchases owner;

    PurchasesListener(QueryPurchases owner) {
        this.owner = owner;
    }

    private static void notifySuccess(JsonResponseCallback callback, List data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    private static void notifyFailure(JsonResponseCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            List<PurchaseInfo> purchaseInfos = new ArrayList<>();
            for (Purchase item : list) {
                // Three purchases of which one is acknowledged give a list of two entries; if all
                // are acknowledged, an empty list is still delivered as success.
                if (item.isAcknowledged()) {
                    continue;
                }

                String orderToken = item.getPurchaseToken();
                List<String> products = item.getProducts();
                // Stays null when the purchase lists no product; for a purchase with several
                // products only the first is kept.
                String productId = null;
                if (!products.isEmpty()) {
                    productId = products.get(0);
                }

                boolean isAutoRenewing = item.isAutoRenewing();
                purchaseInfos.add(new PurchaseInfo(productId, orderToken, isAutoRenewing));
            }

            owner.multiApi.runOnMainThread(() -> {
                notifySuccess(owner.callback, purchaseInfos);
            });
        } else {
            // The billing response code is passed through as the failure code.
            String errorMessage = billingResult.getDebugMessage();

            owner.multiApi.runOnMainThread(() -> {
                notifyFailure(owner.callback, responseCode, errorMessage);
            });
        }
    }

}
