/*
 * Central singleton that holds per-media configuration and lazily creates the login, share and
 * payment clients for WECHAT, QQ, QQ_PAY, ALIPAY, WEIBO, FACEBOOK, UNION_PAY and GOOGLE. It also
 * checks whether their apps are installed and routes their results to one pending
 * AuthResultListener. Callers set credentials through the setters and call init with a Context,
 * after which each getter builds its client on first use, but only when a context exists and that
 * media's config reports isInstalled(). A pending operation is the pair set by setMedia and
 * withListener, and the result handlers take the listener and clear it before dispatching. Google
 * Play billing goes through connectBilling with helper callbacks (ConsumePurchase,
 * QueryPurchases). HTTP work and credential clearing run on one background executor.
 */
package com.evretec.library.multi.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.IAPApi;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.evretec.library.multi.api.entity.CacheEntry;
import com.evretec.library.multi.api.entity.MediaInfo;
import com.evretec.library.multi.api.entity.PurchaseInfo;
import com.out.UPAuthStart;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.tauth.Tencent;
import com.unionpay.UPPayAssistEx;

import callback.AuthResultListener;
import callback.ClearCallback;
import callback.JsonResponseCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 多媒体API接口SDK。
 */
public final class MultiApi {

    private static final String LOG_TAG = "MultiApiSdk";

    /**
     * One config per media, all created in the constructor; the setters change these entries in
     * place and call methods on them without a null check, which relies on every media they touch
     * being registered here.
     */
    private final Map<MultiMedia, PayAppConfig> mediaConfigs;
    /**
     * Result of isAppInstalled per media, together with the uptime it was computed; entries are
     * updated in place and cleared by destroy.
     */
    private final Map<MultiMedia, CacheEntry> installedCache;
    /**
     * Keyed by the hashCode of each watched Activity or Fragment, so a second watch call for the
     * same object adds no second observer; the entry is removed when that owner is destroyed.
     */
    private final Map<Integer, Boolean> activityWatched;
    /**
     * Bound to the main looper, so runOnMainThread and runDelayed can post here from any thread.
     */
    private final Handler mainHandler;
    /**
     * Becomes true only in the Weibo SdkListener's onInitSuccess and false again in destroy; until
     * then each initWeibo call that has a client calls registerApp again.
     */
    private boolean weiboRegistered;
    private Tencent tencent;
    private IOpenApi qqPayApi;
    private IWXAPI wxApi;
    private IAPApi alipayApi;
    private IWBAPI weiboApi;
    private CallbackManager facebookCallbackManager;
    /**
     * Cached client; getBillingClient drops it when it is not ready, and the disconnect callback
     * in connectBilling sets it to null, so the next request builds a new one.
     */
    private BillingClient billingClient;
    /**
     * Single-thread executor created on demand by getExecutor; destroy shuts it down and sets it
     * to null so that a later call creates a fresh one.
     */
    private ExecutorService executor;
    private CredentialManager credentialManager;
    private Context context;
    private boolean logEnabled;
    /**
     * currentMedia and listener describe the single pending operation; result handlers read them
     * and clear them before dispatching, so a callback arriving later finds no listener.
     */
    private MultiMedia currentMedia;
    private AuthResultListener listener;
    private String appName;

    /**
     * 私有构造函数。
     * 根据枚举中配置的支付媒介来初始化联合支付配置。
     */
    private MultiApi() {
        this.mediaConfigs = new HashMap<>();
        this.installedCache = new HashMap<>();
        this.activityWatched = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Each media starts with a MediaInfo that holds no app id until its setter runs, and the
        // lazy getters build a client only when that config reports isInstalled().
        mediaConfigs.put(MultiMedia.WECHAT, new MediaInfo(MultiMedia.WECHAT));
        mediaConfigs.put(MultiMedia.QQ_PAY, new MediaInfo(MultiMedia.QQ_PAY));
        mediaConfigs.put(MultiMedia.UNION_PAY, new MediaInfo(MultiMedia.UNION_PAY));
        mediaConfigs.put(MultiMedia.ALIPAY, new MediaInfo(MultiMedia.ALIPAY));
        mediaConfigs.put(MultiMedia.QQ, new MediaInfo(MultiMedia.QQ));
        mediaConfigs.put(MultiMedia.WEIBO, new MediaInfo(MultiMedia.WEIBO));
        mediaConfigs.put(MultiMedia.FACEBOOK, new MediaInfo(MultiMedia.FACEBOOK));
        mediaConfigs.put(MultiMedia.GOOGLE, new MediaInfo(MultiMedia.GOOGLE));

    }

