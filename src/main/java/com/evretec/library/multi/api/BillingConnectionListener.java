/*
 * Continues a Google Play payment once the billing connection attempt started by PaymentRequest
 * finishes. A failed connection is reported straight to the request's callback. On success it
 * checks a billing feature and, if that is supported, queries details for the request's single
 * product. It passes itself to a ProductDetailsListener, which reads its fields to launch the
 * purchase. All failure paths go through PaymentRequest.reportFailure, so a null callback drops
 * the report.
 */
package com.evretec.library.multi.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import callback.ClearCallback;
import callback.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

class BillingConnectionListener implements JsonResponseCallback<Object> {
    /**
     * These fields are package-private and final because ProductDetailsListener reads them
     * directly after the asynchronous query returns.
     */
    final BillingClient client;
    final ClearCallback callback;
    final Context context;
    final Activity activity;
    final MultiApi multiApi;
    final PaymentRequest paymentRequest;

    BillingConnectionListener(PaymentRequest paymentRequest, BillingClient client, MultiApi multiApi, ClearCallback callback, Activity activity, Context context) {
        this.paymentRequest = paymentRequest;
        this.client = client;
        this.multiApi = multiApi;
        this.callback = callback;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFailure(int code, @NonNull String msg) {
        // The connection's own code and message are passed through unchanged as the failure code
        // and text.
        multiApi.logInfo("Google pay fail connection. code=" + code + ", message=" + msg);
        PaymentRequest.reportFailure(paymentRequest, multiApi, callback, code, msg);
    }

    @Override
    public void onSuccess(@NonNull Object data) {
        try {
            // The feature name is a fixed literal. Any response code other than OK is treated as
            // unsupported and reported as -8002 with the feature-not-supported text.
            BillingResult result = client.isFeatureSupported("fff");
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                List<QueryProductDetailsParams.Product> productCells = new ArrayList<>();
                // Only one in-app product is queried, identified by the request's productId, which
                // launchPayment has already checked is non-empty.
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(PaymentRequest.getProductId(paymentRequest)).setProductType(BillingClient.ProductType.INAPP).build();
                productCells.add(product);
                QueryProductDetailsParams queryRequest = QueryProductDetailsParams.newBuilder().setProductList(productCells).build();
                multiApi.logDebug("Google pay start queryProductDetails.");
                client.queryProductDetailsAsync(queryRequest, new ProductDetailsListener(this));
            } else {
                multiApi.logInfo("Google pay launch fail. Does not support settlement library versions below 5.");
                PaymentRequest.reportFailure(paymentRequest, multiApi, callback, -8002, context.getString(R.string.multi_api_feature_not_supported));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception without a message is reported with an empty string rather than null.
            if (message == null) message = "";
            PaymentRequest.reportFailure(paymentRequest, multiApi, callback, -9900, message);
        }
    }
}
