/*
 * Turns any Throwable raised further down the chain, runtime exceptions and errors included, into
 * an IOException whose message is a localized hint string and whose cause is the original.
 */
package app.network

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorWrapInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Throwable) {
            throw IOException(
                XiaoBenApplication.get()
                    .getString(R.string.http_error_hint), e
            )
        }
    }
}
