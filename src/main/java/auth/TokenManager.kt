package auth

import app.network.RequestSignInterceptor

/**
 * The refresh flag of the cp header under the name the repositories set after login and logout.
 */
object TokenManager {
    var needRefresh: Boolean
        get() = RequestSignInterceptor.getNeedRefresh()
        set(value) = RequestSignInterceptor.setNeedRefresh(value)
}
