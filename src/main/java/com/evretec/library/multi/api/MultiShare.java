/*
 * Starts a share of one piece of content to the platform fixed at construction and reports the
 * outcome to a ClearCallback on the main thread. Callers chain setCallback, setContent, setScene
 * and setImageCompressor, then call shareFromActivity or shareFromFragment; startShare takes and
 * clears the callback and content, validates them, attaches the lifecycle owner and schedules
 * shareByType on a background thread. shareByType branches first on the request's runtime type,
 * then on the platform. Each branch validates input, resolves and optionally compresses images,
 * builds an SDK-specific object and hands it to shareViaWechat, sendAlipayMessage, shareViaWeibo
 * or shareViaQq. The scene and compressor fields persist between shares; the callback and content
 * are used once per share.
 */
package com.evretec.library.multi.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alipay.share.sdk.openapi.APImageObject;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APTextObject;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.evretec.library.multi.api.entity.ImagesShare;
import com.evretec.library.multi.api.entity.MediaItem;
import com.evretec.library.multi.api.entity.MiniProgramShare;
import com.evretec.library.multi.api.entity.MusicVideoShare;
import com.evretec.library.multi.api.entity.TextShare;
import com.evretec.library.multi.api.entity.VideoShare;
import com.evretec.library.multi.api.entity.WebpageShare;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.SuperGroupObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import callback.AuthResultListener;
import callback.ClearCallback;
import callback.ImageCompressor;
import callback.JsonResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理调用多平台分享时的参数与结果回调。
 */
public final class MultiShare {
    /**
     * Set once in the constructor. Every platform branch in shareByType compares against it, each
     * send helper registers it with MultiApi, and it is the media value passed to every callback.
     */
    private final MultiMedia platform;
    /**
     * Kept across shares and read by the background task when it runs, not when the share starts.
     * WeChat and QQ branches reject a null or unmatched scene with -9500; the Alipay and Weibo
     * branches never read it.
     */
    private ShareScene scene;
    /**
     * Used by only one share: startShare copies it into a local and sets the field back to null,
     * so setCallback must be called again before the next share.
     */
    private ClearCallback shareCallback;
    /**
     * Used by only one share in the same way as shareCallback: startShare reads it and nulls the
     * field, even when the share then fails validation.
     */
    private ShareRequest shareContent;
    /**
     * Kept across shares. When non-null, the image-list branches for all four platforms pass
     * resolved file paths through compress and share the returned paths; when null, they share the
     * resolved paths directly. Music thumbnails and webpage or mini-program preview images are not
     * compressed.
     */
    private ImageCompressor imageCompressor;

    /**
     * The platform cannot change afterwards, so a new instance is needed to share to a different
     * platform.
     */
    public MultiShare(MultiMedia platform) {
        this.platform = platform;
    }

    /**
     * Reports success. A null callback makes this a silent no-op; otherwise the call to onSuccess
     * is posted through multiApi.runOnMainThread, so the callback runs on the main thread even
     * when the share ran on a background thread or inside an SDK listener.
     */
    private void dispatchComplete(@NonNull MultiApi multiApi, ClearCallback clearCallback, @NonNull Map<String, String> result) {
        if (clearCallback == null) {
            return;
        }
        // The posted lambda captures these final locals, so it invokes exactly the callback and
        // platform that were current when the result was dispatched.
        final ClearCallback callbackSnapshot = clearCallback;
        final MultiMedia mediaSnapshot = platform;
        multiApi.runOnMainThread(() -> MultiShare.invokeComplete(callbackSnapshot, mediaSnapshot, result));
    }

    /**
     * Static target of the lambda posted by dispatchComplete; it does nothing except forward to
     * onSuccess.
     */
    private static void invokeComplete(ClearCallback clearCallback, MultiMedia multiMedia, Map<String, String> result) {
        clearCallback.onSuccess(multiMedia, result);
    }

    /**
     * Reports failure. The request is reset before the null-callback check, so a share with no
     * callback still has its request reset. Callers pass null for the request when no reset is
     * wanted; for example, the listener paths in shareViaQq pass null after that method has
     * already reset the request.
     */
    private void dispatchError(@NonNull MultiApi multiApi, ClearCallback clearCallback, ShareRequest shareRequest, int code, String msg) {
        // A null request skips the reset and only the callback is notified.
        if (shareRequest != null) {
            shareRequest.reset();
        }
        if (clearCallback == null) {
            return;
        }
        // Same capture as dispatchComplete: the posted lambda sees the callback and platform as
        // they are at dispatch time.
        final ClearCallback callbackSnapshot = clearCallback;
        final MultiMedia mediaSnapshot = platform;
        multiApi.runOnMainThread(() -> MultiShare.invokeError(callbackSnapshot, mediaSnapshot, code, msg));
    }

    /**
     * Static target of the lambda posted by dispatchError; forwards the code and message
     * unchanged.
     */
    private static void invokeError(ClearCallback clearCallback, MultiMedia multiMedia, int code, String msg) {
        clearCallback.onError(multiMedia, code, msg);
    }

    /**
     * Reports cancellation on the main thread. Unlike dispatchError it never resets the request,
     * so callers reset any state they own before calling it.
     */
    private void dispatchCancel(@NonNull MultiApi multiApi, ClearCallback clearCallback) {
        if (clearCallback == null) {
            return;
        }
        final ClearCallback callbackSnapshot = clearCallback;
        final MultiMedia mediaSnapshot = platform;
        multiApi.runOnMainThread(() -> MultiShare.invokeCancel(callbackSnapshot, mediaSnapshot));
    }

    /**
     * Static target of the lambda posted by dispatchCancel.
     */
    private static void invokeCancel(ClearCallback clearCallback, MultiMedia multiMedia) {
        clearCallback.onCancel(multiMedia);
    }

    /**
     * Returns this for chaining. The callback is consumed by the next startShare, so it applies to
     * one share only.
     */
    public MultiShare setCallback(ClearCallback clearCallback) {
        this.shareCallback = clearCallback;
        return this;
    }

    /**
     * Returns this for chaining. The compressor stays set for later shares until it is replaced or
     * set to null.
     */
    public MultiShare setImageCompressor(ImageCompressor imageCompressor) {
        this.imageCompressor = imageCompressor;
        return this;
    }

    /**
     * Returns this for chaining. A null request makes startShare report -8003 without starting any
     * background work.
     */
    public MultiShare setContent(ShareRequest shareRequest) {
        this.shareContent = shareRequest;
        return this;
    }

    /**
     * Returns this for chaining. The value stays for later shares and is read when the background
     * task runs.
     */
    public MultiShare setScene(ShareScene scene) {
        this.scene = scene;
        return this;
    }

