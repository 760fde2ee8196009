/*
 * Starts a third-party OAuth login for the platform held in the MultiMedia value and reports the
 * outcome to a ClearCallback on the main thread. A caller sets options through the chained
 * setters, then calls loginWithActivity or loginWithFragment. Both go through launchAuth, which
 * takes the stored listener, binds the activity or fragment to the MultiApi singleton, checks the
 * platform's preconditions and starts that platform's flow. The WeChat, QQ, UnionPay and Facebook
 * branches register an AuthResultListener with MultiApi, while the Alipay, Weibo, Google and
 * Facebook branches build a result map in their own SDK callbacks. Every result produced in this
 * class goes through notifySuccess, notifyCancel or notifyFailure, which drop it when the listener
 * is null and otherwise post it to the main thread.
 */
package com.evretec.library.multi.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.AuthTask;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.evretec.library.multi.api.entity.AlipayResult;
import com.out.UPAuthStart;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import callback.AuthResultListener;
import callback.ClearCallback;
import callback.JsonResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Holds the options for one login request. Each launch consumes the listener, so the other options
 * persist between launches but the listener does not.
 */
public final class OAuthLogin {
    private final MultiMedia media;
    /**
     * Cleared by launchAuth at the start of every launch. A second login without a new setListener
     * call therefore runs with a null listener, and the notify helpers drop all of its results.
     */
    private ClearCallback listener;
    /**
     * Read only by the Alipay branch. It must be non-empty or that branch fails with -8003, and it
     * is passed unchanged to AuthTask.authV2.
     */
    private String authInfo;
    /**
     * Read only by the UnionPay branch. When it is null or empty, LaunchUPActivity is used;
     * otherwise nonSecertSigning receives it.
     */
    private String signKey;
    /**
     * Comma-separated when given. A null or empty value selects each branch's default:
     * snsapi_userinfo for WeChat, all for QQ, scope.base for UnionPay and public_profile for
     * Facebook. The Alipay, Weibo and Google branches do not read it.
     */
    private String scope;
    /**
     * Defaults to true. Weibo and Facebook skip their second, profile request when it is false and
     * return only token data. WeChat and the registered QQ listener receive a copy through
     * AuthResultListener.
     */
    private boolean fetchUserInfo = true;

    public OAuthLogin(MultiMedia media) {
        this.media = media;
    }

