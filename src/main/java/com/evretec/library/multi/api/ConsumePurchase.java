/*
 * Chains a consume onto a billing connection. MultiApi.connectBilling calls onSuccess once the
 * client is ready, which sends consumeAsync for the stored token and lets a ConsumeListener report
 * the outcome. A connection failure goes to onFailure and on to the caller's callback.
 */
package com.evretec.library.multi.api;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import callback.JsonResponseCallback;

/**
 * 消费购买数据。
 *
 */
class ConsumePurchase implements JsonResponseCallback<Object> {

    final String purchaseToken;
    final JsonResponseCallback callback;
    final MultiApi multiApi;
    final BillingClient client;
    final boolean onMainThread;

    ConsumePurchase(MultiApi multiApi, String purchaseToken, BillingClient client, boolean onMainThread, JsonResponseCallback callback) {
        this.purchaseToken = purchaseToken;
        this.client = client;
        this.onMainThread = onMainThread;
        this.callback = callback;
        this.multiApi = multiApi;
    }

    private static void failWith(JsonResponseCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    /**
     * The argument from connectBilling is a placeholder, and client must be the same instance that
     * connectBilling was given so that the consume goes to the connected client.
     */
    @Override
    public void onSuccess(@NonNull Object unused) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build();

        client.consumeAsync(consumeParams, new ConsumeListener(this));
    }

    /**
     * consumeInternal connects with onMainThread false, so this posting is the only step that
     * moves a connection failure to the main thread when the caller asked for it.
     */
    @Override
    public void onFailure(int code, @NonNull String msg) {
        if (onMainThread) {
            multiApi.runOnMainThread(() -> {
                failWith(callback, code, msg);
            });
        } else {
            if (callback != null) {
                callback.onFailure(code, msg);
            }
        }
    }

}
