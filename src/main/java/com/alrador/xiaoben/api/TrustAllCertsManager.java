/*
 * Runs each chain check in two steps. It first rejects a null or empty chain or auth type with
 * CertificateException, then hands the chain to the platform's default X509 trust manager. Client
 * and server checks follow the same path and differ only in which delegate method they call. No
 * state is kept, so the default manager is looked up again on every check.
 */
package com.alrador.xiaoben.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificate chains against the platform's default trust store.
 */
public final class TrustAllCertsManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(@Nullable X509Certificate[] certificates, @Nullable String auth) throws CertificateException {
        if (isMissing(certificates, auth)) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        platformTrustManager().checkClientTrusted(certificates, auth);
    }

    @Override
    public void checkServerTrusted(@Nullable X509Certificate[] certificates, @Nullable String auth) throws CertificateException {
        if (isMissing(certificates, auth)) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        platformTrustManager().checkServerTrusted(certificates, auth);
    }

    @Override
    @NotNull
    public X509Certificate[] getAcceptedIssuers() {

        // A new empty array is returned on each call, so no accepted issuers are reported,
        // whatever the checks themselves trust.
        return new X509Certificate[0];
    }

    // No chain or auth type to check.
    private static boolean isMissing(@Nullable X509Certificate[] certificates, @Nullable String auth) {
        return certificates == null || certificates.length == 0 || auth == null || auth.isEmpty();
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload of init, because a bare null would match both
            // overloads. A null KeyStore makes the factory load the default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used. If the array holds none, the loop ends and
            // the exception after the try block is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are wrapped so that both check methods still throw only
            // CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
