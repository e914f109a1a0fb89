/*
 * Every createClient call builds a fresh client with 15-second connect, read and write timeouts.
 * The two flags add a logging interceptor and a new in-memory cookie jar, so clients never share
 * cookies.
 */
package unnamed

import com.dn.vi.app.cm.log.VLog
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * The OkHttp clients of the catalogue services: with enableDebug each request and its answer code
 * are logged, with enableCookie the cookies a host sets are sent back to it.
 */
object OkHttpClientFactory {
    /**
     * A getter, so the scoped logger is fetched on each use rather than stored.
     */
    private val log get() = VLog.scoped("http")

    fun createClient(enableDebug: Boolean, enableCookie: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        if (enableDebug) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                log.d("--> ${request.method} ${request.url}")
                val response = chain.proceed(request)
                log.d("<-- ${response.code} ${request.url}")
                response
            }
        }
        if (enableCookie) {
            builder.cookieJar(MemoryCookieJar())
        }
        return builder.build()
    }

    private class MemoryCookieJar : CookieJar {
        private val store = mutableMapOf<String, List<Cookie>>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Keyed by exact host; drops stored cookies matching a new one's name, domain and
            // path, then appends the new ones, e.g. stored a=1,b=2 plus a=3 gives b=2,a=3.
            store[url.host] = store[url.host].orEmpty().filterNot { old ->
                cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
            } + cookies
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Expired cookies are skipped here but stay in the map.
            return store[url.host].orEmpty().filter { it.expiresAt > System.currentTimeMillis() }
        }
    }
}
