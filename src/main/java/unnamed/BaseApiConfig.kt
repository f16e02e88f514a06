/*
 * Abstract source of the base URL and OkHttp client that subclasses supply.
 */
package unnamed

import okhttp3.OkHttpClient

abstract class BaseApiConfig {
    abstract fun getBaseUrl(): String

    abstract fun getHttpClient(): OkHttpClient
}
