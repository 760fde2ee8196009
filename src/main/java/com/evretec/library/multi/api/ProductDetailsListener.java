/*
 * Handles the product query started by BillingConnectionListener and, if products were found,
 * launches the Google Play purchase screen. It reads the client, activity, request, MultiApi and
 * callback from that listener. All failures are reported through PaymentRequest.reportFailure.
 * After a successful launch it registers an AuthResultListener with MultiApi for the request's
 * media, holding the same callback.
 */
package com.evretec.library.multi.api;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import callback.AuthResultListener;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsListener implements ProductDetailsResponseListener {
    final BillingConnectionListener billingListener;

    ProductDetailsListener(BillingConnectionListener billingListener) {
        this.billingListener = billingListener;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull QueryProductDetailsResult data) {
        int responseCode = result.getResponseCode();
        // A non-OK query passes Google's own response code and debug message through as the
        // failure code and text.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            String message = result.getDebugMessage();
            billingListener.multiApi.logInfo("Google pay fail queryProductDetails. code=" + responseCode + ", message=" + message);
            PaymentRequest.reportFailure(billingListener.paymentRequest, billingListener.multiApi, billingListener.callback, responseCode, message);
        } else {
            List<ProductDetails> productDetails = data.getProductDetailsList();
            // An OK response with an empty list means the product id matched nothing, which is
            // reported as -9801.
            if (productDetails.isEmpty()) {
                billingListener.multiApi.logInfo("Google pay fail queryProductDetails. Product not found.");
                PaymentRequest.reportFailure(billingListener.paymentRequest, billingListener.multiApi, billingListener.callback, -9801, "Product not found.");
            } else {
                billingListener.multiApi.logDebug("Google pay success queryProductDetails.");
                try {
                    List<ProductDetailsParams> productDetailsList = new ArrayList<>();
                    // Every returned product gets its own ProductDetailsParams, and all of them go
                    // into one billing flow.
                    for (ProductDetails details : productDetails) {
                        productDetailsList.add(ProductDetailsParams.newBuilder().setProductDetails(details).build());
                    }
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsList).setObfuscatedAccountId(PaymentRequest.getObfuscatedAccountId(billingListener.paymentRequest)).build();
                    billingListener.multiApi.logDebug("Google pay launch start.");
                    // launchBillingFlow only opens the purchase screen, so an OK response means
                    // the flow started, not that the purchase completed.
                    BillingResult launchResult = billingListener.client.launchBillingFlow(billingListener.activity, params);
                    int code2 = launchResult.getResponseCode();
                    if (code2 != BillingClient.BillingResponseCode.OK) {
                        String message2 = launchResult.getDebugMessage();
                        billingListener.multiApi.logInfo("Google pay launch fail. code->" + code2 + ", message=" + message2);
                        PaymentRequest.reportFailure(billingListener.paymentRequest, billingListener.multiApi, billingListener.callback, code2, message2);
                    } else {
                        billingListener.multiApi.logDebug("Google pay launch success.");
                        // Unlike the WeChat and QQ branches, the listener is registered only after
                        // the launch returns OK, so a failed launch registers nothing.
                        AuthResultListener listener = new AuthResultListener(2, billingListener.callback);
                        billingListener.multiApi.setMedia(PaymentRequest.getMedia(billingListener.paymentRequest)).withListener(listener);
                    }
                } catch (Exception e) {
                    String message2 = e.getMessage();
                    if (message2 == null) message2 = "";
                    // Exceptions while building the params or launching are reported as -8004,
                    // with an empty message if the exception has none.
                    PaymentRequest.reportFailure(billingListener.paymentRequest, billingListener.multiApi, billingListener.callback, -8004, message2);
                }
            }
        }
    }
}
