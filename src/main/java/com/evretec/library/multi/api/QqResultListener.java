/*
 * Turns the QQ SDK's UI callback for a login or a share into one AuthResultListener call. Each
 * top-level callback first calls MultiApi.reset and clears the stored Tencent and listener, so the
 * object serves a single request. On login (auth type 1) it checks the token fields, loads them
 * into the Tencent instance, optionally requests user info, and then requests the union id before
 * reporting success. A ret of 0 with any other auth type is reported as share success with an
 * empty map. Errors carry SDK codes or local negative codes such as -9006 for empty data.
 */
package com.evretec.library.multi.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import callback.AuthResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 回调代理类<br>
 * QQ 回调
 */
final class QqResultListener implements IUiListener {
    /**
     * Listener for the pending request; set to null by clearCallback as soon as any top-level
     * result arrives.
     */
    private AuthResultListener callback;
    /**
     * SDK handle that receives the access token and openid on login; cleared together with the
     * listener.
     */
    private Tencent tencent;

    public QqResultListener(@NonNull final Tencent tencent, final AuthResultListener callback) {
        this.tencent = tencent;
        this.callback = callback;
    }

    /**
     * Adds "unionid" to data when the request returns it, then reports success. A null response, a
     * parse failure, a cancel or an error all still report success with the data gathered so far,
     * so the union id never blocks a login.
     */
    private void fetchUnionId(final Context context, final MultiApi api, final QQToken qqToken, final Map<String, String> data, final AuthResultListener callback) {
        final MultiMedia media = MultiMedia.QQ;
        final UnionInfo unionInfo = new UnionInfo(context, qqToken);
        api.logDebug("QQ getUnionId start request.");
        unionInfo.getUnionId(new DefaultUiListener() {
            @Override
            public void onComplete(Object response) {
                api.logDebug("QQ getUnionId success response. data=" + response);
                if (null == response) {
                    notifySuccess(callback, media, data);
                    return;
                }
                // getString throws when "unionid" is missing; the catch leaves data without it
                // instead of failing the login.
                final JSONObject jsonResponse = (JSONObject) response;
                try {
                    data.put("unionid", jsonResponse.getString("unionid"));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                notifySuccess(callback, media, data);
            }

            @Override
            public void onCancel() {
                notifySuccess(callback, media, data);
            }

            @Override
            public void onError(UiError uiError) {
                final int code;
                final String errorMessage;
                if (null != uiError) {
                    code = uiError.errorCode;
                    errorMessage = uiError.errorMessage;
                } else {
                    // -1000 marks an error callback with no UiError; it only appears in the log,
                    // since success is still reported below.
                    code = -1000;
                    errorMessage = "";
                }
                api.logInfo("QQ getUnionId fail response：code=" + code + ", message=" + errorMessage);
                notifySuccess(callback, media, data);
            }
        });
    }

    /**
     * Each notify helper ignores a null listener, so nested callbacks can report without checking.
     */
    private void notifySuccess(AuthResultListener callback,
                               @NonNull MultiMedia media,
                               @NonNull Map<String, String> data) {
        if (null == callback) {
            return;
        }
        callback.onSuccess(media, data);
    }

    private void notifyError(AuthResultListener callback,
                             @NonNull MultiMedia media, int code, String message) {
        if (null == callback) {
            return;
        }
        callback.onError(media, code, message);
    }

    private void notifyCancel(AuthResultListener callback,
                              @NonNull MultiMedia media) {
        if (null == callback) {
            return;
        }
        callback.onCancel(media);
    }

    /**
     * Drops both references so a later SDK callback cannot reach the finished request's listener.
     */
    private void clearCallback() {
        tencent = null;
        callback = null;
    }

    @Override
    public void onCancel() {
        final MultiApi api = MultiApi.getInstance();
        // Reset runs before the listener is notified, so the listener sees MultiApi already
        // cleared.
        api.reset();
        api.logDebug("QQ handler cancel.");
        final AuthResultListener callback = this.callback;
        clearCallback();
        notifyCancel(callback, MultiMedia.QQ);
    }

    @Override
    public void onComplete(Object response) {
        final MultiApi api = MultiApi.getInstance();
        api.logDebug("QQ handler onComplete. response=" + response);
        api.reset();
        final Context context = api.getContext();
        // Local copies are taken before clearCallback so the nested asynchronous listeners below
        // keep their own references after the fields are nulled.
        final Tencent tencent = this.tencent;
        final AuthResultListener callback = this.callback;
        final MultiMedia media = MultiMedia.QQ;
        clearCallback();
        // With no listener, nothing else runs, including storing the token in the Tencent
        // instance.
        if (null == callback) {
            return;
        }
        // A null response and an empty JSON object (next check) both give -9006 with the
        // empty-data message.
        if (null == response) {
            final String errorMessage = context.getString(ResourceIds.string.multi_api_result_data_empty);
            notifyError(callback, media, -9006, errorMessage);
            return;
        }
        final JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            final String errorMessage = context.getString(ResourceIds.string.multi_api_result_data_empty);
            notifyError(callback, media, -9006, errorMessage);
            return;
        }
        // optInt returns 0 when "ret" is absent, so a non-empty response without it is treated as
        // success.
        int code = jsonResponse.optInt("ret");
        String message = jsonResponse.optString("msg");
        if (code != 0) {
            notifyError(callback, media, code, message);
            return;
        }
        // Auth type 1 is the login path; any other value skips to the share success at the end.
        if (callback.getAuthType() == 1) {
            final String accessToken = jsonResponse.optString("access_token");
            final String expiration = jsonResponse.optString("expires_in");
            final String openId = jsonResponse.optString("openid");
            api.logDebug("QQ auth success. data=" + jsonResponse);
            // All three fields must be non-empty; if any one is missing the result is -9001 and
            // the SDK state is left unchanged.
            if (TextUtils.isEmpty(accessToken)
                    || TextUtils.isEmpty(expiration)
                    || TextUtils.isEmpty(openId)) {
                final String errorMessage = context.getString(ResourceIds.string.multi_api_access_token_acquisition_failed);
                notifyError(callback, media, -9001, errorMessage);
                return;
            }
            tencent.setAccessToken(accessToken, expiration);
            tencent.setOpenId(openId);
            // If the SDK does not accept the session after the token and openid are set, control
            // falls through to the -9002 token-expired error.
            if (tencent.isSessionValid()) {
                final QQToken qqToken = tencent.getQQToken();
                if (callback.fetchUserInfo) {
                    final UserInfo userInfo = new UserInfo(context, tencent.getQQToken());
                    api.logDebug("QQ getUserInfo start request.");
                    userInfo.getUserInfo(new DefaultUiListener() {
                        @Override
                        public void onComplete(Object response1) {
                            api.logDebug("QQ getUserInfo success response. data=" + response1);
                            if (null == response1) {
                                notifyError(callback, media,
                                        -9003,
                                        context.getString(ResourceIds.string.multi_api_obtain_user_information_fail));
                                return;
                            }
                            JSONObject jsonResponse1 = (JSONObject) response1;
                            final int code;
                            String message1;
                            try {
                                // getInt and getString throw when "ret" or "msg" is missing, which
                                // is reported as -9900 with the exception's message; the outer
                                // response instead lets optInt default to 0.
                                code = jsonResponse1.getInt("ret");
                                message1 = jsonResponse1.getString("msg");
                            } catch (Throwable unknownError) {
                                notifyError(callback, media, -9900, unknownError.getMessage());
                                return;
                            }
                            if (code == 0) {
                                Map<String, String> data1 = new HashMap<>();
                                data1.put("openid", openId);
                                data1.put("accessToken", accessToken);
                                data1.put("expiration", expiration);
                                data1.put("nickname", jsonResponse1.optString("nickname"));

                                // figureurl_qq_2 is preferred; when it is empty or the literal
                                // text "null" (any case), figureurl_qq_1 is used instead.
                                String iconUrl = jsonResponse1.optString("figureurl_qq_2");
                                if (iconUrl.isEmpty() || "null".equalsIgnoreCase(iconUrl)) {
                                    iconUrl = jsonResponse1.optString("figureurl_qq_1");
                                }
                                data1.put("iconUrl", iconUrl);

                                final String gender = jsonResponse1.optString("gender");
                                // Gender text becomes a code: "男" gives "1", "女" gives "2",
                                // anything else, including a missing field, gives "0".
                                data1.put("sex", "" + ("男".equals(gender) ? 1 : ("女".equals(gender) ? 2 : 0)));
                                data1.put("is_yellow_year_vip", jsonResponse1.optString("is_yellow_year_vip"));
                                data1.put("yellow_vip_level", jsonResponse1.optString("yellow_vip_level"));
                                // Success is reported only after the union id step, which adds
                                // "unionid" when it can.
                                fetchUnionId(context, api, qqToken, data1, callback);
                            } else {
                                notifyError(callback, media, code, message1);
                            }
                        }

                        @Override
                        public void onCancel() {
                            notifyCancel(callback, media);
                        }

                        @Override
                        public void onError(UiError uiError) {
                            final int code1;
                            String message1;
                            if (null != uiError) {
                                code1 = uiError.errorCode;
                                message1 = uiError.errorMessage;
                            } else {
                                // -9000 is used when no UiError is given; an empty message is then
                                // replaced by the privilege-grant-failed string.
                                code1 = -9000;
                                message1 = "";
                            }
                            if (TextUtils.isEmpty(message1)) {
                                message1 = context.getString(ResourceIds.string.multi_api_privilege_grant_failed);
                            }
                            api.logInfo("QQ getUserInfo fail response. code=" + code1 + ", message=" + message1);
                            notifyError(callback, media, code1, message1);
                        }
                    });
                    // Returning here keeps the asynchronous user-info path from falling through to
                    // the -9002 error below.
                    return;
                } else {
                    // Without user info, the map holds only openid, accessToken and expiration
                    // before the union id is added.
                    final Map<String, String> data = new HashMap<>();
                    data.put("openid", openId);
                    data.put("accessToken", accessToken);
                    data.put("expiration", expiration);
                    fetchUnionId(context, api, qqToken, data, callback);
                    return;
                }
            }
            // Reached only when isSessionValid returned false after the token was set.
            final String errorMessage = context.getString(ResourceIds.string.multi_api_access_token_expired);
            notifyError(callback, media, -9002, errorMessage);
            return;
        }
        api.logDebug("QQ share success.");
        // Share results carry no data, so an empty map is passed.
        notifySuccess(callback, media, new HashMap<String, String>());
    }

    @Override
    public void onError(UiError uiError) {
        final MultiApi api = MultiApi.getInstance();
        api.reset();
        final AuthResultListener callback = this.callback;
        // The listener is copied and cleared before the message lookup, so the request ends here
        // even if notifying fails.
        clearCallback();
        final int code;
        String message;
        if (null != uiError) {
            code = uiError.errorCode;
            message = uiError.errorMessage;
        } else {
            code = -9000;
            message = "";
        }
        if (TextUtils.isEmpty(message)) {
            message = api.getContext().getString(ResourceIds.string.multi_api_privilege_grant_failed);
        }
        api.logInfo("QQ handler fail. code=" + code + ",message=" + message);
        notifyError(callback, MultiMedia.QQ, code, message);
    }

    /**
     * Warnings are ignored and leave the listener in place, so a later completion or error is
     * still reported.
     */
    @Override
    public void onWarning(int i) {
    }
}