    /**
     * 同步请求Json数据。
     *
     * @param url 请求地址
     * @param callback 回调函数
     */
    private static void requestJson(String url, JsonResponseCallback<JSONObject> callback) {
        // Blocking GET on the calling thread, reached through requestJsonAsync so that it runs on
        // the executor. The cast means a URL that does not open an HTTPS connection throws, and it
        // is reported as -9900 like any I/O or JSON error, with the exception message or an empty
        // string. Only status 200 is parsed; any other status reports that code with the HTTP
        // message or an empty string.
        InputStream inputStream = null;
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setAllowUserInteraction(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("GET");
            connection.connect();
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode == 200) {
                inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                // Lines are appended without separators and the whole text is parsed as one
                // JSONObject, so a top-level array or a non-JSON body ends in the -9900 path.
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                inputStream.close();
                JSONObject jsonObject = new JSONObject(builder.toString());
                if (callback != null) {
                    callback.onSuccess(jsonObject);
                }
            } else {
                if (responseMessage == null) {
                    responseMessage = "";
                }
                if (callback != null) {
                    callback.onFailure(responseCode, responseMessage);
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            if (callback != null) {
                String message = e.getMessage();
                callback.onFailure(-9900, message != null ? message : "");
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
            }
        }
    }

    private static void notifySuccess(JsonResponseCallback<Object> callback) {
        if (callback != null) {
            callback.onSuccess(new Object());
        }
    }

    private static void notifyFailure(JsonResponseCallback<Object> callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    /**
     * 页面恢复时处理没有收到回调的结果。
     *
     * @return 是否已处理
     */
    private boolean checkResume() {
        // Runs from the lifecycle observers when a watched screen resumes more than a second after
        // pausing. The pending media and listener are captured and cleared first, so a result
        // arriving afterwards finds no listener. WECHAT answers success with an empty map when the
        // listener type is 3 and -8008 otherwise, QQ_PAY always answers -8008, and ALIPAY answers
        // success only for type 3. Returns true when a listener was notified; any other media, or
        // a missing context or listener, returns false and the pending listener is dropped.
        MultiMedia media = this.currentMedia;
        AuthResultListener listener = this.listener;
        reset();

        Context context = getContext();
        if (context == null) {
            return false;
        }
        if (listener == null) {
            return false;
        }

        logDebug("resume MultiMedia=" + media);
        if (MultiMedia.WECHAT == media) {
            if (listener.getType() == 3) {
                listener.onSuccess(media, new HashMap<>());
            } else {
                listener.onFailure(media, -8008, context.getString(R.string.multi_api_no_response_data_available));
            }
            return true;
        }
        if (MultiMedia.QQ_PAY == media) {
            listener.onFailure(media, -8008, context.getString(R.string.multi_api_no_response_data_available));
            return true;
        }
        if (MultiMedia.ALIPAY == media && listener.getType() == 3) {
            listener.onSuccess(media, new HashMap<>());
            return true;
        }
        return false;
    }

    /**
     * 消费购买数据。
     *
     * @param token 令牌
     * @param onMainThread 结果是否要停靠在主线程
     * @param callback 回调函数
     * @return 是否可以继续调用API
     */
    private boolean consumeInternal(String token, boolean onMainThread, JsonResponseCallback<Object> callback) {
        // Connects with onMainThread false because ConsumePurchase and ConsumeListener post to the
        // main thread themselves. Returns connectBilling's value: true when the client was ready
        // or a connection was started. When false comes from a missing client (for example before
        // init) or from an exception caught here, the callback is never called, so callers must
        // check the result.
        try {
            BillingClient billingClient = getBillingClient();
            return connectBilling(billingClient, false,
                new ConsumePurchase(this, token, billingClient, onMainThread, callback));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取单例对象。
     *
     * @return 返回单例对象
     */
    public static MultiApi getInstance() {
        // Always the same instance, created when SingletonHolder is first loaded.
        return SingletonHolder.getInstance();
    }

    /**
     * 获取媒体配置信息。
     *
     * @param media  {@link MultiMedia}；
     * @return 返回媒体配置信息
     */
    PayAppConfig getMediaConfig(MultiMedia media) {
        // Returns the entry created in the constructor, or null for a media that was never
        // registered there.
        return mediaConfigs.get(media);
    }

    /**
     * 获取QQ API {@link Tencent}。
     */
    public Tencent getTencent() {
        // Created on first use only when init has supplied a context and the QQ config reports
        // isInstalled(). appName is whatever setAppName stored, possibly null. A failure leaves
        // the field null, so the next call tries again.
        if (tencent == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.QQ);
                if (config != null && config.isInstalled()) {
                    tencent = Tencent.createInstance(config.getAppId(), context, appName);
                    Tencent.setIsPermissionGranted(true);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                tencent = null;
            }
        }
        return tencent;
    }

    /**
     * 初始化Weibo相关内容。
     *
     * @param callback 回调函数
     * @return 是否可持续调用接口
     */
    boolean initWeibo(JsonResponseCallback<IWBAPI> callback) {
        // Outcomes: no context gives -8000 and false. An existing but unregistered client starts
        // registerApp and returns true, and the callback is answered later by the SdkListener; if
        // registerApp throws, the result is -8005 and false. A registered client is handed to
        // onSuccess at once. No client at all, because the config does not report installed or the
        // factory failed, gives -8005 and false.
        if (context == null) {
            if (callback != null) {
                callback.onFailure(-8000, "MultiApi未初始化");
            }
            return false;
        }

        if (weiboApi == null) {
            try {
                PayAppConfig config = getMediaConfig(MultiMedia.WEIBO);
                if (config != null && config.isInstalled()) {
                    // Weibo SDK logging follows the logEnabled value at creation time; a later
                    // setLogEnabled does not change it.
                    weiboApi = WBAPIFactory.createWBAPI(context);
                    weiboApi.setLoggerEnable(logEnabled);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                weiboApi = null;
            }
        }

        IWBAPI iwbapi = weiboApi;
        if (!weiboRegistered && iwbapi != null) {
            try {
                PayAppConfig config = getMediaConfig(MultiMedia.WEIBO);
                if (config != null && config.isInstalled()) {
                    // setWeiboConfig stores its third argument in the package-name slot, and it
                    // becomes the last AuthInfo value here. When that value is null or empty, the
                    // fixed comma-separated list below is used instead, which is what
                    // setWeiboAppId always leads to.
                    String redirectURL = config.getPackageName();
                    if (redirectURL == null || redirectURL.isEmpty()) {
                        redirectURL = "email,direct_messages_read,direct_messages_write," +
                            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                            "follow_app_official_microblog," + "invitation_write";
                    }

                    iwbapi.registerApp(context, new AuthInfo(
                            context, config.getAppId(), config.getAppSecret(), redirectURL
                        ), new SdkListener() {
                        @Override
                        public void onInitFailure(Exception e) {
                            if (callback != null) {
                                String msg = e.getMessage();
                                if (TextUtils.isEmpty(msg)) {
                                    msg = getContext().getString(R.string.multi_api_not_initialized_successfully);
                                }

                                callback.onFailure(-8005, msg);
                            }
                        }

                        @Override
                        public void onInitSuccess() {
                            // Set only on success, so later calls skip registration and answer
                            // onSuccess directly.
                            weiboRegistered = true;

                            if (callback != null) {
                                callback.onSuccess(iwbapi);
                            }
                        }
                    });
                }

                return true;
            } catch (Throwable t) {
                if (callback != null) {
                    String msg = t.getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getContext().getString(R.string.multi_api_not_initialized_successfully);
                    }

                    callback.onFailure(-8005, msg);
                }

                return false;
            }
        } else if (iwbapi != null) {
            if (callback != null) {
                callback.onSuccess(iwbapi);
            }

            return true;
        }

        if (callback != null) {
            callback.onFailure(-8005, getContext().getString(R.string.multi_api_not_initialized_successfully));
        }

        return false;
    }

    /**
     * 获取微信API {@link IWXAPI}。
     */
    public IWXAPI getWxApi() {
        // Built on first use once a context exists and the WECHAT config reports isInstalled();
        // creation and registerApp use the same app id, and a failure leaves the field null for a
        // retry on the next call.
        if (wxApi == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.WECHAT);
                if (config != null && config.isInstalled()) {
                    String appId = config.getAppId();
                    // With logging off, the WeChat SDK's log output is routed to NoOpLog before
                    // the API is created, and the swap is not undone if logging is enabled later.
                    if (!logEnabled) {
                        Log.setLogImpl(new NoOpLog());
                    }
                    wxApi = WXAPIFactory.createWXAPI(context, appId);
                    wxApi.registerApp(appId);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                wxApi = null;
            }
        }
        return wxApi;
    }

    /**
     * 处理Intent信息。媒介是微信、QQ支付或支付宝时可用。
     *
     * @param media 支付媒介
     * @param intent 消息体
     */
    public void handleIntent(MultiMedia media, Intent intent) {
        // Only the listener is captured; media comes from the caller, not from currentMedia,
        // although reset clears both. Each supported media wraps the listener in its own handler,
        // and a throw is reported as -9004 with the exception message. For any other media, or
        // when the API getter returns null, nothing is called and the pending listener is dropped.
        AuthResultListener listener = this.listener;
        reset();

        logDebug("handleIntent MultiMedia=" + media);

        if (MultiMedia.WECHAT == media) {
            try {
                IWXAPI wxApi = getWxApi();
                if (wxApi != null) {
                    wxApi.handleIntent(intent, new WeChatAuthHandler(listener));
                }
            } catch (Throwable t) {
                if (listener != null) {
                    listener.onFailure(media, -9004, t.getMessage());
                }
            }
        } else if (MultiMedia.QQ_PAY == media) {
            try {
                IOpenApi qqPayApi = getQqPayApi();
                if (qqPayApi != null) {
                    qqPayApi.handleIntent(intent, new QqPayListener(listener));
                }
            } catch (Throwable t) {
                if (listener != null) {
                    listener.onFailure(media, -9004, t.getMessage());
                }
            }
        } else if (MultiMedia.ALIPAY == media) {
            try {
                IAPApi alipayApi = getAlipayApi();
                if (alipayApi != null) {
                    alipayApi.handleIntent(intent, new AlipayShareHandler(listener));
                }
            } catch (Throwable t) {
                if (listener != null) {
                    listener.onFailure(media, -9004, t.getMessage());
                }
            }
        }
    }

    /**
     * 打印日志（INFO）
     *
     * @param info 日志内容
     */
    void logDebug(String info) {
        // Writes at INFO level, and only while logEnabled is true.
        if (!logEnabled) {
            return;
        }

        android.util.Log.i(LOG_TAG, info);
    }

    /**
     * 初始化。
     *
     * @param context 全局的应用程序上下文。{@link Context}
     */
    public void init(@NonNull Context context) {
        // Keeps the application context, so the singleton holds no reference to the component
        // passed in; every lazy getter returns null until this has run.
        this.context = context.getApplicationContext();
    }

    /**
     * 判断授权是否有效。目前仅支持QQ与Facebook。
     *
     * @param media 媒体信息
     * @return 是否授权有效
     */
    public boolean isLoggedIn(MultiMedia media) {
        // Only QQ and FACEBOOK are checked; every other media returns false, as does either of
        // these two when its client cannot be built. For FACEBOOK, building the callback manager
        // also initializes the SDK, which happens before the current access token is read.
        if (media == MultiMedia.QQ) {
            Tencent tencent = getTencent();
            if (tencent != null) {
                return tencent.isSessionValid();
            }
        } else if (media == MultiMedia.FACEBOOK) {
            if (getFacebookCallbackManager() != null) {
                return AccessToken.isCurrentAccessTokenActive();
            }
        }
        return false;
    }

    /**
     * 是否安装相应APP。结果缓存1秒。
     *
     * @param media 媒体信息
     * @return 是否已安装
     */
    public boolean isAppInstalled(MultiMedia media) {
        // Answers from the cache when the last check is at most 1000 ms old by uptimeMillis: a
        // check at 5000 is reused by a call at 6000, but a call at 6001 checks again. Every path
        // through the try, including an exception, writes the new result and time back in finally.
        // A media with no branch caches false.
        boolean result = false;
        CacheEntry cacheEntry = installedCache.get(media);

        if (cacheEntry != null && (SystemClock.uptimeMillis() - cacheEntry.time <= 1000)) {
            return cacheEntry.installed;
        }

        try {
            if (media == MultiMedia.WECHAT) {
                IWXAPI wxApi = getWxApi();

                if (wxApi != null) {
                    result = wxApi.isWXAppInstalled();
                }
            } else if (media == MultiMedia.QQ) {
                // A client getter that returns null, for instance because the media's config does
                // not report isInstalled(), leaves the result false.
                Tencent oAuth = getTencent();

                if (oAuth != null) {
                    result = oAuth.isQQInstalled(context);
                }
            } else if (media == MultiMedia.QQ_PAY) {
                IOpenApi qqPayApi = getQqPayApi();

                if (qqPayApi != null) {
                    result = qqPayApi.isMobileQQInstalled();
                }
            } else if (media == MultiMedia.ALIPAY) {
                IAPApi alipayApi = getAlipayApi();

                if (alipayApi != null) {
                    result = alipayApi.isZFBAppInstalled();
                }
            } else if (media == MultiMedia.WEIBO) {
                initWeibo(null);
                IWBAPI iwbapi = weiboApi;

                if (iwbapi != null) {
                    result = iwbapi.isWBAppInstalled();
                }
            } else if (media == MultiMedia.FACEBOOK) {
                if (context != null) {
                    // 未安装时抛出异常
                    context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    result = true;
                }
            } else if (media == MultiMedia.UNION_PAY) {
                result = UPPayAssistEx.checkWalletInstalled(context, "00", null);
            } else if (media == MultiMedia.GOOGLE) {
                if (context != null) {
                    try {
                        // If the availability check itself throws, the package lookup below
                        // decides instead; a missing package throws again and ends in the outer
                        // catch as false.
                        result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
                    } catch (Throwable t) {
                        t.printStackTrace();

                        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                        result = true;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            result = false;
        } finally {
            if (cacheEntry == null) {
                installedCache.put(media, new CacheEntry(result, SystemClock.uptimeMillis()));
            } else {
                cacheEntry.installed = result;
                cacheEntry.time = SystemClock.uptimeMillis();
            }
        }

        return result;
    }

    /**
     * 处理平台返回的结果，如果需要的话。
     *
     * @param activity 上下文
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 额外的数据
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Reads and clears the pending media and listener first, so a missing context still drops
        // them. The branch is chosen by currentMedia, not by requestCode alone. UNION_PAY
        // interprets request codes 1, 2 and 10 itself, while QQ, WEIBO and FACEBOOK hand the data
        // to their SDKs, and any other media ignores the result.
        MultiMedia media = this.currentMedia;
        AuthResultListener listener = this.listener;
        reset();

        Context context = getContext();
        if (context == null) {
            return;
        }

        logDebug("onActivityResult MultiMedia=" + media + ", requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (MultiMedia.UNION_PAY == media) {
            // Request codes 1 and 2 carry a UPAuthStart result map. A status_code of 00 gives
            // success with authCode, 01 gives a cancel, and 02 gives a failure built from
            // errorcode and errormsg. Any other status gives -9900, and a null map gives -9006.
            if (requestCode == 1 || requestCode == 2) {
                HashMap resultMap = UPAuthStart.UPAuthActivityResult(data);
                if (resultMap != null) {
                    String statusCode = (String) resultMap.get("status_code");
                    logDebug("onActivityResult UNION_PAY status_code=" + statusCode);
                    if ("00".equals(statusCode)) {
                        Map<String, String> returnMap = new HashMap<>();
                        returnMap.put("authCode", (String) resultMap.get("authcode"));

                        if (listener != null) {
                            listener.onSuccess(MultiMedia.UNION_PAY, returnMap);
                        }
                    } else if ("01".equals(statusCode)) {
                        if (listener != null) {
                            listener.onCancel(MultiMedia.UNION_PAY);
                        }
                    } else if ("02".equals(statusCode)) {
                        String errorMsg = "";
                        // An errorcode of "1001" gives code 1001. An empty value keeps -9900, and
                        // a non-numeric one throws, is caught and also keeps -9900, while errormsg
                        // was already read before the parse. An empty errormsg becomes the
                        // localized unknown-error text.
                        int errorCode = -9900;
                        try {
                            String value = (String) resultMap.get("errorcode");
                            errorMsg = (String) resultMap.get("errormsg");
                            if (!TextUtils.isEmpty(value)) {
                                errorCode = Integer.parseInt(value);
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }

                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = context.getString(R.string.multi_api_unknown_error);
                        }
                        if (listener != null) {
                            listener.onFailure(MultiMedia.UNION_PAY, errorCode, errorMsg);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailure(MultiMedia.UNION_PAY, -9900, context.getString(R.string.multi_api_unknown_error));
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(MultiMedia.UNION_PAY, -9006, context.getString(R.string.multi_api_result_data_empty));
                    }
                }
            } else if (requestCode == 10) {
                // Request code 10 is the payment result: any result code other than RESULT_OK
                // gives -9005, and a null intent gives -9006. pay_result is compared ignoring
                // case, and a value other than success, fail or cancel produces no callback.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("pay_result");
                        if ("success".equalsIgnoreCase(result)) {
                            if (listener != null) {
                                Map<String, String> returnMap = new HashMap<>();

                                String resultData = data.getStringExtra("result_data");

                                logDebug("onActivityResult UNION_PAY pay success. resultData=" + resultData);

                                // If result_data is missing, is not JSON, or lacks sign or data,
                                // the exception is caught and success is still reported with
                                // whatever keys were added, possibly none.
                                try {
                                    JSONObject jsonObject = new JSONObject(resultData);
                                    returnMap.put("sign", jsonObject.getString("sign"));
                                    returnMap.put("data", jsonObject.getString("data"));
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                                listener.onSuccess(MultiMedia.UNION_PAY, returnMap);
                            }
                        } else if ("fail".equalsIgnoreCase(result)) {
                            if (listener != null) {
                                listener.onFailure(MultiMedia.UNION_PAY, -9900, context.getString(R.string.multi_api_unknown_error));
                            }
                        } else if ("cancel".equalsIgnoreCase(result)) {
                            if (listener != null) {
                                listener.onCancel(MultiMedia.UNION_PAY);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailure(MultiMedia.UNION_PAY, -9006, context.getString(R.string.multi_api_result_data_empty));
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(MultiMedia.UNION_PAY, -9005, context.getString(R.string.multi_api_result_status_error));
                    }
                }
            }
        } else if (MultiMedia.QQ == media) {
            // Without a pending listener the QQ result is not forwarded; QqResultListener receives
            // both the Tencent instance and the listener.
            if (listener != null) {
                Tencent tencent = getTencent();
                if (tencent != null) {
                    logDebug("onActivityResult QQ resultData handler.");
                    Tencent.onActivityResultData(requestCode, resultCode, data, new QqResultListener(tencent, listener));
                }
            }
        } else if (MultiMedia.WEIBO == media) {
            // initWeibo answers at once when the client is registered, or after registration
            // finishes, and a failure produces no callback. Authorization results go to
            // authorizeCallback with the activity and do not use the captured listener. Share
            // results are passed to WeiboShareCallback with that listener.
            initWeibo(new JsonResponseCallback<IWBAPI>() {
                @Override
                public void onSuccess(@NonNull IWBAPI iwbapi) {
                    if (iwbapi.isAuthorizeResult(requestCode, resultCode, data)) {
                        logDebug("onActivityResult WEIBO AuthorizeResult handler.");
                        iwbapi.authorizeCallback(activity, requestCode, resultCode, data);
                    } else if (iwbapi.isShareResult(requestCode, resultCode, data)) {
                        logDebug("onActivityResult WEIBO ShareResult handler.");
                        iwbapi.doResultIntent(data, new WeiboShareCallback(listener));
                    }
                }

                @Override
                public void onFailure(int code, @NonNull String msg) {

                }
            });
        } else if (MultiMedia.FACEBOOK == media) {
            // The captured listener is not passed on in this branch; the callback manager
            // dispatches the result.
            CallbackManager facebookCallbackManager = getFacebookCallbackManager();
            if (facebookCallbackManager != null) {
                logDebug("onActivityResult FACEBOOK ShareResult handler.");
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 运行子线程任务到主线程停靠。
     *
     * @param task 回调函数
     */
    public void runOnMainThread(Runnable task) {
        // Always posts, even from the main thread, so the task runs after the current message
        // rather than inline.
        mainHandler.post(task);
    }

    /**
     * 在子线程运行任务函数。
     *
     * @param task 回调函数
     */
    boolean runInBackground(@NonNull Runnable task) {
        // Tasks share one thread and run in submission order, so a slow HTTP request delays later
        // tasks such as credential clearing; always returns true.
        getExecutor().execute(task);
        return true;
    }

    /**
     * 在主线程延迟运行回调函数。
     *
     * @param delayMillis 延迟运行的毫秒数
     * @param task 回调函数
     */
    public void runDelayed(long delayMillis, Runnable task) {
        // Runs on the main thread after at least delayMillis, measured by the handler's uptime
        // clock.
        mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * 查询谷歌平台购买数据。
     *
     * @param callback 回调函数
     * @return 是否可以继续调用API
     */
    public boolean queryPurchases(JsonResponseCallback<List<PurchaseInfo>> callback) {
        // Connects with onMainThread false because QueryPurchases and PurchasesListener post their
        // results to the main thread. Returns false when no billing client exists or an exception
        // is thrown here, and in those cases the callback is never called.
        try {
            BillingClient billingClient = getBillingClient();

            QueryPurchases queryPurchases = new QueryPurchases(this, billingClient, callback);

            return connectBilling(billingClient, false, queryPurchases);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 监听Activity生命周期。
     *
     * @param activity 要监听的Activity
     */
    void watchActivity(Activity activity) {
        // Only a ComponentActivity can be observed; any other Activity is ignored. The observer
        // calls checkResume when a resume follows a pause by more than 1000 ms of elapsedRealtime.
        // A pause at 10000 followed by a resume at 10800 does nothing, while a resume at 11500
        // triggers it. lastPausedAt is reset on each resume, so a resume with no new pause never
        // triggers.
        if (activity instanceof ComponentActivity) {
            ComponentActivity ca = (ComponentActivity) activity;
            final int hashCode = activity.hashCode();

            Boolean isWatch = activityWatched.get(hashCode);
            if (isWatch != null && isWatch) {
                return;
            }

            ca.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private long lastPausedAt = 0L;

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // 仅当经历了一定时间后，onResume事件才起作用
                    long start = lastPausedAt;
                    lastPausedAt = 0L;
                    if (start != 0L && SystemClock.elapsedRealtime() - start > 1000) {
                        checkResume();
                    }
                }

                @Override
                public void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    lastPausedAt = SystemClock.elapsedRealtime();
                }

                @Override
                public void onStart(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                // Removing the entry lets a new observer be added if an object with the same
                // hashCode is watched later; reset then drops any pending operation, whatever
                // media it belongs to.
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // 从监听map中移除
                    activityWatched.remove(hashCode);

                    // 程序撤销，直接重置
                    reset();
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }
            });

            activityWatched.put(hashCode, true);
        }
    }

    /**
     * 监听Fragment生命周期。
     *
     * @param fragment 要监听的Fragment
     */
    void watchFragment(Fragment fragment) {
        // Same resume rule and cleanup as watchActivity. Activities and Fragments share
        // activityWatched, so both are deduplicated by hashCode in one map.
        if (fragment == null) {
            return;
        }

        final int hashCode = fragment.hashCode();

        Boolean isWatch = activityWatched.get(hashCode);
        if (isWatch != null && isWatch) {
            return;
        }

        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            private long lastPausedAt = 0L;

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // 仅当经历了一定时间后，onResume事件才起作用
                long start = lastPausedAt;
                lastPausedAt = 0L;
                if (start != 0L && SystemClock.elapsedRealtime() - start > 1000) {
                    checkResume();
                }
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                lastPausedAt = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // 从监听map中移除
                activityWatched.remove(hashCode);

                // 程序撤销，直接重置
                reset();
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });

        activityWatched.put(hashCode, true);
    }

    /**
     * 重置所有信息。
     */
    public void reset() {
        // Clears only the pending media and listener; cached clients, caches and the executor are
        // kept, unlike destroy.
        this.currentMedia = null;
        this.listener = null;
    }

    /**
     * 异步请求Json数据。
     *
     * @param url 请求地址
     * @param callback 回调函数
     * @return 是否可以继续调用API
     */
    boolean requestJsonAsync(@NonNull String url, JsonResponseCallback<JSONObject> callback) {
        // Always returns true. The callback runs on the executor thread, not the main thread, so a
        // caller that touches the UI must post back itself.
        runInBackground(() -> requestJson(url, callback));

        return true;
    }

    /**
     * 设置获得回信悬空事件。
     *
     * @param listener 监听回调
     * @return MultiApi单例对象
     */
    MultiApi withListener(AuthResultListener listener) {
        // Set together with setMedia before an operation starts; a second call before a result
        // replaces the earlier listener, which is then never notified.
        this.listener = listener;
        return this;
    }

    /**
     * 设置支付宝APP Id
     *
     * @param appId 支付宝APP Id
     * @return MultiApi对象
     */
    public MultiApi setAlipayAppId(String appId) {
        // Only changes the stored config; a client already built by getAlipayApi keeps the old id
        // until destroy clears it.
        PayAppConfig config = getMediaConfig(MultiMedia.ALIPAY);
        config.setAppId(appId);

        return this;
    }

    /**
     * 设置是否允许打印调试日志。
     * 打印日志有可能消耗时间，如果是发布版本的话，请设置为false。
     *
     * @param logEnabled 是否可以打印日志
     * @return MultiApi对象
     */
    public MultiApi setLogEnabled(boolean logEnabled) {
        // Read at each log call, but the WeChat and Weibo SDK log settings are applied only when
        // those clients are created.
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * 设置Facebook APP Id
     *
     * @param appId Facebook APP Id
     * @param appSecret Facebook Client Token
     * @return MultiApi对象
     */
    public MultiApi setFacebookAppId(String appId, String appSecret) {
        // The secret is later used as the Facebook client token when getFacebookCallbackManager
        // initializes the SDK.
        PayAppConfig config = getMediaConfig(MultiMedia.FACEBOOK);
        config.setAppId(appId);
        config.setAppSecret(appSecret);

        return this;
    }

    /**
     * 设置应用名称。
     *
     * @param appName APP名称
     * @return MultiApi对象
     */
    public MultiApi setAppName(String appName) {
        // Used as the app name when the Tencent instance is created, so it takes effect only if
        // set before the first getTencent call or after destroy.
        this.appName = appName;
        return this;
    }

    /**
     * 设置Google APP Id
     *
     * @param appId Google APP Id
     * @return MultiApi对象
     */
    public MultiApi setGoogleAppId(String appId) {
        PayAppConfig config = getMediaConfig(MultiMedia.GOOGLE);
        config.setAppId(appId);

        return this;
    }

    /**
     * 设置媒介枚举信息。
     *
     * @param media 媒介枚举信息
     * @return MultiApi对象
     */
    MultiApi setMedia(MultiMedia media) {
        // Selects which branch checkResume and onActivityResult run for the next result.
        this.currentMedia = media;
        return this;
    }

    /**
     * 设置QQ APP Id
     *
     * @param appId QQ APP Id
     * @param appSecret QQ APP Secret
     * @return MultiApi对象
     */
    public MultiApi setQqAppId(String appId, String appSecret) {
        PayAppConfig config = getMediaConfig(MultiMedia.QQ);
        config.setAppId(appId);
        config.setAppSecret(appSecret);

        return this;
    }

    /**
     * 设置QQ Pay APP Id
     *
     * @param appId QQ Pay APP Id
     * @param appKey QQ Pay APP Secret
     * @return MultiApi对象
     */
    public MultiApi setQqPayAppId(String appId, String appKey) {
        PayAppConfig config = getMediaConfig(MultiMedia.QQ_PAY);
        config.setAppId(appId);
        config.setAppSecret(appKey);

        return this;
    }

    /**
     * 设置Union Pay APP Id
     *
     * @param appId UnionPay APP Id
     * @param appKey UnionPay APP Secret
     * @return MultiApi对象
     */
    public MultiApi setUnionPayAppId(String appId, String appKey) {
        PayAppConfig config = getMediaConfig(MultiMedia.UNION_PAY);
        config.setAppId(appId);
        config.setAppSecret(appKey);

        return this;
    }

    /**
     * 设置微信 APP Id
     *
     * @param appId 微信 APP Id
     * @param appSecret 微信 APP Secret
     * @return MultiApi对象
     */
    public MultiApi setWechatAppId(String appId, String appSecret) {
        PayAppConfig config = getMediaConfig(MultiMedia.WECHAT);
        config.setAppId(appId);
        config.setAppSecret(appSecret);

        return this;
    }

    /**
     * 设置微博 APP Key
     *
     * @param appId 微博 APP Key
     * @param appKey 微博授权回调地址
     * @return MultiApi对象
     */
    public MultiApi setWeiboAppId(String appId, String appKey) {
        // Passing null as the third value makes initWeibo use its default comma-separated list.
        return setWeiboConfig(appId, appKey, null);
    }

    /**
     * 设置微博APP属性，包括APP Key、授权回调地址、授权范围
     *
     * @param appId 微博 APP Key
     * @param appSecret 微博授权回调地址
     * @param redirectURL 授权范围，为空时使用默认范围
     * @return MultiApi对象
     */
    public MultiApi setWeiboConfig(String appId, String appSecret, String redirectURL) {
        // Stores the second argument as the app secret and the third in the package-name slot;
        // initWeibo hands app id, app secret and that slot to AuthInfo in this order.
        PayAppConfig config = getMediaConfig(MultiMedia.WEIBO);
        config.setAppId(appId);
        config.setAppSecret(appSecret);
        config.setPackageName(redirectURL);

        return this;
    }

    /**
     * 连接{@link BillingClient}。
     *
     * @param billingClient 客户端对象
     * @param onMainThread 结果是否要停靠在主线程
     * @param callback 回调函数
     * @return 是否继续执行后续代码
     */
    boolean connectBilling(BillingClient billingClient, boolean onMainThread, JsonResponseCallback<Object> callback) {
        // Outcomes: a null client gives false with no callback, and a ready client gives success
        // at once and true. Otherwise startConnection is called, true is returned, and the
        // callback is answered later: OK as success, SERVICE_DISCONNECTED as -9800, and any other
        // code passed through. If startConnection throws, -9800 is reported with the exception
        // message or a fixed text, and false is returned. onMainThread only decides whether
        // callbacks are posted.
        if (billingClient == null) {
            return false;
        } else if (billingClient.isReady()) {
            if (onMainThread) {
                runOnMainThread(() -> {
                    notifySuccess(callback);
                });
            } else {
                notifySuccess(callback);
            }

            return true;
        }

        try {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // Drops the cached client so that getBillingClient builds a new one; the
                    // callback is not called for a disconnect.
                    MultiApi.this.billingClient = null;
                    logInfo("Google billingServiceDisconnected.");
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        logInfo("Google billingServiceConnected.");
                        if (onMainThread) {
                            runOnMainThread(() -> {
                                notifySuccess(callback);
                            });
                        } else {
                            notifySuccess(callback);
                        }
                    } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        String message = billingResult.getDebugMessage();
                        logInfo("Google billingServiceConnected fail. code=" + responseCode + ", message=" + message);
                        if (onMainThread) {
                            runOnMainThread(() -> {
                                notifyFailure(callback, -9800, message);
                            });
                        } else {
                            notifyFailure(callback, -9800, message);
                        }
                    } else {
                        String message = billingResult.getDebugMessage();
                        logInfo("Google billingServiceConnected fail. code=" + responseCode + ", message=" + message);
                        if (onMainThread) {
                            runOnMainThread(() -> {
                                notifyFailure(callback, responseCode, message);
                            });
                        } else {
                            notifyFailure(callback, responseCode, message);
                        }
                    }
                }
            });

