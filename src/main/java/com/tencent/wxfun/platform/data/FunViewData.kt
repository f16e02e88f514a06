/*
 * Pairs an arbitrary nullable payload with optional display text.
 */
package com.tencent.wxfun.platform.data

data class FunViewData(var data: Any?, var showText: String? = null) {

}
