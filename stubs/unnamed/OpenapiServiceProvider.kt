/*
 * Stand-in for the open-API sign-in server (OAuth codes for the app's own apps, and the CA
 * certificate check). Sign-in is not rebuilt: with no server set, every request is refused with
 * ERR_NO_SERVER; only a test's own call sets a server.
 */
package unnamed

class OpenapiServiceProvider private constructor() {
    /** The server that answers the requests. */
    interface Server {
        /** The OAuth code for the app, or null when refused. */
        fun oAuthCode(appId: String, scope: String): String?

        /** The serialized CAAuthRsp for the certificate's signature, or null when refused. */
        fun caAuth(payload: ByteArray?): ByteArray?
    }

    @Volatile
    var server: Server? = null

    fun GetOAuthCode(appId: String, scope: String, callback: (Int, String) -> Unit) {
        val code = server?.oAuthCode(appId, scope)
        callback(if (code == null) ERR_NO_SERVER else 0, code ?: "")
    }

    fun CaAuth(payload: ByteArray?, callback: (Int, ByteArray?) -> Unit) {
        val rsp = server?.caAuth(payload)
        callback(if (rsp == null) ERR_NO_SERVER else 0, rsp)
    }

    companion object {
        const val ERR_NO_SERVER = -1
        private val instance = OpenapiServiceProvider()

        @JvmStatic
        fun getInstance(): OpenapiServiceProvider = instance
    }
}
