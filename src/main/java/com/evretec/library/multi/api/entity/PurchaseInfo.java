package com.evretec.library.multi.api.entity;

/** A Google Play purchase not yet acknowledged: its product, token and whether it renews. */
public class PurchaseInfo {
    private final String productId;
    private final String purchaseToken;
    private final boolean autoRenewing;

    public PurchaseInfo(String productId, String purchaseToken, boolean autoRenewing) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
