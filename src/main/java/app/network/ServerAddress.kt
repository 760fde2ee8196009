package app.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the app's server hosts at another address on this machine: the
 * system property `xiaoben.server` (for example `http://127.0.0.1:8900`). When it is set, requests
 * to the hosts the code names keep their path, headers and body and go to that scheme, host and
 * port; when it is unset, nothing changes. Installed on the main client after
 * RequestSignInterceptor, so the config base it picks is pointed too.
 */
object ServerAddress : Interceptor {

    const val PROPERTY = "xiaoben.server"

    /** The app server's hosts named in the code (Retrofit base, config base, AI analysis), and the speech synthesis service's. */
    private val HOSTS = setOf("api.ledger.example", "config.example", "api.app.example", "openspeech.bytedance.com")

    /** [url] on the set address when its host is one of the app server's, else [url] itself. */
    fun resolve(url: String): String {
        val target = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return url
        val original = url.toHttpUrlOrNull() ?: return url
        if (original.host !in HOSTS) return url
        return original.newBuilder().scheme(target.scheme).host(target.host).port(target.port)
            .build().toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val resolved = resolve(url)
        if (resolved == url) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(resolved).build())
    }
}
