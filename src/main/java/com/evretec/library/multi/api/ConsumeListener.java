/*
 * Receives the outcome of the asynchronous consume started by ConsumePurchase and passes it to
 * that owner's callback. A success carries only a placeholder Object, and a failure carries the
 * billing response code and debug message. When the owner's onMainThread flag is set, the call is
 * posted through MultiApi.runOnMainThread. Otherwise it runs on whatever thread the billing
 * library uses to call this listener.
 */
package com.evretec.library.multi.api;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import callback.JsonResponseCallback;

class ConsumeListener implements ConsumeResponseListener {

    /**
     * Supplies the callback, the thread flag and the MultiApi used for posting, and all three are
     * read when the response arrives.
     */
    private final ConsumePurchase owner;

    ConsumeListener(ConsumePurchase owner) {
        this.owner = owner;
    }

    private static void notifySuccess(JsonResponseCallback callback) {
        if (callback != null) {
            callback.onSuccess(new Object());
        }
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (owner.onMainThread) {
                owner.multiApi.runOnMainThread(() -> {
                    notifySuccess(owner.callback);
                });
            } else {
                JsonResponseCallback callback = owner.callback;
                if (callback != null) {
                    callback.onSuccess(new Object());
                }
            }
        } else {
            // Read before posting so that the lambda carries the message; the response code goes
            // to onFailure unchanged.
            String errorMessage = billingResult.getDebugMessage();
            if (owner.onMainThread) {
                owner.multiApi.runOnMainThread(() -> {
                    notifyFailure(owner.callback, responseCode, errorMessage);
                });
            } else {
                JsonResponseCallback callback = owner.callback;
                if (callback != null) {
                    callback.onFailure(responseCode, errorMessage);
                }
            }
        }
    }

    private static void notifyFailure(JsonResponseCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

}
