/*
 * Handles WeChat SDK responses for login, share and pay, and reports each as one call on an
 * AuthResultListener. onResp takes and clears the stored listener, checks that the response's
 * transaction matches the listener's, then switches on the response type and error code. A
 * successful login does not finish at once: requestAccessToken exchanges the auth code for tokens
 * over HTTP through MultiApi. When user info is wanted, requestUserInfo makes a second request
 * before the listener is told. A failure from either request, or a request that cannot be started,
 * ends in onFail.
 */
package com.evretec.library.multi.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import callback.AuthResultListener;
import callback.JsonResponseCallback;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 处理微信回调结果
 */
final class WeChatAuthHandler implements IWXAPIEventHandler {

    /**
     * Pending listener; onResp takes it and sets this to null, so each handler instance reports at
     * most one response.
     */
    private AuthResultListener callback;

    public WeChatAuthHandler(AuthResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        final int type = baseResp.getType();
        final MultiMedia media = MultiMedia.WECHAT;
        // Cleared before any dispatch, so a second response to the same handler reaches no
        // listener; the local copy is what the later HTTP requests report to.
        AuthResultListener callback = this.callback;
        this.callback = null;
        // The transaction the listener expects. It is null when there is no listener or when the
        // listener's transaction is null, and in either case the check below is skipped.
        String state = (null == callback ? null : callback.transaction);
        int code = baseResp.errCode;
        String transaction = baseResp.transaction;
        MultiApi multi = MultiApi.getInstance();

        multi.logDebug("WECHAT handler onComplete. type->" + type + ", code=" + code + ", state=" + state + ", transaction=" + transaction);

        // A mismatch, for example a listener expecting a1 and a response carrying b2, fails with
        // -8006 and the inconsistent-requests message, ignoring the response's code and type.
        if (null != state && !state.equals(transaction)) {
            if (null != callback) {
                callback.onFail(media, -8006, multi.getContext().getString(ResourceIds.string.multi_api_not_inconsistent_requests));
            }
            return;
        }

        // Responses of any other type fall through all three branches and report nothing, though
        // the listener has already been cleared.
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (code) {
                case BaseResp.ErrCode.ERR_OK: {
                    // Login success is not reported yet; the auth code goes on to the token
                    // exchange, which calls the listener later.
                    requestAccessToken((SendAuth.Resp) baseResp, callback);
                    break;
                }
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    if (null != callback) {
                        callback.onCancel(media);
                    }
                    break;
                }
                default: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
            }
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (code) {
                case BaseResp.ErrCode.ERR_OK: {
                    // Share success carries an empty map; nothing is read from the share response.
                    HashMap<String, String> data = new HashMap<String, String>();
                    if (null != callback) {
                        callback.onSuccess(media, data);
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    if (null != callback) {
                        callback.onCancel(media);
                    }
                    break;
                }
                default: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
            }
        } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (code) {
                case BaseResp.ErrCode.ERR_OK: {
                    multi.logDebug("WECHAT pay success.");
                    // The cast holds because the type is COMMAND_PAY_BY_WX; the four PayResp
                    // fields go into the map as they are, including any nulls.
                    PayResp response = (PayResp) baseResp;
                    Map<String, String> data = new HashMap<>();
                    data.put("extData", response.extData);
                    data.put("openId", response.openId);
                    data.put("returnKey", response.returnKey);
                    data.put("prepayId", response.prepayId);
                    if (null != callback) {
                        callback.onSuccess(media, data);
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    if (null != callback) {
                        callback.onCancel(media);
                    }
                    break;
                }
                default: {
                    if (null != callback) {
                        callback.onFail(media, code, baseResp.errStr);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Exchanges the login code for tokens. The URL is built from the app id and secret in
     * MultiApi's WECHAT config plus the code from the auth response, and the JSON reply is handled
     * by the callback below.
     */
    private void requestAccessToken(final SendAuth.Resp response, final AuthResultListener mListener) {
        MultiApi multi = MultiApi.getInstance();
        final MultiMedia media = MultiMedia.WECHAT;
        PayAppConfig config = multi.getMediaConfig(media);
        final String url = baseUrl + "oauth2/access_token?"
                + "appid=" + config.getAppId()
                + "&secret=" + config.getAppSecret()
                + "&code=" + response.code
                + "&grant_type=authorization_code";

        multi.logDebug("WECHAT getAccessToken start request.");
        // requestJsonAsync returns false when the request could not be started, and then the
        // listener gets -8007 with the request-initiation-failed message.
        if (!multi.requestJsonAsync(url, new JsonResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(@NonNull JSONObject json) {
                MultiApi multi = MultiApi.getInstance();
                multi.logDebug("WECHAT getAccessToken success response.");
                // An errcode field in the reply is treated as a failure even though the request
                // itself succeeded.
                if (json.has("errcode")) {
                    // These defaults survive failed parsing. A missing or non-integer errcode
                    // leaves -9001. A missing errmsg after a good errcode keeps that code with an
                    // empty message: {"errcode":5} gives code 5 and the fallback text below.
                    int code = -9001;
                    String message = "";
                    try {
                        code = json.getInt("errcode");
                        message = json.getString("errmsg");
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = MultiApi.getInstance().getContext().getString(ResourceIds.string.multi_api_obtain_user_information_fail);
                    }
                    if (null != mListener) {
                        mListener.onFail(media, code, message);
                    }
                } else {
                    // optString and optInt yield "" and 0 for absent keys, so a reply without
                    // expires_in reports an expiration of "0".
                    String accessToken = json.optString("access_token");
                    String refreshToken = json.optString("refresh_token");
                    String openId = json.optString("openid");
                    String unionId = json.optString("unionid");
                    int expiresIn = json.optInt("expires_in");
                    // With fetchUserInfo set, the user-info request runs and does the reporting.
                    // Otherwise the tokens are returned straight away, under the same keys the
                    // user-info path uses for them.
                    if (null == mListener || mListener.fetchUserInfo) {
                        requestUserInfo(accessToken, refreshToken, openId, expiresIn, response.lang, mListener);
                    } else {
                        Map<String, String> data = new HashMap<>();
                        data.put("openid", openId);
                        data.put("unionid", unionId);
                        data.put("accessToken", accessToken);
                        data.put("refreshToken", refreshToken);
                        data.put("expiration", "" + expiresIn);
                        mListener.onSuccess(media, data);
                    }
                }
            }

            // HTTP or transport failures pass MultiApi's code and message to the listener
            // unchanged.
            @Override
            public void onFailure(int code, @NonNull String data) {
                MultiApi.getInstance().logInfo("WECHAT getAccessToken fail response. code=" + code + ", message=" + data);
                if (null != mListener) {
                    mListener.onFail(media, code, data);
                }
            }
        }) && null != mListener) {
            mListener.onFail(media, -8007, MultiApi.getInstance().getContext().getString(ResourceIds.string.multi_api_request_initiation_failed));
        }
    }

    /**
     * Fetches the WeChat profile with the access token and openid, then reports it together with
     * the token data carried over from requestAccessToken.
     */
    private void requestUserInfo(final String accessToken, final String refreshToken, String openId, final int expiresIn, String lang, final AuthResultListener mListener) {
        MultiApi multi = MultiApi.getInstance();
        final String url = baseUrl + "userinfo?"
                + "access_token=" + accessToken
                + "&openid=" + openId
                + "&lang=" + lang;

        multi.logDebug("WECHAT getUserinfo start request.");
        if (!multi.requestJsonAsync(url, new JsonResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(@NonNull JSONObject json) {
                MultiApi multi = MultiApi.getInstance();
                multi.logDebug("WECHAT getUserinfo success response. data=" + json);
                // openid and unionid are read again from this profile reply, not from the token
                // reply, so they are "" if the profile omits them; headimgurl is exposed as
                // iconUrl.
                Map<String, String> data = new HashMap<>();
                data.put("openid", json.optString("openid"));
                data.put("unionid", json.optString("unionid"));
                // The token fields are the captured parameters, not values from this reply.
                data.put("accessToken", accessToken);
                data.put("refreshToken", refreshToken);
                data.put("expiration", "" + expiresIn);
                data.put("nickname", json.optString("nickname"));
                data.put("iconUrl", json.optString("headimgurl"));
                data.put("sex", json.optString("sex"));
                data.put("country", json.optString("country"));
                data.put("province", json.optString("province"));
                data.put("city", json.optString("city"));
                data.put("privilege", json.optString("privilege"));
                if (null != mListener) {
                    mListener.onSuccess(MultiMedia.WECHAT, data);
                }
            }

            @Override
            public void onFailure(int code, @NonNull String data) {
                MultiApi.getInstance().logInfo("WECHAT getUserinfo fail response. code=" + code + ", message=" + data);
                if (null != mListener) {
                    mListener.onFail(MultiMedia.WECHAT, code, data);
                }
            }
        }) && null != mListener) {
            // Same -8007 path as the token request when this request cannot be started.
            mListener.onFail(MultiMedia.WECHAT, -8007, MultiApi.getInstance().getContext().getString(ResourceIds.string.multi_api_request_initiation_failed));
        }
    }

    /**
     * Shared prefix for both requests; oauth2/access_token and userinfo are appended to it.
     */
    private static final String baseUrl = "https://api.weixin.qq.com/sns/";
}
