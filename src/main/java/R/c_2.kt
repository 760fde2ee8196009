/*
 * Turns a Uri and coil Options into a String key: android.resource Uris get a dash plus a string
 * derived from the resources configuration; others use their plain string form.
 */
package R

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class c_2 : b_2<Uri> {
    override fun a(uri: Uri, options: Options): String {
        // 资源 URI 的内容随配置变化，键中附加配置信息
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-" + coil.util.l_2.s(options.context.resources.configuration)
        } else {
            uri.toString()
        }
    }
}
