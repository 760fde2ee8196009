package auth

import callback.ClearCallback
import com.evretec.library.multi.api.MultiMedia

/**
 * A sign-in result as the account screens take it: the profile the platform returned comes as
 * text (openid, unionid, nickname, iconUrl, sex ...).
 */
interface LoginCallback : ClearCallback {
    fun onComplete(platform: MultiMedia, info: Map<String, String>)

    override fun onSuccess(media: MultiMedia, data: Map<String, *>) =
        onComplete(media, data.entries.associate { it.key to (it.value?.toString() ?: "") })
}