    /**
     * Asks Credential Manager for a Google ID token credential and turns it into the same map
     * shape the other platforms use. launchAuth calls it after the credential-state clear, whether
     * that clear succeeded or failed. A user cancel goes to notifyCancel, any other request error
     * gives -9000, and a credential of the wrong kind gives -9001.
     */
    private void requestGoogleUserInfo(@NonNull MultiApi api, ClearCallback listener, CredentialManager manager, Activity activity, Executor executor) {
        // The appId stored for this platform's config is used as the server client id, so that
        // config must hold the backend client id rather than an Android one.
        PayAppConfig mediaConfigEntity = api.getMediaConfig(this.media);
        Context context = api.getContext();

        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not
        // only those that have already authorised this app.
        GetGoogleIdOption googleIdOption;
        // 初始化 GetGoogleIdOption
        googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(mediaConfigEntity.getAppId())
                .setNonce("") // 可选，用于增强安全性
                .build();

        // 创建 GetCredentialRequest
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();

        CancellationSignal signal = new CancellationSignal();

        api.logDebug("Google getUserInfo start request.");
        // The callbacks run on MultiApi's executor, not necessarily the main thread. The notify
        // helpers move the listener call to the main thread.
        manager.getCredentialAsync(activity, request, signal, executor,
                new CredentialManagerCallback<GetCredentialResponse,GetCredentialException>() {
            @Override
            public void onError(@NonNull GetCredentialException e) {
                api.logError("Google getUserInfo fail response.", e);

                // 处理错误逻辑
                if (e instanceof GetCredentialCancellationException) {
                    // The library throws GetCredentialCancellationException when the user
                    // dismisses the account picker. That case is reported as a cancel rather than
                    // a failure.
                    notifyCancel(api, listener);
                } else {
                    // All other errors land here with the library's message, including the case
                    // where no account or credential is available.
                    notifyFailure(api, listener, -9000, e.getMessage());
                }
            }

            @Override
            public void onResult(GetCredentialResponse result) {
                // 处理成功逻辑
                Credential credential = result.getCredential();
                // A Google ID token arrives as a CustomCredential whose data bundle holds the
                // fields. Password or passkey credentials fail the check below.
                if (credential instanceof CustomCredential) {
                    CustomCredential customCredential = (CustomCredential) credential;
                    // The literal is the type string of a Google ID token credential. Any other
                    // custom type ends in -9001.
                    if("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.getType())){
                        // 提取 Google ID Token
                        GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(customCredential.getData());
                        api.logDebug("Google getUserInfo success response. data=" + googleIdTokenCredential);

                        // 组装数据
                        Map<String,String> data = new HashMap<>();
                        // Here accessToken carries the signed ID token, not an OAuth access token,
                        // under the key the other platforms use.
                        data.put("accessToken", googleIdTokenCredential.getIdToken());
                        data.put("openid", googleIdTokenCredential.getId());
                        data.put("nickname", googleIdTokenCredential.getDisplayName());

                        // iconUrl is added only when the account has a picture, so callers must
                        // treat that key as optional. nickname can hold null, because HashMap
                        // accepts null values.
                        Uri profilePictureUri = googleIdTokenCredential.getProfilePictureUri();
                        if (profilePictureUri != null) {
                            data.put("iconUrl", profilePictureUri.toString());
                        }
                        // 回调成功
                        notifySuccess(api, listener, data);
                    } else {
                        // 如果不是 Google ID Token 类型
                        api.logInfo("Google getUserInfo fail response.");
                        // 回调错误
                        notifyFailure(api, listener, -9001, context.getString(ResourceIds.string.multi_api_access_token_acquisition_failed));
                    }
                } else {
                    api.logInfo("Google getUserInfo fail response. credential is not CustomCredential.");
                    // 回调错误
                    notifyFailure(api, listener, -9001, context.getString(ResourceIds.string.multi_api_access_token_acquisition_failed));
                }
            }
        });
    }

