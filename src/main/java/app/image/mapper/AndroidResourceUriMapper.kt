package app.image.mapper

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts named Android resource [Uri]s to [Uri]s with a numeric resource id.
 */
internal class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    private fun Uri.isAndroidResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && authority?.isNotBlank() == true &&
                pathSegments.size == 2
    }

    override fun map(data: Uri, options: Options): Uri? {
        if (!data.isAndroidResourceUri()) return null

        // Convert the android resource uri to the numeric form.
        val authority = data.authority.orEmpty()
        // Throws PackageManager.NameNotFoundException if no installed package matches the
        // authority.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // getIdentifier returns 0 for an unknown resource; this fails with IllegalStateException
        // rather than returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }
}
