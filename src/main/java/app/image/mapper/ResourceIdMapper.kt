/*
 * Lets Coil load a numeric resource id as an android.resource URI of the app's own package. It
 * returns null for an id that has no resource entry, so such a request is not mapped.
 */
package app.image.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts resource ids to [Uri]s.
 */
internal class ResourceIdMapper : Mapper<Number, Uri> {

    private fun Int.isValidResourceId(context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Number, options: Options): Uri? {
        // toInt truncates, so 42.9 is looked up as 42.
        return data.toInt().toResourceUri(options)
    }

    fun Int.toResourceUri(options: Options): Uri? {
        if (!isValidResourceId(options.context)) return null
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$this".toUri()
    }
}
