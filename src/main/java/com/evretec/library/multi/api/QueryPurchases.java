/*
 * Serves as the connect callback for MultiApi.queryPurchases. Once connectBilling reports the
 * client ready, onSuccess checks PRODUCT_DETAILS support. When it is supported, onSuccess queries
 * in-app purchases with a PurchasesListener that delivers the list. An unsupported feature or a
 * failed connection is reported to the caller's callback, posted to the main thread.
 */
package com.evretec.library.multi.api;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import callback.JsonResponseCallback;

/**
 * 查询购买信息。
 *
 */
class QueryPurchases implements JsonResponseCallback<Object> {

    /**
     * multiApi and callback are package-private because PurchasesListener reads them through its
     * owner.
     */
    final MultiApi multiApi;
    final JsonResponseCallback callback;
    private final BillingClient client;

    QueryPurchases(MultiApi multiApi, BillingClient client, JsonResponseCallback callback) {
        this.multiApi = multiApi;
        this.client = client;
        this.callback = callback;
    }

    private static void notifyFailure(JsonResponseCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    @Override
    public void onSuccess(@NonNull Object unused) {
        // Any response code other than OK skips the query and yields failure -8002.
        BillingResult billingResult = client.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

            client.queryPurchasesAsync(queryPurchasesParams,
                new PurchasesListener(this));
        } else {
            multiApi.runOnMainThread(() -> {
                notifyFeatureUnsupported(this.callback);
            });
        }
    }

    /**
     * The message comes from multiApi.getContext(), so MultiApi.init must have run before this
     * path is reached.
     */
    private void notifyFeatureUnsupported(JsonResponseCallback callback) {
        if (callback != null) {
            callback.onFailure(-8002,
                multiApi.getContext().getString(R.string.multi_api_feature_not_supported));
        }
    }

    /**
     * Connection failures arrive here on the billing thread, because queryPurchases connects with
     * onMainThread false, and are always moved to the main thread.
     */
    @Override
    public void onFailure(int code, @NonNull String msg) {
        multiApi.runOnMainThread(() -> {
            notifyFailure(this.callback, code, msg);
        });
    }

}
