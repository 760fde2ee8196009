/*
 * Saves a role through the repository and posts the outcome to saveRoleLiveData. When both a role
 * and a non-empty image path are given, the image is uploaded first and its returned value is set
 * as the role's avatar. A missing file posts code 320, and a failed upload posts the upload's own
 * code and message; both skip the save.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import java.io.File

/**
 * 保存角色，如有头像图片则先上传
 */
internal suspend fun saveRoleCoroutine(
    character: Role?,
    imgPath: String?, viewModel: AiChatViewModel,
    isNonPersistent: Boolean,
    curVoice: Voice?
) {
    if (character != null && !imgPath.isNullOrEmpty()) {
        val file = File(imgPath)
        if (!file.exists()) {

            viewModel.saveRoleLiveData.postValue(
                Result2(
                    320,
                    XiaoBenApplication.appContext().getString(R.string.image_not_exist)
                )
            )
            return
        }

        // 上传图片
        val uploadAvatarRespResult =
            viewModel.createRoleRepository.uploadFile(2, file)

        if (!uploadAvatarRespResult.isSuccess) {
            // 上传失败处理
            viewModel.saveRoleLiveData.postValue(
                Result2(
                    uploadAvatarRespResult.code,
                    uploadAvatarRespResult.msg
                )
            )
            return
        }

        // A successful upload with null data sets the avatar to null before saving.
        character.avtar = uploadAvatarRespResult.data?.dataValue
    }

    viewModel.saveRoleLiveData.postValue(
        viewModel.createRoleRepository.saveRole(
            character,
            isNonPersistent,
            curVoice
        )
    )
}
