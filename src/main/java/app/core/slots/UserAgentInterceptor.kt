package app.core.slots

import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response
import sol.ofgag.eadf.logic.SlotsLogic

// sets the default WebView user agent on every outgoing request
class UserAgentInterceptor(private val logic: SlotsLogic): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any User-Agent set earlier, so exactly one value is sent on each
        // request passing this interceptor.
        val updatedRequest = originalRequest.newBuilder()

                // use the device's default WebView user agent
                .header("User-Agent", WebSettings.getDefaultUserAgent(logic.activity))

                // keep the original method & body
                .method(originalRequest.method, originalRequest.body)
                .build()
        return chain.proceed(updatedRequest)
    }
}
