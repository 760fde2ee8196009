package app.image.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import java.io.File

/**
 * A [Mapper] that converts [Uri]s with a file scheme or no scheme to [File]s.
 */
internal class FileUriMapper : Mapper<Uri, File> {

    // coil's own isAssetUri and firstPathSegment are internal to coil.
    private val Uri.firstPathSegment: String? get() = pathSegments.firstOrNull()

    private fun Uri.isAssetUri(): Boolean =
        scheme == ContentResolver.SCHEME_FILE && firstPathSegment == "android_asset"

    private fun Uri.isValidFileUri(): Boolean {
        if (isAssetUri()) return false

        val scheme = scheme
        // Only file-scheme or scheme-less URIs whose path is absolute qualify; an absent path
        // counts as not starting with '/'.
        return (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
                (path ?: "").startsWith('/') && firstPathSegment != null
    }

    override fun map(data: Uri, options: coil.request.Options): File? {
        if (!data.isValidFileUri()) return null
        // A file URI names its file by its decoded path (%20 becomes a space); a URI without a
        // scheme is taken as a literal path.
        return if (data.scheme != null) data.path?.let(::File) else File(data.toString())
    }
}