            return true;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Google Play connect fail.";
            }

            logError("Google billingServiceConnect exception.", e);

            if (onMainThread) {
                // message was reassigned above, so it is copied into an effectively final local
                // before the lambda captures it.
                String errorMessage = message;
                runOnMainThread(() -> {
                    notifyFailure(callback, -9800, errorMessage);
                });
            } else {
                notifyFailure(callback, -9800, message);
            }
        }

        return false;
    }

    /**
     * 消费购买数据。
     *
     * @param token 令牌
     * @param callback 回调函数
     * @return 是否可以继续调用API
     */
    public boolean consumePurchase(String token, JsonResponseCallback<Object> callback) {
        // Passes true so that the consume result, and any connection failure, reaches the callback
        // on the main thread.
        return consumeInternal(token, true, callback);
    }

    /**
     * 异步连接{@link BillingClient}。
     *
     * @param callback 回调函数
     * @return 是否可以继续调用API
     */
    public boolean connectBillingAsync(JsonResponseCallback<Object> callback) {
        // Returns false with no callback when getBillingClient yields null, for instance before
        // init.
        BillingClient billingClient = getBillingClient();

        return connectBilling(billingClient, true, callback);
    }

    /**
     * 退出。
     *
     * @param media 联合支付媒介
     * @param callback 回调函数
     */
    public void logout(MultiMedia media, ClearCallback callback) {
        // Handles QQ, GOOGLE and FACEBOOK only; other media produce no callback. QQ and FACEBOOK
        // answer synchronously, with -9900 when their client cannot be built. GOOGLE clears
        // credentials asynchronously, and its callback runs on the executor thread. GOOGLE also
        // returns without any callback when no CredentialManager can be built.
        if (media == MultiMedia.QQ) {
            Tencent oAuth = getTencent();
            if (oAuth != null) {
                oAuth.logout(context);

                if (callback != null) {
                    callback.onSuccess(media, new HashMap<>());
                }
            } else {
                if (callback != null) {
                    callback.onFailure(media, -9900, getContext().getString(R.string.multi_api_unknown_error));
                }
            }
        } else if (media == MultiMedia.GOOGLE) {
            CredentialManager credentialManager = getCredentialManager();
            if (credentialManager == null) {
                return;
            }

            credentialManager.clearCredentialStateAsync(new ClearCredentialStateRequest(),
                new CancellationSignal(),
                getExecutor(),
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onError(@NonNull ClearCredentialException e) {
                        if (callback != null) {
                            callback.onFailure(media, -9900, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Void unused) {
                        if (callback != null) {
                            callback.onSuccess(media, new HashMap<>());
                        }
                    }
                });
        } else if (media == MultiMedia.FACEBOOK) {
            if (getFacebookCallbackManager() != null) {
                // 用户注销
                LoginManager.getInstance().logOut();

                if (callback != null) {
                    callback.onSuccess(media, new HashMap<>());
                }
            } else {
                if (callback != null) {
                    callback.onFailure(media, -9900, getContext().getString(R.string.multi_api_unknown_error));
                }
            }
        }
    }

    /**
     * 主动调用在onDestroy方法。
     */
    public void destroy() {
        // Resets pending state, empties both caches, releases every SDK client and marks Weibo
        // unregistered, so the next getter call rebuilds from the current configs. The billing
        // client is left as is, and disconnectBilling ends it.
        this.reset();

        logDebug("MultiApi object destroy.");

        this.installedCache.clear();
        this.activityWatched.clear();

        // unregisterApp errors are ignored so that detach and clearing still happen.
        if (this.wxApi != null) {
            try {
                this.wxApi.unregisterApp();
            } catch (Exception ignore) {

            }
            this.wxApi.detach();
            this.wxApi = null;
        }

        this.qqPayApi = null;
        this.tencent = null;
        this.alipayApi = null;
        this.weiboApi = null;
        this.weiboRegistered = false;
        this.facebookCallbackManager = null;
        this.credentialManager = null;

        // Waits on the calling thread for up to 60 seconds for queued tasks before forcing
        // shutdownNow. An interrupt or other exception during the wait also forces it.
        if (this.executor != null) {
            this.executor.shutdown();
            try {
                if (!this.executor.awaitTermination(60, TimeUnit.SECONDS)) {
                    this.executor.shutdownNow();
                }
            } catch (Exception e) {
                try {
                    this.executor.shutdownNow();
                } catch (Exception retryException) {
                    retryException.printStackTrace();
                }
            }
        }

        this.executor = null;
    }

    /**
     * 打印日志（ERROR）
     *
     * @param info 日志内容
     */
    void logInfo(String info) {
        // Despite its name this writes at ERROR level, and only while logEnabled is true.
        if (!logEnabled) {
            return;
        }

        android.util.Log.e(LOG_TAG, info);
    }

    /**
     * 打印日志（ERROR）
     *
     * @param info 日志内容
     * @param t 异常信息
     */
    void logError(String info, Throwable t) {
        // Logs the message with the throwable's stack at ERROR level when logging is enabled.
        if (!logEnabled) {
            return;
        }

        android.util.Log.e(LOG_TAG, info, t);
    }

    /**
     * 断开{@link BillingClient}连接。
     */
    public void disconnectBilling() {
        // Only a ready client is ended. The field is kept, and getBillingClient replaces it on the
        // next call because it is then not ready.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * 获取支付宝API {@link IAPApi}。
     */
    public IAPApi getAlipayApi() {
        // Built once a context exists and the ALIPAY config reports isInstalled(); a failure
        // leaves the field null for a retry.
        if (alipayApi == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.ALIPAY);
                if (config != null && config.isInstalled()) {
                    // 初始化API
                    alipayApi = APAPIFactory.createZFBApi(context, config.getAppId(), false);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                alipayApi = null;
            }
        }
        return alipayApi;
    }

    /**
     * 获取Google API {@link BillingClient}。
     */
    public BillingClient getBillingClient() {
        // A cached client that is not ready is discarded, so each call made while not connected
        // returns a new instance, each carrying the purchase listener built below.
        if (billingClient != null && !billingClient.isReady()) {
            billingClient = null;
        }

        if (billingClient == null) {
            if (context != null) {
                try {
                    billingClient = BillingClient.newBuilder(context)
                        .setListener(new PurchasesUpdatedListener() {
                            @Override
                            public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                          @Nullable List<Purchase> purchases) {
                                // Takes the pending listener and clears it so that the purchase
                                // result is delivered once; currentMedia is not touched here.
                                AuthResultListener listener = MultiApi.this.listener;

                                MultiApi.this.listener = null;
                                MultiMedia media = MultiMedia.GOOGLE;

                                int responeCode = billingResult.getResponseCode();
                                // On success, the purchase tokens are gathered into a JSON array
                                // string under purchaseTokens, so two purchases with tokens a and
                                // b give ["a","b"]. USER_CANCELED becomes onCancel, and every
                                // other case becomes onFailure with the billing code and debug
                                // message. All three are posted to the main thread.
                                if (responeCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                                    int size = purchases.size();
                                    JSONArray array = new JSONArray();
                                    for (int i = 0; i < size; i++) {
                                        Purchase purchase = purchases.get(i);
                                        array.put(purchase.getPurchaseToken());
                                    }
                                    logDebug("Google Pay success. data=" + array);

                                    runOnMainThread(() -> {
                                        notifyPurchased(listener, array, media);
                                    });
                                } else if (responeCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                    logDebug("Google Pay cancel.");

                                    runOnMainThread(() -> {
                                        notifyCancel(listener, media);
                                    });
                                } else {
                                    logInfo("Google Pay fail. code=" + responeCode);

                                    String message = billingResult.getDebugMessage();
                                    runOnMainThread(() -> {
                                        notifyError(listener, media, responeCode, message);
                                    });
                                }
                            }

                            private static void notifyCancel(AuthResultListener listener, MultiMedia media) {
                                if (listener != null) {
                                    listener.onCancel(media);
                                }
                            }

                            private static void notifyError(AuthResultListener listener, MultiMedia media, int code, String message) {
                                if (listener != null) {
                                    listener.onFailure(media, code, message);
                                }
                            }

                            private static void notifyPurchased(AuthResultListener listener, JSONArray array, MultiMedia media) {
                                if (listener != null) {
                                    Map<String, String> returnMap = new HashMap<>();
                                    returnMap.put("purchaseTokens", array.toString());

                                    listener.onSuccess(media, returnMap);
                                }
                            }
                        }).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return billingClient;
    }

    /**
     * 获取Facebook API {@link CallbackManager}。
     */
    public CallbackManager getFacebookCallbackManager() {
        // The Facebook SDK is configured and initialized only if it is not already. isInitialized
        // is read again afterwards, and the callback manager is created only when it now reports
        // true. A failure leaves the field null for a retry.
        if (facebookCallbackManager == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.FACEBOOK);
                if (config != null && config.isInstalled()) {
                    boolean isInitialized = FacebookSdk.isInitialized();
                    if (!isInitialized) {
                        // 初始化设置
                        FacebookSdk.setApplicationId(config.getAppId());
                        FacebookSdk.setClientToken(config.getAppSecret());
                        FacebookSdk.setAutoInitEnabled(true);
                        FacebookSdk.sdkInitialize(context);
                    }

                    isInitialized = FacebookSdk.isInitialized();
                    // 初始化API
                    if (isInitialized) {
                        facebookCallbackManager = CallbackManager.Factory.create();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                facebookCallbackManager = null;
            }
        }
        return facebookCallbackManager;
    }

    /**
     * 获取上下文信息。
     *
     * @return 上下文信息
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取Google API {@link CredentialManager}。
     */
    public CredentialManager getCredentialManager() {
        // Built only when a context exists and the GOOGLE config reports isInstalled(); logout
        // returns without a callback when this is null.
        if (credentialManager == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.GOOGLE);
                if (config != null && config.isInstalled()) {
                    credentialManager = CredentialManager.create(context);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                credentialManager = null;
            }
        }
        return credentialManager;
    }

    /**
     * 获取异步线程池。
     *
     * @return 异步线程池信息
     */
    Executor getExecutor() {
        // Creates a single-thread executor on first use or after destroy, and all background work
        // in this class shares it.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        return executor;
    }

    /**
     * 获取应用名称。
     *
     * @return APP名称
     */
    String getAppName() {
        return this.appName;
    }

    /**
     * 获取QQ支付 API
     */
    public IOpenApi getQqPayApi() {
        // Built once a context exists and the QQ_PAY config reports isInstalled(); a failure
        // leaves the field null for a retry.
        if (qqPayApi == null && context != null) {
            try {
                // 获取APP信息
                PayAppConfig config = getMediaConfig(MultiMedia.QQ_PAY);
                if (config != null && config.isInstalled()) {
                    // 初始化API
                    qqPayApi = OpenApiFactory.getInstance(context, config.getAppId());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                qqPayApi = null;
            }
        }
        return qqPayApi;
    }

    /**
     * 获取单例对象持有者。
     */
    private static final class SingletonHolder {

        /**
         * The JVM initializes this holder class once, on first access from getInstance, so the
         * instance is created lazily and only once.
         */
        private static final MultiApi INSTANCE = new MultiApi();

        static MultiApi getInstance() {
            return INSTANCE;
        }
    }

}