    /**
     * Finishes every QQ share. It copies the request's title and description into the bundle,
     * resets the request, and builds an IUiListener that calls multiApi.reset before each outcome
     * is dispatched. It then registers an AuthResultListener with MultiApi and picks the Tencent
     * call by qqShareScene: 1 calls shareToQQ, 2 calls shareToQzone, and 3 calls publishToQzone
     * when the device supports it. Any other value, or any Throwable from the SDK, resets MultiApi
     * and is reported as an error.
     */
    private void shareViaQq(@NonNull MultiApi multiApi, @NonNull Tencent tencent, Activity activity, @NonNull Bundle params, ShareRequest shareRequest, ClearCallback clearCallback, int qqShareScene) {
        params.putString("title", shareRequest.getTitle()); // 设置消息标题
        params.putString("summary", shareRequest.getDescription()); // 设置消息描述
        // Title and description are read into the bundle above before this reset, and callers
        // build the rest of the bundle beforehand, so later code does not read the request.
        shareRequest.reset();

        // The listener resolves error strings from this context, because its callbacks run after
        // this method has returned.
        final Context context = multiApi.getContext();
        IUiListener uiListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // Success carries no data: the SDK response object is ignored and the callback
                // gets an empty map.
                multiApi.reset();
                Map<String, String> data = new HashMap<>();
                dispatchComplete(multiApi, clearCallback, data);
            }

            @Override
            public void onError(UiError uiError) {
                multiApi.reset();
                // A null UiError becomes code -9900 with an empty message, and the empty message
                // is then replaced with the generic unknown-error string.
                int errCode = uiError != null ? uiError.errorCode : -9900;
                String errMsg = uiError != null ? uiError.errorMessage : "";
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = context.getString(ResourceIds.string.multi_api_unknown_error);
                }

