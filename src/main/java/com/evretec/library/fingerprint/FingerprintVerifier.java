package com.evretec.library.fingerprint;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import task.TaskCallback;

/**
 * Asks for a fingerprint and reports to a {@link TaskCallback}: onStart, then onFinish on a match,
 * onFailed for a finger not recognised, onCancel, onError, or onChange when the enrolled
 * fingerprints changed since the key was made (a new key is made by {@link #setResetKey}).
 */
public final class FingerprintVerifier {
    private static final String KEY_NAME = "fingerprint_unlock";
    private final Activity activity;
    private TaskCallback callback;
    private boolean resetKey;
    private boolean cancelable;

    public FingerprintVerifier(Activity activity) {
        this.activity = activity;
    }

    public FingerprintVerifier setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Makes a new key, so the fingerprints enrolled now are the ones later checks compare with. */
    public FingerprintVerifier setResetKey(boolean resetKey) {
        this.resetKey = resetKey;
        return this;
    }

    /** The prompt's cancel button reports onCancel; without this it only closes the prompt (see authenticate). */
    public FingerprintVerifier setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void authenticate() {
        if (callback == null) return;
        callback.onStart();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onError("unsupported");
            return;
        }
        Cipher cipher = null;
        try {
            cipher = cipher();
        } catch (KeyPermanentlyInvalidatedException e) {
            callback.onChange();
            return;
        } catch (Exception e) {
            // Without the key store the fingerprint is still checked, only not a change of it.
        }
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        // build() throws without a negative button, so a prompt that is not cancelable has one too;
        // it only closes the prompt, without onCancel, and the screen under it stays as it is.
        final boolean reportsCancel = cancelable;
        builder.setNegativeButton(activity.getString(android.R.string.cancel), activity.getMainExecutor(),
                (dialog, which) -> { if (reportsCancel) callback.onCancel(); });
        BiometricPrompt.AuthenticationCallback result = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult r) {
                callback.onFinish();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed("not recognised");
            }

            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                if (code == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || code == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(String.valueOf(message));
                }
            }
        };
        if (cipher != null) {
            builder.build().authenticate(new BiometricPrompt.CryptoObject(cipher), new CancellationSignal(), activity.getMainExecutor(), result);
        } else {
            builder.build().authenticate(new CancellationSignal(), activity.getMainExecutor(), result);
        }
    }

    /** A cipher on the key that enrolling a new fingerprint invalidates. */
    private Cipher cipher() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (resetKey || !store.containsAlias(KEY_NAME)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build());
            generator.generateKey();
        }
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) store.getKey(KEY_NAME, null));
        return cipher;
    }
}