    /**
     * Returns true when the platform accepted the launch: sendReq returned true, the QQ status was
     * positive, the Alipay task was queued, UnionPay launched, or initWeibo returned true. Each
     * precondition failure reports a negative code and returns false: -8000 for no context, -8005
     * for a missing platform client, -8001 for a missing app, -8003 for bad parameters, -8002 for
     * an unsupported platform, -8004 for a launch that threw and -8007 for a request that could
     * not start.
     */
    private boolean launchAuth(Activity activity, Launcher launcher) {
        // Moving the listener into a local means every callback below keeps this snapshot, and a
        // later setListener call cannot redirect a login already in flight.
        ClearCallback listener = this.listener;
        this.listener = null;
        MultiApi api = MultiApi.getInstance();
        Context context = api.getContext();

        // Nothing else, including the launcher binding, has run yet when this check fails.
        if (context == null) {
            notifyFailure(api, listener, -8000, "MultiApi未初始化");
            return false;
        }
        // The binding runs before any platform check, so it happens even when the chosen branch
        // then fails.
        if(launcher != null) {
            launcher.launch(api);
        }

        MultiMedia media = MultiMedia.WECHAT;
        MultiMedia media2 = this.media;
        // Each branch compares this.media by identity with one MultiMedia constant. A value that
        // matches none of them reaches the -8002 branch at the end.
        if (media == media2) {
            // 微信登录
            IWXAPI wxApi = api.getWxApi();
            // A null client from MultiApi means the WeChat SDK was not set up, which is reported
            // as -8005, distinct from the app being absent (-8001).
            if (wxApi == null) {
                notifyFailure(
                        api, listener,
                        -8005,
                        context.getString(ResourceIds.string.multi_api_not_initialized_successfully)
                );
                return false;
            }
            if (!api.isAppInstalled(this.media)) {
                notifyFailure(
                        api, listener,
                        -8001,
                        context.getString(ResourceIds.string.multi_api_app_not_installed)
                );
                return false;
            }
            SendAuth.Req request = new SendAuth.Req();
            request.scope = this.scope == null || this.scope.isEmpty() ?
                    "snsapi_userinfo" : this.scope;
            // 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击）
            request.transaction = ShareImageUtils.generateUuid();
            // After a true return, WeChat's answer is not handled in this method. The listener
            // registered through setMedia/withListener is therefore the only reporter of this
            // branch's outcome, and it receives the transaction and the fetchUserInfo flag.
            AuthResultListener authListener = new AuthResultListener(1, listener);
            authListener.transaction = request.transaction;
            authListener.fetchUserInfo = this.fetchUserInfo;
            api.setMedia(this.media).withListener(authListener);
            try {
                // A false return from sendReq means the request did not reach WeChat. The failure
                // message names the SDK's log tag so the cause can be found in the log.
                if (wxApi.sendReq(request)) {
                    return true;
                }
                api.logInfo("WECHAT oauth launch fail.");
                // Failures after withListener call api.reset, while failures before the
                // registration return without it.
                api.reset();
                notifyFailure(
                        api, listener,
                        -8004,
                        context.getString(ResourceIds.string.multi_api_filter_logs_check_reason, "MicroMsg.SDK")
                );
            } catch (Throwable ex) {
                api.logError("WECHAT oauth launch fail.", ex);
                api.reset();
                notifyFailure(api, listener, -8004, ex.getMessage());
            }
            return false;
        } else if (MultiMedia.QQ == media2) {
            // QQ登录
            Tencent tencent = api.getTencent();
            if (tencent == null) {
                notifyFailure(
                        api, listener,
                        -8005,
                        context.getString(ResourceIds.string.multi_api_not_initialized_successfully)
                );
                return false;
            }
            if (!api.isAppInstalled(this.media)) {
                notifyFailure(
                        api, listener,
                        -8001,
                        context.getString(ResourceIds.string.multi_api_app_not_installed)
                );
                return false;
            }
            try {
                // A still-valid cached session is logged out first, so login starts a new
                // authorization instead of reusing the old session.
                if (tencent.isSessionValid()) {
                    tencent.logout(context);
                }
                String tempScope = this.scope == null || this.scope.isEmpty() ?
                        "all" : this.scope;
                AuthResultListener authListener = new AuthResultListener(1, listener);
                authListener.fetchUserInfo = this.fetchUserInfo;
                api.setMedia(this.media).withListener(authListener);

                int status = tencent.login(activity, tempScope, new QqResultListener(tencent, new AuthResultListener(1, listener)));
                api.logInfo("QQ oauth launch status=" + status);
                // Tencent.login returns an int status. Only a positive value counts as a
                // successful launch here.
                return status > 0;
            } catch (Throwable ex) {
                api.logError("QQ oauth launch fail.", ex);
                api.reset();
                notifyFailure(api, listener, -8004, ex.getMessage());
            }
            return false;
        } else if (MultiMedia.ALIPAY == media2) {
            //支付宝登录
            if (this.authInfo == null || this.authInfo.isEmpty()) {
                notifyFailure(
                        api, listener,
                        -8003,
                        context.getString(ResourceIds.string.multi_api_parameter_error)
                );
                return false;
            }
            // authV2 blocks while it runs, so it is moved off the caller's thread. No listener is
            // registered with MultiApi for Alipay; handleAlipayAuth reports the result directly.
            boolean success = api.runInBackground(() -> {
                handleAlipayAuth(activity, api, listener, context);
            });
            // runInBackground returning false means the task was not queued, so handleAlipayAuth
            // never runs and -8007 is the only report.
            if (!success) {
                notifyFailure(
                        api, listener,
                        -8007,
                        context.getString(ResourceIds.string.multi_api_request_initiation_failed)
                );
                return false;
            }
            return true;
        } else if (MultiMedia.UNION_PAY == media2) {
            // 银联登录
            PayAppConfig config = api.getMediaConfig(media2);

            String tempScope = "scope.base";
            if (this.scope != null && !this.scope.isEmpty()) {
                // 多个scope以“|”分割。
                tempScope = this.scope.replace(",", "|");
            }

            AuthResultListener authListener = new AuthResultListener(1, listener);
            api.setMedia(this.media).withListener(authListener);

            try {
                // 唤起银联APP进行信息收集
                boolean launched;
                // With no sign key, the plain launch is used; with one, the signing variant
                // receives the key.
                if (TextUtils.isEmpty(this.signKey)) {
                    launched = UPAuthStart.LaunchUPActivity(activity, config.getAppId(), tempScope);
                } else {
                    launched = UPAuthStart.nonSecertSigning(activity, config.getAppId(), tempScope, this.signKey);
                }
                if (launched) {
                    return true;
                }
                // A launch that returns false is reported as a parameter error (-8003), not as
                // -8004.
                api.logInfo("UNION_PAY oauth launch fail.");
                notifyFailure(
                        api, listener,
                        -8003,
                        context.getString(ResourceIds.string.multi_api_parameter_error)
                );
            } catch (Throwable ex) {
                api.logError("UNION_PAY oauth launch fail.", ex);
                api.reset();
                notifyFailure(api, listener, -8004, ex.getMessage());
            }
            return false;
        } else if(MultiMedia.WEIBO == media2) {
            // Weibo needs asynchronous initialization first, so authorization starts only inside
            // onSuccess. This branch returns whatever initWeibo returns, and an init failure
            // passes its code and message through unchanged.
            return api.initWeibo(new JsonResponseCallback<IWBAPI>() {

                @Override
                public void onSuccess(@NonNull IWBAPI response) {

                    api.logDebug("WEIBO oauth start request.");
                    response.authorize(activity, new WbAuthListener() {

                        @Override
                        public void onCancel() {
                            api.logDebug("WEIBO oauth cancel response.");
                            notifyCancel(api, listener);
                        }

                        @Override
                        public void onComplete(Oauth2AccessToken token) {
                            // An authorize call that completes with an invalid session gives
                            // -9002, separate from the -9001 used for a Google credential of the
                            // wrong type.
                            boolean valid = token.isSessionValid();
                            if (valid) {
                                api.logDebug("WEIBO oauth success response. data=" + token);
                                String accessToken = token.getAccessToken();
                                String bizCode = token.getUid();
                                String refreshToken = token.getRefreshToken();
                                long expiration = token.getExpiresTime();
                                // Without the profile request, openid comes from the token's uid.
                                // The expiration time is stored as its decimal string.
                                if(!fetchUserInfo){
                                    // 组装数据
                                    Map<String,String> data = new HashMap<>();
                                    data.put("accessToken", accessToken);
                                    data.put("refreshToken", refreshToken);
                                    data.put("expiration", expiration + "");
                                    data.put("openid", token.getUid());
                                    // 回调成功
                                    notifySuccess(api, listener, data);
                                    return;
                                }
                                // The profile lookup needs both the access token and the uid, and
                                // it completes in the JSON callback below.
                                String url = "https://api.weibo.com/2/users/show.json?access_token=" + accessToken + "&uid=" + bizCode;
                                api.logDebug("WEIBO getUserInfo start request.");
                                boolean flag = api.requestJsonAsync(url, new JsonResponseCallback<JSONObject>() {

                                    @Override
                                    public void onSuccess(@NonNull JSONObject response) {
                                        api.logDebug("WEIBO getUserInfo success response. data=" + response);
                                        Map<String, String> data = new HashMap<>();

                                        // getString and getInt throw at the first missing field,
                                        // which stops filling the map, yet success is still
                                        // reported. For example, a response without "location"
                                        // yields a map without location, followers_count or
                                        // friends_count.
                                        try {
                                            data.put("accessToken", accessToken);
                                            data.put("refreshToken", refreshToken);
                                            data.put("expiration", expiration + "");
                                            data.put("openid", response.getString("uid"));
                                            data.put("nickname", response.getString("screen_name"));
                                            data.put("iconUrl", response.getString("profile_image_url"));
                                            String gender = response.getString("gender");
                                            // Weibo's gender letter becomes a numeric string: "m"
                                            // gives "1", "f" gives "2", and anything else, such as
                                            // "n", gives "0".
                                            data.put("sex", ("m".equals(gender) ? 1 : ("f".equals(gender) ? 2 : 0)) + "");
                                            data.put("location", response.getString("location"));
                                            data.put("followers_count", response.getInt("followers_count") + "");
                                            data.put("friends_count", response.getInt("friends_count") + "");
                                        } catch (Throwable ex) {
                                            ex.printStackTrace();
                                        }
                                        notifySuccess(api, listener, data);
                                    }

                                    @Override
                                    public void onFailure(int code, @NonNull String message) {
                                        api.logInfo("WEIBO getUserInfo fail response. code=" + code + ", message=" + message);
                                        notifyFailure(api, listener, code, message);
                                    }
                                });
                                // 用户信息请求发起失败
                                if (!flag) {
                                    notifyFailure(
                                            api, listener,
                                            -8007,
                                            context.getString(ResourceIds.string.multi_api_request_initiation_failed)
                                    );
                                }
                                return;
                            }
                            api.logInfo("WEIBO oauth fail response. accessToken invalid.");
                            notifyFailure(
                                    api, listener,
                                    -9002,
                                    context.getString(ResourceIds.string.multi_api_access_token_acquisition_failed)
                            );
                        }

                        @Override
                        public void onError(UiError error) {
                            // The defaults cover a null error. An empty message from Weibo is
                            // replaced with the localized grant-failed text.
                            int code = -9000;
                            String message = "";
                            if (error != null) {
                                code = error.errorCode;
                                message = error.errorMessage;
                            }
                            if (TextUtils.isEmpty(message)) {
                                message = context.getString(ResourceIds.string.multi_api_privilege_grant_failed);
                            }
                            api.logInfo("WEIBO oauth fail response. code=" + code + ", message=" + message);
                            notifyFailure(api, listener, code, message);
                        }
                    });
                }

                @Override
                public void onFailure(int code, @NonNull String message) {
                    notifyFailure(api, listener, code, message);
                }
            });
        } else if(MultiMedia.GOOGLE == media2){
            // Google登录
            CredentialManager credentialManager = api.getCredentialManager();
            if (credentialManager == null) {
                notifyFailure(
                        api, listener,
                        -8005,
                        context.getString(ResourceIds.string.multi_api_not_initialized_successfully)
                );
                return false;
            }
            Executor executor = api.getExecutor();

            // 调用 CredentialManager.clearCredentialState 清除凭证状态。
            ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();
            CancellationSignal signal = new CancellationSignal();
            api.logDebug("Google clearCredentialState start request.");
            credentialManager.clearCredentialStateAsync(
                    clearRequest, signal, executor,
                    new CredentialManagerCallback<Void, ClearCredentialException>() {

                        // A failed clear is only logged. Both outcomes continue to the credential
                        // request, so the clear never blocks login.
                        @Override
                        public void onError(@NonNull ClearCredentialException e) {
                            api.logError("Google clearCredentialState fail response.", e);
                            requestGoogleUserInfo(api, listener, credentialManager, activity, executor);
                        }

                        @Override
                        public void onResult(Void unused) {
                            api.logDebug("Google clearCredentialState success response.");
                            requestGoogleUserInfo(api, listener, credentialManager, activity, executor);
                        }
                    }
            );
        } else if(MultiMedia.FACEBOOK == media2){
            // Facebook登录
            CallbackManager callbackManager = api.getFacebookCallbackManager();
            if (callbackManager == null) {
                notifyFailure(
                        api, listener,
                        -8005,
                        context.getString(ResourceIds.string.multi_api_not_initialized_successfully)
                );
                return false;
            }
            if (!api.isAppInstalled(this.media)) {
                notifyFailure(
                        api, listener,
                        -8001,
                        context.getString(ResourceIds.string.multi_api_app_not_installed)
                );
                return false;
            }

            // 已登录时先退出
            if (AccessToken.isCurrentAccessTokenActive()) {
                LoginManager.getInstance().logOut();
            }

            // 构建、发起请求
            api.logDebug("Facebook oauth start request.");
            // These callbacks fire only when the activity result is forwarded to this
            // callbackManager, which MultiApi holds. They are registered on the shared
            // LoginManager before the login starts.
            LoginManager.getInstance().registerCallback(
                    callbackManager,
                    new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(LoginResult response) {
                            // 授权成功
                            AccessToken accessToken = response.getAccessToken();
                            // Recently denied permissions are joined with commas in the Set's
                            // iteration order. For example {email, user_friends} gives
                            // "email,user_friends", and an empty set gives "".
                            String deniedPermission = "";
                            Set<String> deniedPermissions = response.getRecentlyDeniedPermissions();
                            for (String denied : deniedPermissions) {
                                if (!deniedPermission.isEmpty()) {
                                    deniedPermission += ",";
                                }
                                deniedPermission += denied;
                            }
                            api.logInfo("Facebook oauth success response. deniedPermission=" + deniedPermission);
                            if(!fetchUserInfo){
                                // 组装数据
                                Map<String,String> data = new HashMap<>();
                                data.put("accessToken", accessToken.getToken());
                                data.put("expiration",accessToken.getExpires().getTime()+"");
                                data.put("openid", accessToken.getUserId());
                                data.put("deniedPermissions", deniedPermission);
                                // 回调成功
                                notifySuccess(api, listener, data);
                                return;
                            }

                            // The Graph fields depend only on recently granted permissions.
                            // public_profile adds "id,name,gender,picture.type(normal)" and email
                            // adds "email". If neither was granted, fields stays "".
                            String fields = "";
                            Set<String> permissions = response.getRecentlyGrantedPermissions();
                            for (String permission : permissions) {
                                if ("public_profile".equals(permission)) {
                                    if (!fields.isEmpty()) {
                                        fields += ",";
                                    }
                                    fields += "id,name,gender,picture.type(normal)";
                                } else if ("email".equals(permission)) {
                                    if (!fields.isEmpty()) {
                                        fields += ",";
                                    }
                                    fields += "email";
                                }
                            }
                            requestFacebookUserInfo(api, listener, accessToken, fields, deniedPermission);
                        }

                        @Override
                        public void onCancel() {
                            api.logInfo("Facebook oauth cancel response.");
                            notifyCancel(api, listener);
                        }

                        @Override
                        public void onError(@NonNull FacebookException error) {
                            api.logError("Facebook oauth fail response.", error);
                            notifyFailure(api, listener, -9000, error.getMessage());
                        }
                    }
            );

            // The scope is split on commas without trimming, so "public_profile, email" asks for "
            // email" with a leading space. Arrays.asList gives a fixed-size list, which is fine
            // because nothing is added afterwards.
            List<String> permissions = new ArrayList<>();
            // 申请Facebook权限
            if (this.scope != null && !this.scope.isEmpty()) {
                String[] scopes = this.scope.split(",");
                permissions = Arrays.asList(scopes);
            } else {
                // 默认公开资料
                permissions.add("public_profile");
            }
            // The registration with MultiApi runs alongside the FacebookCallback above. A launch
            // that throws resets the registration and reports -8004.
            AuthResultListener authListener = new AuthResultListener(1, listener);
            api.setMedia(this.media).withListener(authListener);
            try {
                // 发起请求，结果通过回调管理器返回
                LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
            } catch (Exception ex) {
                api.reset();
                notifyFailure(api, listener, -8004, ex.getMessage());
            }
        } else {
            // 不支持的平台
            notifyFailure(
                    api, listener,
                    -8002,
                    context.getString(ResourceIds.string.multi_api_feature_not_supported)
            );
        }
        return false;
    }

    /**
     * Builds a Graph /me request limited to the computed fields and runs it asynchronously. The
     * answer goes to handleFacebookUserInfo together with the token and the denied-permission
     * list, so the final map carries both the token data and the profile.
     */
    private void requestFacebookUserInfo(@NonNull MultiApi api, ClearCallback listener, AccessToken accessToken, String fields, String deniedPermission) {
        api.logDebug("Facebook getUserInfo start request.");
        // 通过 Graph API 获取Facebook的个人信息
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object,response) -> handleFacebookUserInfo(api, accessToken, deniedPermission, listener, object, response)
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", fields);
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * A non-null JSON object always counts as success, and only the profile keys present in it are
     * copied. A null object turns the response's error into a failure, with -9000 and the
     * grant-failed text as fallbacks. Any exception while building the map reports -9900.
     */
    private void handleFacebookUserInfo(MultiApi api, AccessToken accessToken, String deniedPermission, ClearCallback listener, JSONObject jsonObject, GraphResponse response) {
        api.logDebug("Facebook getUserInfo success response. data=" + jsonObject);
        String message = "";
        try {
            if (jsonObject != null) {
                // 组装数据
                Map<String,String> data = new HashMap<>();
                data.put("accessToken", accessToken.getToken());
                data.put("expiration",accessToken.getExpires().getTime()+"");
                data.put("deniedPermissions", deniedPermission);

                // 用户信息
                if(jsonObject.has("id")){
                    data.put("openid", jsonObject.getString("id"));
                }
                if(jsonObject.has("name")) {
                    data.put("nickname", jsonObject.getString("name"));
                }
                if(jsonObject.has("gender")){
                    String gender = jsonObject.getString("gender");
                    // Stored under "gender" as "1" for male, "2" for female and "0" otherwise; the
                    // Weibo branch uses the key "sex" for the same mapping.
                    data.put("gender", ("male".equals(gender) ? 1 : ("female".equals(gender) ? 2 : 0)) + "");
                }
                if(jsonObject.has("picture")){
                    // 头像
                    try{
                        // The photo URL sits at picture.data.url. Any step missing only omits
                        // iconUrl and does not fail the login.
                        data.put("iconUrl", jsonObject.getJSONObject("picture").getJSONObject("data").getString("url"));
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                if(jsonObject.has("email")){
                    data.put("email", jsonObject.getString("email"));
                }

                // 回调成功
                notifySuccess(api, listener, data);
            } else {
                int code = -9000;
                if (response != null) {
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        code = error.getErrorCode();
                        message = error.getErrorMessage();
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = api.getContext().getString(ResourceIds.string.multi_api_privilege_grant_failed);
                    }
                    api.logInfo("Facebook getUserInfo fail response. code=" + code + ", message=" + message);
                    notifyFailure(api, listener, code, message);
                } else {
                    api.logInfo("Facebook getUserInfo fail response.");
                    notifyFailure(api, listener, -9000, api.getContext().getString(ResourceIds.string.multi_api_privilege_grant_failed));
                }
            }
        } catch (Exception ex) {
            notifyFailure(api, listener, -9900, ex.getMessage());
        }
    }

    private static void bindFragment(Fragment fragment, MultiApi api) {
        api.watchFragment(fragment);
    }

    private static void bindActivity(Activity activity, MultiApi api) {
        api.watchActivity(activity);
    }

    /**
     * These static wrappers run inside runOnMainThread. The notify helpers have already checked
     * that the listener is non-null.
     */
    private static void notifyListenerCancel(ClearCallback listener, MultiMedia media) {
        listener.onCancel(media);
    }

    private static void notifyListenerSuccess(ClearCallback listener, MultiMedia media, Map data) {
        listener.onSuccess(media, data);
    }

    private static void notifyListenerFailure(ClearCallback listener, MultiMedia media, int code, String message) {
        listener.onFailure(media, code, message);
    }

    /**
     * Runs on the background thread started in launchAuth. The true argument to authV2 asks the
     * SDK to show its loading UI while the call blocks.
     */
    private void handleAlipayAuth(Activity activity, MultiApi api, ClearCallback listener, Context context) {
        // 阻塞接口，内部执行网络请求
        Map<String, String> data;
        try {
            AuthTask authTask = new AuthTask(activity);
            // A throw here, for example from a bad activity, reports -8004 and skips the result
            // parsing below.
            data = authTask.authV2(this.authInfo, true);
        } catch (Throwable ex) {
            api.logError("Alipay oauth fail.", ex);
            notifyFailure(api, listener, -8004, ex.getMessage());
            return;
        }
        // 解析结果
        AlipayResult result = new AlipayResult(data, true);
        int code = result.getResultStatus();
        int bizCode = result.getResultCode();
        // 判断resultStatus 为 9000 且 result 中的 code 为 200 则代表授权成功，其他状态码均表示失败
        if (code == 9000 && bizCode == 200) {
            api.logDebug("Alipay oauth success.");
            Map<String,String> successData = new HashMap<>();
            successData.put("memo", result.getMemo());//支付宝授权的结果说明
            successData.put("result", result.getResult());//支付宝授权的结果集
            successData.put("authCode", result.getAuthCode()); //支付宝授权码
            successData.put("alipay_open_id", result.getAlipayOpenId());//支付宝用户标识

            // 回调成功
            notifySuccess(api, listener, successData);
        } else if (code == 6001) {
            api.logDebug("Alipay oauth cancel.");
            notifyCancel(api, listener);
        } else {
            // 其他状态均认为授权失败
            api.logInfo("Alipay oauth fail. code=" + bizCode);
            // The failure reports bizCode, the code parsed from the result, rather than
            // resultStatus, together with the generic unknown-error text.
            notifyFailure(api, listener, bizCode, context.getString(ResourceIds.string.multi_api_unknown_error));
        }
    }

    /**
     * this.media is read when the notify call is made and passed into the posted lambda, so the
     * main-thread callback receives that value.
     */
    private void notifyCancel(@NonNull MultiApi api, ClearCallback listener) {
        if (listener == null) {
            return;
        }
        MultiMedia media = this.media;
        api.runOnMainThread(() -> notifyListenerCancel(listener, media));
    }

    private void notifySuccess(@NonNull MultiApi api, ClearCallback listener, @NonNull Map<String, String> data) {
        if (listener == null) {
            return;
        }
        MultiMedia media = this.media;
        api.runOnMainThread(() -> notifyListenerSuccess(listener, media, data));
    }

    private void notifyFailure(@NonNull MultiApi api, ClearCallback listener, int code, String message) {
        if (listener == null) {
            return;
        }
        MultiMedia media = this.media;
        api.runOnMainThread(() -> notifyListenerFailure(listener, media, code, message));
    }

    /**
     * Alipay only. The string is handed unchanged to AuthTask.authV2, and the Alipay branch
     * rejects it when it is null or empty.
     */
    public OAuthLogin setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
        return this;
    }

    /**
     * Must be called again before each login, because launchAuth clears this field when it starts.
     */
    public OAuthLogin setListener(ClearCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Setting it to false makes the Weibo and Facebook branches report token data only, without
     * the profile request.
     */
    public OAuthLogin setFetchUserInfo(boolean fetchUserInfo){
        this.fetchUserInfo = fetchUserInfo;
        return this;
    }

    /**
     * 银联专用
     * 请输入你的银联应用签名串
     * @param signKey 签名key
     * @return 当前实例
     */
    public OAuthLogin setSignKey(String signKey) {
        this.signKey = signKey;
        return this;
    }

    /**
     * Takes a comma-separated list. Each platform reads it differently, and null or empty selects
     * the platform's default.
     */
    public OAuthLogin setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public boolean loginWithActivity(Activity activity) {
        return launchAuth(activity, api -> bindActivity(activity, api));
    }

    /**
     * A null fragment, or one not attached to an activity, passes a null activity to launchAuth,
     * and bindFragment still runs with that fragment.
     */
    public boolean loginWithFragment(Fragment fragment) {
        return launchAuth(fragment == null ? null : fragment.getActivity(), api -> bindFragment(fragment, api));
    }
}