                // SDK error code -19 is reported to the callback as -8011 with the
                // no-read-permission message; every other code is passed through with the SDK's
                // message or the fallback text.
                if (errCode == -19) {
                    errMsg = context.getString(ResourceIds.string.multi_api_no_read_permission);
                    dispatchError(multiApi, clearCallback, null, -8011, errMsg);
                } else {
                    dispatchError(multiApi, clearCallback, null, errCode, errMsg);
                }
            }

            @Override
            public void onCancel() {
                multiApi.reset();
                dispatchCancel(multiApi, clearCallback);
            }

            // Warnings from the SDK are ignored and do not end the share, so no reset or dispatch
            // happens here.
            @Override
            public void onWarning(int i) {

            }
        };
        // Registered with MultiApi, tagged with this platform, before any Tencent call is made.
        // For that reason every failure branch below calls multiApi.reset before dispatching.
        AuthResultListener authListener = new AuthResultListener(3, clearCallback);
        multiApi.setMedia(this.platform).withListener(authListener);

        try {
            // Example: the image Qzone branch passes 3 when it has more than one image, so the
            // share goes through publishToQzone; with one image it passes 2 and goes through
            // shareToQzone.
            if (qqShareScene == 1) {
                tencent.shareToQQ(activity, params, uiListener);
            } else if (qqShareScene == 2) {
                tencent.shareToQzone(activity, params, uiListener);
            } else if (qqShareScene == 3) {
                // publishToQzone is attempted only when Tencent reports support for this context;
                // otherwise the share fails with -8002 and the already-reset request is passed
                // again to dispatchError.
                if (Tencent.isSupportPushToQZone(context)) {
                    tencent.publishToQzone(activity, params, uiListener);
                } else {
                    multiApi.reset();
                    String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                    dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                }
            } else {
                multiApi.reset();
                String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                dispatchError(multiApi, clearCallback, null, -9500, errMsg);
            }
        } catch (Throwable e) {
            multiApi.reset();
            dispatchError(multiApi, clearCallback, null, -8004, e.getMessage());
        }
    }

    /**
     * Uses the fragment's host activity for SDK calls, or null when no fragment is given; the
     * launcher then hands the fragment itself to MultiApi.watchFragment.
     */
    public void shareFromFragment(Fragment fragment) {
        startShare(fragment != null ? fragment.getActivity() : null, multiApi -> MultiShare.attachFragment(fragment, multiApi));
    }

    /**
     * Static body of the Launcher lambda used by shareFromFragment; startShare runs it before the
     * background task is scheduled.
     */
    private static void attachFragment(Fragment fragment, MultiApi multiApi) {
        multiApi.watchFragment(fragment);
    }

    /**
     * Runs on the background thread scheduled by startShare. It checks TextShare, then
     * ImagesShare, then, inside a nested try, MiniProgramShare, MusicVideoShare, VideoShare and
     * WebpageShare, and finally the platform. Every branch ends in exactly one send helper or one
     * dispatchError. The getWechatApi, getTencent and getAlipayApi helpers have already reported a
     * failure when they return null, so callers just return. Any Throwable that escapes is
     * reported as -8003.
     */
    private void shareByType(ShareRequest shareRequest, MultiApi multiApi, ClearCallback clearCallback, Context context, Activity activity) {
        try {
            if (shareRequest instanceof TextShare) {
                if (MultiMedia.WECHAT == platform) {
                    // Null means WeChat is not initialised or not installed; getWechatApi has
                    // already dispatched -8005 or -8001 and reset the request.
                    IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                    if (wxApi == null) {
                        return;
                    }
                    TextShare textShare = (TextShare) shareRequest;
                    // isSupported is the request's own validity check; a false result is reported
                    // as a parameter error, -8003, before any SDK object is built.
                    if (!textShare.isSupported()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    if (scene == ShareScene.FAVORITE) { // 收藏时以文本作为描述
                        textShare.setDescription(textShare.getText());
                    }
                    // shareViaWechat copies the request's description into the message, so the
                    // favorite-scene description set above must be assigned before that call.
                    WXTextObject wxTextObject = new WXTextObject();
                    wxTextObject.text = textShare.getText();
                    shareViaWechat(context, multiApi, wxApi, wxTextObject, shareRequest, clearCallback);
                } else if (MultiMedia.QQ == platform) {
                    Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                    if (tencent == null) {
                        return;
                    }
                    TextShare textShare = (TextShare) shareRequest;
                    if (!textShare.isSupported()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    // shareViaQq only puts the title and description into the bundle, so the text
                    // is carried as the QQ title.
                    textShare.setTitle(textShare.getText());
                    Bundle bundle = new Bundle();
                    // Both QQ text scenes use req_type 1 with the request's URL as targetUrl.
                    // FRIEND goes to shareViaQq with 1 (shareToQQ), CIRCLE with 2 (shareToQzone),
                    // and any other scene fails with -9500 without resetting the request.
                    if (scene == ShareScene.FRIEND) {
                        bundle.putInt("req_type", 1);
                        bundle.putString("targetUrl", textShare.getUrl());
                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                    } else if (scene == ShareScene.CIRCLE) {
                        bundle.putInt("req_type", 1);
                        bundle.putString("targetUrl", textShare.getUrl());
                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 2);
                    } else {
                        String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                        dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                    }
                } else if (MultiMedia.ALIPAY == platform) {
                    // Null means Alipay is not initialised or not installed; getAlipayApi has
                    // already reported the error.
                    IAPApi alipayApi = getAlipayApi(multiApi, shareRequest, clearCallback);
                    if (alipayApi == null) {
                        return;
                    }
                    TextShare textShare = (TextShare) shareRequest;
                    if (!textShare.isSupported()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    // Alipay text carries only the text here; sendAlipayMessage adds the title,
                    // description and thumbnail from the request.
                    APTextObject textObject = new APTextObject();
                    textObject.text = textShare.getText();
                    sendAlipayMessage(context, multiApi, alipayApi, textObject, shareRequest, clearCallback);
                } else if (MultiMedia.WEIBO == platform) {
                    // Weibo is set up asynchronously. The install check and parameter check run in
                    // onSuccess, and an initialisation failure forwards the code and message from
                    // initWeibo unchanged.
                    multiApi.initWeibo(new JsonResponseCallback<IWBAPI>() {
                        @Override
                        public void onSuccess(@NonNull IWBAPI result) {
                            // Unlike the other platforms, Weibo has no get helper, so the -8001
                            // not-installed check is done inline once the API is available.
                            if (!multiApi.isAppInstalled(platform)) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_app_not_installed);
                                dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
                                return;
                            }
                            TextShare textShare = (TextShare) shareRequest;
                            if (!textShare.isSupported()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                return;
                            }
                            TextObject textObject = new TextObject();
                            textObject.text = textShare.getText();
                            // shareViaWeibo uses this text object directly as the message text, so
                            // the description is set here instead of from the title.
                            textObject.description = shareRequest.getDescription();
                            shareViaWeibo(multiApi, result, activity, textObject, shareRequest, clearCallback);
                        }

                        @Override
                        public void onFailure(int code, @NonNull String message) {
                            dispatchError(multiApi, clearCallback, shareRequest, code, message);
                        }
                    });
                } else {
                    // Any platform without a text branch fails with -8002 and the request is
                    // reset.
                    String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                    dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                }
            } else if (shareRequest instanceof ImagesShare) {
                if (MultiMedia.WECHAT == platform) {
                    IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                    if (wxApi == null) {
                        return;
                    }
                    ImagesShare imagesShare = (ImagesShare) shareRequest;
                    // Only the first image is shared to WeChat; any further images in the list are
                    // ignored.
                    List<MediaItem> list = imagesShare.getImageList();
                    if (list.isEmpty()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    // A null or empty resolved path falls through to the -8009 branch at the end
                    // of this block.
                    String filePath = ShareImageUtils.resolveImagePath(context, list.get(0), true);
                    if (filePath != null && !filePath.isEmpty()) {
                        // With a compressor, a one-element list is compressed. The first returned
                        // path is used, an empty result is -8013, and a returned path with no file
                        // on disk is -8009.
                        if (this.imageCompressor != null) {
                            List<String> oriList = new ArrayList<>();
                            oriList.add(filePath);
                            imageCompressor.compress(oriList, new JsonResponseCallback<List<String>>() {
                                @Override
                                public void onSuccess(@NonNull List<String> result) {
                                    if (result.isEmpty()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                        return;
                                    }
                                    String compressImagePath = result.get(0);
                                    File compressedFile = new File(compressImagePath);
                                    if (!compressedFile.exists()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                        return;
                                    }
                                    WXImageObject imageObject;
                                    // On Android N or later, when WeChat reports a supported API
                                    // level at or above this fixed threshold, the image is passed
                                    // as a content Uri granted to the WeChat package (authority
                                    // from getAppName). Otherwise the plain file path is used. A
                                    // null Uri is reported as -8009.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && wxApi.getWXAppSupportAPI() >= 654314752) {
                                        Uri imagePathUri = ShareImageUtils.getFileUriWithGrant(context, "com.tencent.mm", compressedFile, multiApi.getAppName());
                                        if (imagePathUri == null) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                            return;
                                        }
                                        imageObject = new WXImageObject();
                                        imageObject.imagePath = imagePathUri.toString();
                                    } else {
                                        imageObject = new WXImageObject();
                                        imageObject.imagePath = compressImagePath;
                                    }
                                    // The mini-program entrance fields are copied in both the Uri
                                    // and the plain-path cases.
                                    imageObject.entranceMiniProgramUsername = imagesShare.getEntranceUserName();
                                    imageObject.entranceMiniProgramPath = imagesShare.getEntrancePath();
                                    shareViaWechat(context, multiApi, wxApi, imageObject, shareRequest, clearCallback);
                                }

                                @Override
                                public void onFailure(int code, @NonNull String message) {
                                    dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                }
                            });
                        } else {
                            // Without a compressor, the resolved path is checked on disk and
                            // converted the same way as in the compressed branch.
                            File bitmap = new File(filePath);
                            if (!bitmap.exists()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                return;
                            }
                            WXImageObject imageObject;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && wxApi.getWXAppSupportAPI() >= 654314752) {
                                Uri imagePathUri = ShareImageUtils.getFileUriWithGrant(context, "com.tencent.mm", bitmap, multiApi.getAppName());
                                if (imagePathUri == null) {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                    return;
                                }
                                imageObject = new WXImageObject();
                                imageObject.imagePath = imagePathUri.toString();
                            } else {
                                imageObject = new WXImageObject();
                                imageObject.imagePath = filePath;
                            }
                            imageObject.entranceMiniProgramUsername = imagesShare.getEntranceUserName();
                            imageObject.entranceMiniProgramPath = imagesShare.getEntrancePath();
                            shareViaWechat(context, multiApi, wxApi, imageObject, shareRequest, clearCallback);
                        }
                    } else {
                        // Reached when the first image could not be resolved to a path.
                        String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                        dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                    }
                } else if (MultiMedia.QQ == platform) {
                    Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                    if (tencent == null) {
                        return;
                    }
                    // QQ image sharing requires a non-empty list. FRIEND sends only the first
                    // image; CIRCLE sends every image that resolves.
                    ImagesShare imagesShare = (ImagesShare) shareRequest;
                    List<MediaItem> list = imagesShare.getImageList();
                    if (list.isEmpty()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // FRIEND uses req_type 5 with the local path under imageLocalUrl, then
                    // shareViaQq with scene 1. The bundle is created before the compress call so
                    // the callback can fill it later.
                    if (scene == ShareScene.FRIEND) {
                        String compressPath = ShareImageUtils.resolveImagePath(context, list.get(0), true);
                        if (compressPath != null && !compressPath.isEmpty()) {
                            if (this.imageCompressor != null) {
                                List<String> oriList = new ArrayList<>();
                                oriList.add(compressPath);
                                imageCompressor.compress(oriList, new JsonResponseCallback<List<String>>() {
                                    @Override
                                    public void onSuccess(@NonNull List<String> result) {
                                        if (result.isEmpty()) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                            return;
                                        }
                                        String compressed = result.get(0);
                                        bundle.putInt("req_type", 5);
                                        bundle.putString("imageLocalUrl", compressed);
                                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                                    }

                                    @Override
                                    public void onFailure(int code, @NonNull String message) {
                                        dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                    }
                                });
                            } else {
                                bundle.putInt("req_type", 5);
                                bundle.putString("imageLocalUrl", compressPath);
                                shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                            }
                        } else {
                            String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                            dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                        }
                    } else if (scene == ShareScene.CIRCLE) {
                        // Each item is resolved, and items with empty paths are dropped. Surviving
                        // paths go to needCompressList when a compressor is set, or to oriList
                        // otherwise, so exactly one of the two lists is filled.
                        ArrayList<String> oriList = new ArrayList<>();
                        List<String> needCompressList = new ArrayList<>();
                        final boolean compressFlag = (imageCompressor != null); // 有压缩处理则后续回调压缩后的文件，否则用原始文件
                        for (MediaItem item : list) {
                            String filePath = ShareImageUtils.resolveImagePath(context, item, true);
                            if (!TextUtils.isEmpty(filePath)) {
                                if (compressFlag) {
                                    needCompressList.add(filePath);
                                } else {
                                    oriList.add(filePath);
                                }
                            }
                        }
                        // With a compressor, the list is passed as it is, even when no item
                        // resolved; an empty result from compress then becomes -8013.
                        if (this.imageCompressor != null) {
                            imageCompressor.compress(needCompressList, new JsonResponseCallback<List<String>>() {
                                @Override
                                public void onSuccess(@NonNull List<String> result) {
                                    if (result.isEmpty()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                        return;
                                    }
                                    ArrayList<String> resultList = new ArrayList<>(result);
                                    // More than one compressed path uses req_type 3 with the full
                                    // list and publishToQzone (scene 3). Exactly one path uses
                                    // req_type 1, the request URL as targetUrl and the one-element
                                    // list through shareToQzone (scene 2).
                                    if (resultList.size() > 1) {
                                        bundle.putInt("req_type", 3);
                                        bundle.putStringArrayList("imageUrl", resultList);
                                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 3);
                                    } else {
                                        bundle.putInt("req_type", 1);
                                        bundle.putString("targetUrl", imagesShare.getUrl());
                                        bundle.putStringArrayList("imageUrl", resultList);
                                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 2);
                                    }
                                }

                                @Override
                                public void onFailure(int code, @NonNull String message) {
                                    dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                }
                            });
                        } else {
                            // Same split without compression. Example: two resolved images give
                            // req_type 3 and publishToQzone. One image, or zero if none resolved,
                            // gives req_type 1 with that list through shareToQzone.
                            if (oriList.size() > 1) {
                                bundle.putInt("req_type", 3);
                                bundle.putStringArrayList("imageUrl", oriList);
                                shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 3);
                            } else {
                                bundle.putInt("req_type", 1);
                                bundle.putString("targetUrl", imagesShare.getUrl());
                                bundle.putStringArrayList("imageUrl", oriList);
                                shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 2);
                            }
                        }
                    } else {
                        // Scenes other than FRIEND and CIRCLE are rejected with -9500 and the
                        // request is not reset.
                        String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                        dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                    }
                } else if (MultiMedia.ALIPAY == platform) {
                    IAPApi alipayApi = getAlipayApi(multiApi, shareRequest, clearCallback);
                    if (alipayApi == null) {
                        return;
                    }
                    // Alipay shares only the first image, checked for existence on disk like the
                    // WeChat branch.
                    List<MediaItem> list = ((ImagesShare) shareRequest).getImageList();
                    if (list.isEmpty()) {
                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                        return;
                    }
                    String filePath = ShareImageUtils.resolveImagePath(context, list.get(0), true);
                    if (filePath != null && !filePath.isEmpty()) {
                        if (this.imageCompressor != null) {
                            List<String> oriList = new ArrayList<>();
                            oriList.add(filePath);
                            imageCompressor.compress(oriList, new JsonResponseCallback<List<String>>() {
                                @Override
                                public void onSuccess(@NonNull List<String> result) {
                                    if (result.isEmpty()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                        return;
                                    }
                                    File imageFile = new File(result.get(0));
                                    if (!imageFile.exists()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                        return;
                                    }
                                    APImageObject imageObject;
                                    // Alipay needs only Android N or later, with no app API level
                                    // check, to switch to a Uri granted to its package. A null Uri
                                    // is -8009, and older versions use the raw path.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        Uri photoUri = ShareImageUtils.getFileUriWithGrant(context, "com.eg.android.AlipayGphone", imageFile, multiApi.getAppName());
                                        if (photoUri == null) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                            return;
                                        }
                                        imageObject = new APImageObject();
                                        imageObject.imagePath = photoUri.toString();
                                    } else {
                                        imageObject = new APImageObject();
                                        imageObject.imagePath = result.get(0);
                                    }
                                    sendAlipayMessage(context, multiApi, alipayApi, imageObject, shareRequest, clearCallback);
                                }

                                @Override
                                public void onFailure(int code, @NonNull String message) {
                                    dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                }
                            });
                        } else {
                            // Uncompressed Alipay branch: same existence check and Uri choice,
                            // applied to the resolved path.
                            File imageFile = new File(filePath);
                            if (!imageFile.exists()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                return;
                            }
                            APImageObject imageObject ;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Uri photoUri = ShareImageUtils.getFileUriWithGrant(context, "com.eg.android.AlipayGphone", imageFile, multiApi.getAppName());
                                if (photoUri == null) {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                   return;
                                }
                                imageObject = new APImageObject();
                                imageObject.imagePath = photoUri.toString();
                            } else {
                                imageObject = new APImageObject();
                                imageObject.imagePath = filePath;
                            }
                            sendAlipayMessage(context, multiApi, alipayApi, imageObject, shareRequest, clearCallback);
                        }
                    } else {
                        // Reached when the first image could not be resolved to a path.
                        String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                        dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                    }
                } else if (MultiMedia.WEIBO == platform) {
                    multiApi.initWeibo(new JsonResponseCallback<IWBAPI>() {
                        @Override
                        public void onSuccess(@NonNull IWBAPI weiboApi) {
                            if (!multiApi.isAppInstalled(platform)) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_app_not_installed);
                                dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
                                return;
                            }
                            List<MediaItem> list = ((ImagesShare) shareRequest).getImageList();
                            if (list.isEmpty()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                return;
                            }
                            // The value from getAppName is the authority for getPathUri. A null or
                            // empty value stops every Weibo image share with -8011 before any file
                            // is touched.
                            String authority = multiApi.getAppName();
                            if (authority == null || authority.isEmpty()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_no_read_permission);
                                dispatchError(multiApi, clearCallback, null, -8011, errMsg);
                                return;
                            }

                            // One image becomes an ImageObject with a Uri string path. Two or more
                            // become a MultiImageObject holding a list of Uris.
                            if (list.size() == 1) {
                                ImageObject imageObject = new ImageObject();
                                MediaItem item = list.get(0);
                                String filePath = ShareImageUtils.resolveImagePath(context, item, true);
                                if (filePath != null && !filePath.isEmpty()) {
                                    if (imageCompressor != null) {
                                        List<String> oriList = new ArrayList<>();
                                        oriList.add(filePath);
                                        imageCompressor.compress(oriList, new JsonResponseCallback<List<String>>() {
                                            @Override
                                            public void onSuccess(@NonNull List<String> result) {
                                                if (result.isEmpty()) {
                                                    String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                                    dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                                    return;
                                                }
                                                // The Uri is built from the first compressed path
                                                // only; a null Uri is -8009.
                                                Uri photoUri = ShareImageUtils.getPathUri(context, result.get(0), authority);
                                                if (photoUri == null) {
                                                    String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                                    dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                                    return;
                                                }
                                                imageObject.imagePath = photoUri.toString();
                                                shareViaWeibo(multiApi, weiboApi, activity, imageObject, shareRequest, clearCallback);
                                            }

                                            @Override
                                            public void onFailure(int code, @NonNull String message) {
                                                dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                            }
                                        });
                                    } else {
                                        Uri photoUri = ShareImageUtils.getPathUri(context, filePath, authority);
                                        if (photoUri == null) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                            return;
                                        }
                                        imageObject.imagePath = photoUri.toString();
                                        shareViaWeibo(multiApi, weiboApi, activity, imageObject, shareRequest, clearCallback);
                                    }
                                } else {
                                    // Reached when the single image could not be resolved to a
                                    // path.
                                    String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                }
                            } else {
                                MultiImageObject imageObject = new MultiImageObject();
                                ArrayList<Uri> uriList = new ArrayList<>();
                                List<String> oriList = new ArrayList<>();
                                final boolean compressFlag = (imageCompressor != null); // 有压缩处理则后续回调压缩后的文件，否则用原始文件
                                // Items that do not resolve are skipped. Without a compressor,
                                // items whose Uri cannot be built are also dropped without an
                                // error. Example: three items with one unresolvable yields two
                                // Uris.
                                for (MediaItem item : list) {
                                    String filePath = ShareImageUtils.resolveImagePath(context, item, true);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        if (compressFlag) {
                                            oriList.add(filePath);
                                        } else {
                                            Uri photoUri = ShareImageUtils.getPathUri(context, filePath, authority);
                                            if (photoUri != null) {
                                                uriList.add(photoUri);
                                            }
                                        }
                                    }
                                }
                                if (imageCompressor != null) {
                                    imageCompressor.compress(oriList, new JsonResponseCallback<List<String>>() {
                                        @Override
                                        public void onSuccess(@NonNull List<String> result) {
                                            if (result.isEmpty()) {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_compressed_image_list_has_no_data);
                                                dispatchError(multiApi, clearCallback, shareRequest, -8013, errMsg);
                                                return;
                                            }
                                            // Compressed paths whose Uri cannot be built are
                                            // dropped, so the shared list can be shorter than the
                                            // result; only an empty result is reported, as -8013.
                                            ArrayList<Uri> photoUriList = new ArrayList<>();
                                            for (String item : result) {
                                                Uri photoUri = ShareImageUtils.getPathUri(context, item, authority);
                                                if (photoUri != null) {
                                                    photoUriList.add(photoUri);
                                                }
                                            }
                                            imageObject.imageList = photoUriList;
                                            shareViaWeibo(multiApi, weiboApi, activity, imageObject, shareRequest, clearCallback);
                                        }

                                        @Override
                                        public void onFailure(int code, @NonNull String message) {
                                            dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                        }
                                    });
                                } else {
                                    // Can be empty when no item resolved. The multi-image object
                                    // is still sent in that case.
                                    imageObject.imageList = uriList; // 多图字段
                                    shareViaWeibo(multiApi, weiboApi, activity, imageObject, shareRequest, clearCallback);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, @NonNull String message) {
                            dispatchError(multiApi, clearCallback, shareRequest, code, message);
                        }
                    });
                } else {
                    String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                    dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                }
            } else {
                // Every Throwable from the remaining request types is caught here and reported as
                // -8003 with the exception message, the same as the outer catch.
                try {
                    boolean isMinProgram = shareRequest instanceof MiniProgramShare;
                    if (!isMinProgram) {
                        if (shareRequest instanceof MusicVideoShare) {
                            if (MultiMedia.WECHAT == platform) {
                                IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                                if (wxApi == null) {
                                    return;
                                }
                                MusicVideoShare musicVideoShare = (MusicVideoShare) shareRequest;
                                if (!musicVideoShare.isSupported()) {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                    return;
                                }
                                // Every music field is copied from the request as it is; title,
                                // description and thumbnail are added later by shareViaWechat.
                                WXMusicVideoObject wxMusicVideoObject = new WXMusicVideoObject();
                                wxMusicVideoObject.musicUrl = musicVideoShare.getUrl();
                                wxMusicVideoObject.musicDataUrl = musicVideoShare.getMusicDataUrl();
                                wxMusicVideoObject.singerName = musicVideoShare.getSingerName();
                                wxMusicVideoObject.duration = musicVideoShare.getDuration();
                                wxMusicVideoObject.songLyric = musicVideoShare.getSongLyric();
                                List<MediaItem> list = musicVideoShare.getThumbList();
                                // The thumbnail is optional for WeChat. When present, the first
                                // item's resolved path is used as hdAlbumThumbFilePath without
                                // compression.
                                if (!list.isEmpty()) {
                                    String thumbPath = ShareImageUtils.resolveImagePath(context, list.get(0), true);
                                    wxMusicVideoObject.hdAlbumThumbFilePath = thumbPath;
                                }
                                wxMusicVideoObject.hdAlbumThumbFileHash = musicVideoShare.getThumbFileHash();
                                wxMusicVideoObject.albumName = musicVideoShare.getAlbumName();
                                wxMusicVideoObject.musicGenre = musicVideoShare.getMusicGenre();
                                wxMusicVideoObject.issueDate = musicVideoShare.getIssueDate();
                                wxMusicVideoObject.identification = musicVideoShare.getIdentification();
                                shareViaWechat(context, multiApi, wxApi, wxMusicVideoObject, shareRequest, clearCallback);
                            } else if (MultiMedia.QQ == platform) {
                                Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                                if (tencent == null) {
                                    return;
                                }
                                MusicVideoShare musicVideoShare = (MusicVideoShare) shareRequest;
                                if (!musicVideoShare.isSupported()) {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                    return;
                                }
                                List<MediaItem> list = musicVideoShare.getThumbList();
                                // QQ music requires a thumbnail; an empty list is a parameter
                                // error.
                                if (list.isEmpty()) {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                    return;
                                }
                                // Only the FRIEND scene is handled. It uses req_type 2 with the
                                // first thumbnail as imageUrl, the request URL as targetUrl and
                                // the music data URL as audio_url.
                                if (scene == ShareScene.FRIEND) {
                                    Bundle bundle = new Bundle();
                                    String imageUrl = ShareImageUtils.resolveImagePath(context, list.get(0), false);
                                    bundle.putInt("req_type", 2);
                                    bundle.putString("imageUrl", imageUrl);
                                    bundle.putString("targetUrl", musicVideoShare.getUrl());
                                    bundle.putString("audio_url", musicVideoShare.getMusicDataUrl());
                                    shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                                } else {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                                    dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                                }
                            } else {
                                String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                                dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                            }
                        } else {
                            boolean isVideo = shareRequest instanceof VideoShare;
                            if (isVideo) {
                                if (MultiMedia.WECHAT == platform) {
                                    IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                                    if (wxApi == null) {
                                        return;
                                    }
                                    VideoShare videoShare = (VideoShare) shareRequest;
                                    if (!videoShare.isSupported()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                        return;
                                    }
                                    String url = videoShare.getVideoUrl();
                                    boolean isUrl = url.startsWith("http");
                                    if (!isUrl) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_only_supports_network_addresses);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                        return;
                                    }
                                    WXVideoObject wxVideoObject = new WXVideoObject();
                                    wxVideoObject.videoUrl = url;
                                    wxVideoObject.videoLowBandUrl = videoShare.getVideoLowBandUrl();
                                    shareViaWechat(context, multiApi, wxApi, wxVideoObject, shareRequest, clearCallback);
                                } else if (MultiMedia.QQ == platform) {
                                    Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                                    if (tencent == null) {
                                        return;
                                    }
                                    VideoShare videoShare = (VideoShare) shareRequest;
                                    if (!videoShare.isSupported()) {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                        return;
                                    }
                                    // QQ video works only in CIRCLE and needs a local path, one
                                    // not starting with "http". It goes through publishToQzone
                                    // (scene 3) with req_type 4 and the path as videoPath.
                                    if (scene == ShareScene.CIRCLE) {
                                        String videoLocalPath = videoShare.getVideoUrl();
                                        boolean isLocalPath = !videoLocalPath.startsWith("http");
                                        if (!isLocalPath) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_only_supports_local_file);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("req_type", 4);
                                        bundle.putString("videoPath", videoLocalPath);
                                        shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback,3);
                                    } else {
                                        // Any other scene gets the Qzone-only message with -9500,
                                        // and the request is not reset.
                                        String errMsg = context.getString(ResourceIds.string.multi_api_only_supports_qq_zone);
                                        dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                                    }
                                } else if (MultiMedia.WEIBO == platform) {
                                    multiApi.initWeibo(new JsonResponseCallback<IWBAPI>() {
                                        @Override
                                        public void onSuccess(@NonNull IWBAPI result) {
                                            if (!multiApi.isAppInstalled(platform)) {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_app_not_installed);
                                                dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
                                                return;
                                            }
                                            VideoShare videoShare = (VideoShare) shareRequest;
                                            if (!videoShare.isSupported()) {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                                return;
                                            }
                                            // Weibo video also needs a local path, which is turned
                                            // into a content Uri using the authority from
                                            // getAppName; a null Uri is -8009.
                                            String localVideoPath = videoShare.getVideoUrl();
                                            boolean isLocalPath = !localVideoPath.startsWith("http");
                                            if (!isLocalPath) {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_only_supports_local_file);
                                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                                return;
                                            }
                                            String authority = multiApi.getAppName();
                                            if (authority == null || authority.isEmpty()) {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_no_read_permission);
                                                dispatchError(multiApi, clearCallback, null, -8011, errMsg);
                                                return;
                                            }
                                            Uri videoUri = ShareImageUtils.getPathUri(context, localVideoPath, authority);
                                            if (videoUri != null) {
                                                VideoSourceObject videoSourceObject = new VideoSourceObject();
                                                videoSourceObject.videoPath = videoUri;
                                                shareViaWeibo(multiApi, result, activity, videoSourceObject, shareRequest, clearCallback);
                                            } else {
                                                String errMsg = context.getString(ResourceIds.string.multi_api_failed_to_save_file_locally);
                                                dispatchError(multiApi, clearCallback, shareRequest, -8009, errMsg);
                                            }
                                        }

                                        @Override
                                        public void onFailure(int code, @NonNull String message) {
                                            dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                        }
                                    });
                                } else {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                                    dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                                }
                            } else {
                                boolean isWeb = shareRequest instanceof WebpageShare;
                                if (isWeb) {
                                    // Only the URL goes into the WeChat webpage object; title,
                                    // description and thumbnail come from the request in
                                    // shareViaWechat.
                                    if (MultiMedia.WECHAT == platform) {
                                        IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                                        if (wxApi == null) {
                                            return;
                                        }
                                        WebpageShare webpageShare = (WebpageShare) shareRequest;
                                        if (!webpageShare.isSupported()) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                            return;
                                        }
                                        WXWebpageObject wxWebpageObject = new WXWebpageObject();
                                        wxWebpageObject.webpageUrl = webpageShare.getUrl();
                                        shareViaWechat(context, multiApi, wxApi, wxWebpageObject, shareRequest, clearCallback);
                                    } else if (MultiMedia.QQ == platform) {
                                        Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                                        if (tencent == null) {
                                            return;
                                        }
                                        WebpageShare webpageShare = (WebpageShare) shareRequest;
                                        if (!webpageShare.isSupported()) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        // FRIEND sends one preview image as a string under
                                        // imageUrl. CIRCLE sends it as a string list that stays
                                        // empty when the image does not resolve. Both use req_type
                                        // 1.
                                        if (scene == ShareScene.FRIEND) {
                                            String image = ShareImageUtils.resolveImagePath(context, webpageShare.getImage(), false);
                                            bundle.putInt("req_type", 1);
                                            bundle.putString("imageUrl", image);
                                            bundle.putString("targetUrl", webpageShare.getUrl());
                                            shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                                        } else if (scene == ShareScene.CIRCLE){
                                            ArrayList<String> imageList = new ArrayList<>();
                                            String image = ShareImageUtils.resolveImagePath(context, webpageShare.getImage(), false);
                                            if (!TextUtils.isEmpty(image)) {
                                                imageList.add(image);
                                            }
                                            bundle.putInt("req_type", 1);
                                            bundle.putString("targetUrl", webpageShare.getUrl());
                                            bundle.putStringArrayList("imageUrl", imageList);
                                            shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 2);
                                        } else {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                                            dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                                        }
                                    } else if (MultiMedia.ALIPAY == platform) {
                                        IAPApi alipayApi = getAlipayApi(multiApi, shareRequest, clearCallback);
                                        if (alipayApi == null) {
                                            return;
                                        }
                                        WebpageShare webpageShare = (WebpageShare) shareRequest;
                                        if (!webpageShare.isSupported()) {
                                            String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                            dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                            return;
                                        }
                                        APWebPageObject webPageObject = new APWebPageObject();
                                        // The URL is read through the base ShareRequest getter,
                                        // the same object as webpageShare.
                                        webPageObject.webpageUrl = shareRequest.getUrl();
                                        sendAlipayMessage(context, multiApi, alipayApi, webPageObject, shareRequest, clearCallback);
                                    } else if (MultiMedia.WEIBO == platform) {
                                        multiApi.initWeibo(new JsonResponseCallback<IWBAPI>() {
                                            @Override
                                            public void onSuccess(@NonNull IWBAPI result) {
                                                if (!multiApi.isAppInstalled(platform)) {
                                                    String errMsg = context.getString(ResourceIds.string.multi_api_app_not_installed);
                                                    dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
                                                    return;
                                                }
                                                WebpageShare webpageShare = (WebpageShare) shareRequest;
                                                if (!webpageShare.isSupported()) {
                                                    String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                                    dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                                    return;
                                                }
                                                // The title also becomes defaultText. The thumbnail
                                                // bytes come from the request, and shareViaWeibo
                                                // adds no extra text object for a WebpageObject.
                                                WebpageObject webpageObject = new WebpageObject();
                                                webpageObject.title = webpageShare.getTitle();
                                                webpageObject.description = webpageShare.getDescription();
                                                webpageObject.actionUrl = webpageShare.getUrl();
                                                webpageObject.defaultText = webpageShare.getTitle();
                                                webpageObject.thumbData = webpageShare.getImageBytes(context);
                                                shareViaWeibo(multiApi, result, activity, webpageObject, shareRequest, clearCallback);
                                            }

                                            @Override
                                            public void onFailure(int code, @NonNull String message) {
                                                dispatchError(multiApi, clearCallback, shareRequest, code, message);
                                            }
                                        });
                                    } else {
                                        String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                                        dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                                    }
                                } else {
                                  // A request of none of the handled types is treated as a
                                  // parameter error.
                                  String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                  dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                }
                            }
                        }
                    } else {
                        if (MultiMedia.WECHAT == platform) {
                            IWXAPI wxApi = getWechatApi(multiApi, shareRequest, clearCallback);
                            if (wxApi == null) {
                                return;
                            }
                            MiniProgramShare miniProgramShare = (MiniProgramShare) shareRequest;
                            if (!miniProgramShare.isSupported()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                return;
                            }
                            // miniprogramType is fixed at 0. The request's URL, user name and path
                            // fill the object, and shareViaWechat adds title, description and
                            // thumbnail.
                            WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                            wxMiniProgramObject.miniprogramType = 0;
                            wxMiniProgramObject.webpageUrl = miniProgramShare.getUrl();
                            wxMiniProgramObject.userName = miniProgramShare.getUserName();
                            wxMiniProgramObject.path = miniProgramShare.getPath();
                            shareViaWechat(context, multiApi, wxApi, wxMiniProgramObject, shareRequest, clearCallback);
                        } else if (MultiMedia.QQ == platform) {
                            Tencent tencent = getTencent(multiApi, shareRequest, clearCallback);
                            if (tencent == null) {
                                return;
                            }
                            MiniProgramShare miniProgramShare = (MiniProgramShare) shareRequest;
                            if (!miniProgramShare.isSupported()) {
                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                                return;
                            }
                            // QQ mini-program shares need a preview image; without one the share
                            // fails with -8003.
                            MediaItem imageItem = miniProgramShare.getImage();
                            if (imageItem != null) {
                                Bundle bundle = new Bundle();
                                if (scene == ShareScene.FRIEND) {
                                    String image = ShareImageUtils.resolveImagePath(context, imageItem, false);
                                    // Both QQ mini-program scenes use req_type 7 and
                                    // mini_program_type 3, with the request's user name sent as
                                    // mini_program_appid. They differ in image format and in the
                                    // shareViaQq scene, 1 or 2.
                                    bundle.putInt("req_type", 7);
                                    bundle.putString("imageUrl", image);
                                    bundle.putString("targetUrl", miniProgramShare.getUrl());
                                    bundle.putInt("mini_program_type", 3);
                                    bundle.putString("mini_program_appid", miniProgramShare.getUserName());
                                    bundle.putString("mini_program_path", miniProgramShare.getPath());
                                    shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 1);
                                } else if (scene == ShareScene.CIRCLE){
                                    ArrayList<String> imageList = new ArrayList<>();
                                    String image = ShareImageUtils.resolveImagePath(context, imageItem, false);
                                    if (!TextUtils.isEmpty(image)) {
                                        imageList.add(image);
                                    }
                                    bundle.putInt("req_type", 7);
                                    bundle.putString("targetUrl", miniProgramShare.getUrl());
                                    bundle.putStringArrayList("imageUrl", imageList);
                                    bundle.putInt("mini_program_type", 3);
                                    bundle.putString("mini_program_appid", miniProgramShare.getUserName());
                                    bundle.putString("mini_program_path", miniProgramShare.getPath());
                                    shareViaQq(multiApi, tencent, activity, bundle, shareRequest, clearCallback, 2);
                                } else {
                                    String errMsg = context.getString(ResourceIds.string.multi_api_sharing_type_error);
                                    dispatchError(multiApi, clearCallback, null, -9500, errMsg);
                                }
                            } else {
                                String errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
                                dispatchError(multiApi, clearCallback, shareRequest, -8003, errMsg);
                            }
                        } else {
                            // Alipay and Weibo have no mini-program branch and fail with -8002.
                            String errMsg = context.getString(ResourceIds.string.multi_api_feature_not_supported);
                            dispatchError(multiApi, clearCallback, shareRequest, -8002, errMsg);
                        }
                    }
                } catch (Throwable e) {
                    dispatchError(multiApi, clearCallback, shareRequest, -8003, e.getMessage());
                }
            }
        } catch (Throwable e) {
            // Catches anything thrown in the text and image branches, including ClassCastException
            // from the casts, and reports -8003.
            dispatchError(multiApi, clearCallback, shareRequest, -8003, e.getMessage());
        }
    }

    /**
     * Builds a WXMediaMessage from the media object plus the request's title, description and
     * thumbnail bytes, then resets the request. It tags the request with a fresh transaction and
     * registers a listener for it. It then maps the scene and calls sendReq. Only failures are
     * dispatched here: a bad scene is -9500, and a false return or a Throwable is -8004.
     */
    private void shareViaWechat(@NonNull Context context, @NonNull MultiApi multiApi, @NonNull IWXAPI wxApi, @NonNull WXMediaMessage.IMediaObject mediaObject, @NonNull ShareRequest shareRequest, ClearCallback clearCallback) {
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = mediaObject;
        message.title = shareRequest.getTitle();
        message.description = shareRequest.getDescription();
        message.thumbData = shareRequest.getImageBytes(multiApi.getContext());
        // The title, description and thumbnail were all copied into the message above, so the
        // request can be reset before sending.
        shareRequest.reset();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.transaction = ShareImageUtils.generateUuid(); // 本次请求的唯一标识

        // The listener is registered before the scene is checked, so the invalid-scene path and
        // both send-failure paths call multiApi.reset before dispatching.
        AuthResultListener authListener = new AuthResultListener(3, clearCallback);
        authListener.transaction = req.transaction; // 用请求标识关联回调
        multiApi.setMedia(this.platform).withListener(authListener);

        if(scene == ShareScene.FRIEND) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 聊天界面
        } else if(scene == ShareScene.CIRCLE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        } else if(scene == ShareScene.FAVORITE) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite; // 收藏
        } else {
            multiApi.reset();
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_sharing_type_error);
            dispatchError(multiApi, clearCallback, null, -9500, errMsg);
            return;
        }

        try {
            boolean sent = wxApi.sendReq(req);
            // A false return is -8004 with a message formatted from the "MicroMsg.SDK" string,
            // pointing the user at logs under that tag.
            if (!sent) {
                multiApi.reset();
                String errMsg = context.getString(ResourceIds.string.multi_api_filter_logs_check_reason, "MicroMsg.SDK");
                dispatchError(multiApi, clearCallback, null, -8004, errMsg);
            }
        } catch (Throwable e) {
            multiApi.reset();
            dispatchError(multiApi, clearCallback, null, -8004, e.getMessage());
        }
    }

    /**
     * Alipay counterpart of shareViaWechat, with no scene and no transaction. It copies title,
     * description and thumbnail, resets the request, registers the listener and sends. A false
     * return or a Throwable resets MultiApi and is reported as -8004.
     */
    private void sendAlipayMessage(@NonNull Context context, @NonNull MultiApi multiApi, @NonNull IAPApi alipayApi, @NonNull APMediaMessage.IMediaObject mediaObject, ShareRequest shareRequest, ClearCallback clearCallback) {
        APMediaMessage message = new APMediaMessage();
        message.title = shareRequest.getTitle();
        message.description = shareRequest.getDescription();
        message.thumbData = shareRequest.getImageBytes(multiApi.getContext());
        message.mediaObject = mediaObject;

        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = message;
        // The request is reset once the message is built; the second reset a few steps below runs
        // after the listener is registered.
        shareRequest.reset();

        AuthResultListener authListener = new AuthResultListener(3, clearCallback);
        multiApi.setMedia(this.platform).withListener(authListener);
        shareRequest.reset();
        try {
            boolean sent = alipayApi.sendReq(req);
            if (!sent) {
                multiApi.reset();
                // The format argument "APSDK" is the log tag inserted into the failure message.
                String errMsg = context.getString(ResourceIds.string.multi_api_filter_logs_check_reason, "APSDK");
                dispatchError(multiApi, clearCallback, null, -8004, errMsg);
            }
        } catch (Throwable e) {
            multiApi.reset();
            dispatchError(multiApi, clearCallback, null, -8004, e.getMessage());
        }
    }

    /**
     * Assembles a WeiboMultiMessage. A TextObject becomes the message text. Any other object
     * except a WebpageObject gets a text object built from the request's title and description
     * when the title is non-empty. The media object is then placed in the field matching its type.
     * Example: an ImageObject with title "Hi" sends text "Hi" plus the image, while an empty title
     * sends the image alone.
     */
    private void shareViaWeibo(@NonNull MultiApi multiApi, @NonNull IWBAPI weiboApi, Activity activity, @NonNull MediaObject mediaObject, ShareRequest shareRequest, ClearCallback clearCallback) {
        WeiboMultiMessage message = new WeiboMultiMessage();

        String title = shareRequest.getTitle();
        boolean isText = mediaObject instanceof TextObject;
        if (isText) {
            message.textObject = (TextObject) mediaObject;
        } else {
            boolean isWebObject = mediaObject instanceof WebpageObject;
            if (!isWebObject && !TextUtils.isEmpty(title)) { // 分享文本 + 其他内容时，把标题作为文本内容
                TextObject textObject = new TextObject();
                textObject.text = shareRequest.getTitle();
                textObject.description = shareRequest.getDescription();
                message.textObject = textObject;
            }
        }

        // The specific types are checked before the generic fallback, so image, multi-image and
        // video objects never land in mediaObject.
        if (mediaObject instanceof ImageObject) {
            message.imageObject = (ImageObject) mediaObject;
        } else if (mediaObject instanceof MultiImageObject) {
            message.multiImageObject = (MultiImageObject) mediaObject;
        } else if (mediaObject instanceof VideoSourceObject) {
            message.videoSourceObject = (VideoSourceObject) mediaObject;
        } else if ((Object) mediaObject instanceof SuperGroupObject) {
            message.superGroupObject = (SuperGroupObject) (Object) mediaObject;
        } else if (!isText) { // 其余类型作为通用媒体对象
            message.mediaObject = mediaObject;
        }

        // Every value needed from the request has been read above, so it is reset before the
        // listener is registered and the share starts.
        shareRequest.reset();
        AuthResultListener authListener = new AuthResultListener(3, clearCallback);
        multiApi.setMedia(this.platform).withListener(authListener);

        try {
            // Only a synchronous Throwable is reported here, as -8004; the outcome of the share
            // itself is not dispatched by this method.
            weiboApi.shareMessage(activity, message, false);
        } catch (Throwable e) {
            multiApi.reset();
            dispatchError(multiApi, clearCallback, null, -8004, e.getMessage());
        }
    }

    /**
     * Returns the Alipay API only when MultiApi has one and the app is installed. Otherwise it
     * dispatches -8005 (not initialised) or -8001 (not installed), resetting the request, and
     * returns null.
     */
    private IAPApi getAlipayApi(@NonNull MultiApi multiApi, ShareRequest shareRequest ,ClearCallback clearCallback) {
        IAPApi aliPayApi = multiApi.getAlipayApi();
        if (aliPayApi == null) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_not_initialized_successfully);
            dispatchError(multiApi, clearCallback, shareRequest, -8005, errMsg);
            return null;
        }
        if (!multiApi.isAppInstalled(platform)) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_app_not_installed);
            dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
            return null;
        }
        return aliPayApi;
    }

    /**
     * Same contract as getAlipayApi for the Tencent instance: null from MultiApi is -8005, a
     * missing app is -8001, and the caller must stop on null.
     */
    private Tencent getTencent(@NonNull MultiApi multiApi, ShareRequest shareRequest ,ClearCallback clearCallback) {
        Tencent tencent = multiApi.getTencent();
        if (tencent == null) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_not_initialized_successfully);
            dispatchError(multiApi, clearCallback, shareRequest, -8005, errMsg);
            return null;
        }
        if (!multiApi.isAppInstalled(platform)) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_app_not_installed);
            dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
            return null;
        }
        return tencent;
    }

    /**
     * Same contract for the WeChat API. The -8005 check comes before the install check, so an
     * uninitialised API is reported even when the app is also missing.
     */
    private IWXAPI getWechatApi(@NonNull MultiApi multiApi, ShareRequest shareRequest ,ClearCallback clearCallback) {
        IWXAPI wxApi = multiApi.getWxApi();
        if (wxApi == null) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_not_initialized_successfully);
            dispatchError(multiApi, clearCallback, shareRequest, -8005, errMsg);
            return null;
        }
        if (!multiApi.isAppInstalled(platform)) {
            String errMsg = multiApi.getContext().getString(ResourceIds.string.multi_api_app_not_installed);
            dispatchError(multiApi, clearCallback, shareRequest, -8001, errMsg);
            return null;
        }
        return wxApi;
    }

    /**
     * Uses the activity both for SDK calls and for MultiApi.watchActivity through the launcher.
     */
    public void shareFromActivity(Activity activity) {
        startShare(activity, multiApi -> MultiShare.attachActivity(activity, multiApi));
    }

    /**
     * Static body of the Launcher lambda used by shareFromActivity.
     */
    private static void attachActivity(Activity activity, MultiApi multiApi) {
        multiApi.watchActivity(activity);
    }

    /**
     * Takes the pending callback and content, clears both fields and checks that MultiApi has a
     * context and that content was set. It runs the launcher to attach the lifecycle owner, then
     * schedules shareByType in the background. Each early exit reports an error through the taken
     * callback.
     */
    private void startShare(Activity activity, Launcher multiLoad) {
        String errMsg;
        final ClearCallback callback = shareCallback;
        final ShareRequest shareRequest = shareContent;
        // The fields are cleared before validation, so even a share that fails here consumes them
        // and the next share needs setCallback and setContent again.
        shareCallback = null;
        shareContent = null;

        final MultiApi multiApi = MultiApi.getInstance();
        final Context context = multiApi.getContext();
        if (context == null) {
            // This message is a fixed literal, because string resources cannot be loaded without a
            // context; the error still goes through multiApi.runOnMainThread.
            errMsg = "MultiApi未初始化";
            dispatchError(multiApi, callback, shareRequest, -8000, errMsg);
            return;
        }

        if (shareRequest == null) {
            errMsg = context.getString(ResourceIds.string.multi_api_parameter_error);
            // With no content there is nothing to reset, so null is passed for the request.
            dispatchError(multiApi, callback, null, -8003, errMsg);
            return;
        }

        // A null launcher skips attaching any lifecycle owner; the share still proceeds.
        if (multiLoad != null) {
            multiLoad.launch(multiApi);
        }

        // The lambda captures the local callback, request, context and activity, but reads scene
        // and imageCompressor from the fields when it runs. A false return means the task was not
        // accepted and is reported as -8007.
        boolean accepted = multiApi.runInBackground(() -> shareByType(shareRequest, multiApi, callback, context, activity));
        if (!accepted) {
            errMsg = context.getString(ResourceIds.string.multi_api_request_initiation_failed);
            dispatchError(multiApi, callback, shareRequest, -8007, errMsg);
        }
    }
}
