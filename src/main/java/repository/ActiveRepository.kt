package repository

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.other.Result2
import upload.UploadOssData
import java.io.File
import javax.inject.Inject

/**
 * The milk-tea gift campaign (ActiveHintViewModel): the user's gift, giving it up, and uploading
 * the bill screenshot that claims it.
 */
class ActiveRepository @Inject constructor() : BaseRepository() {

    suspend fun getMilkTeaGift(id: String?): Result2<MilkTeaGiftResp> = dataApiSource.getMilkTeaGift(id)

    suspend fun giveUp(id: String): Result2<Any> = dataApiSource.giveUpGift(id)

    suspend fun upload(type: Int, file: File): Result2<UploadOssData> = uploadImage(type, file)
}
