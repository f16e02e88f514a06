/*
 * Holds the router URL schemes, plus checks for a scene-transition path and a scheme prefix.
 */
package com.tencent.wemeet.sdk.base.router

class RouterConstant {
    companion object {
        const val SCHEME = "wemeet"
        const val TENCENT_SCHEME = "wemeet2"

        fun containTransitionScheme(path: String): Boolean {
            // Comparison is exact, so a query string or trailing slash makes this false.
            if ("wemeet://page/single_red_packet_gallery" == path) {
                return true
            }
            return false
        }

        fun schemePrefixValid(url: String?): Boolean{
            // A null url gives false; "wemeet2" also starts with "wemeet", so both schemes pass.
            return url?.startsWith(SCHEME) == true
        }
    }
}
