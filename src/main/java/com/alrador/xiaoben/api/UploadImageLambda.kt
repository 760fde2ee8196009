/*
 * Uploads a file as a multipart form POST to the host given by OssConfig. It first makes an object
 * key from server time, formatted in GMT+8 as "yyyyMMddHHmmssSSS", plus a random number and the
 * file's extension. It then puts the config's directory in front of that key. Credential fields
 * are read from the config, and each falls back to "" when absent.
 */
package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import upload.UploadOssData
import java.io.File
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class UploadImageLambda(
    private val file: File,
    private val config: OssConfig,
    private val dataSource: DataApiDataSource
) : suspend () -> Response<UploadOssData> {
    override suspend operator fun invoke(): Response<UploadOssData> {
        val fileName = file.name
        val index = fileName.lastIndexOf(".")
        // Object key: timestamp + random number + original extension
        val prefix = DateUtil.formatMillisGmt8(
            ServerClock.time,
            "yyyyMMddHHmmssSSS"
        ) + Random.nextInt(1000)
        // The key keeps the dot, so "a.b.png" ends in ".png". A file name without a dot gives
        // index -1, and the key then has no extension.
        val key = prefix + if (index >= 0) fileName.substring(index) else ""
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", config.getAccessIdCopy() ?: "")
            .addFormDataPart("callBack", config.getCallbackCopy() ?: "")
            .addFormDataPart("key", (config.getDirCopy() ?: "") + key)
            .addFormDataPart("policy", config.getPolicyValue() ?: "")
            .addFormDataPart("signature", config.getSignatureValue() ?: "")
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("file", fileName, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        // A missing host gives "" as the request URL.
        return dataSource.service.uploadFile(
            config.getHostCopy() ?: "",
            request
        )
    }
}
