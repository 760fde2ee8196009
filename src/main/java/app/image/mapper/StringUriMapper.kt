package app.image.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts [String]s to [Uri]s.
 */
internal class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri {
        // Always maps; the string is parsed without validation.
        return data.toUri()
    }
}
