/*
 * Returns the fixed relative path "wedoc/searchpad" as a no-argument function object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object SearchpadPath : () -> String {
    override fun invoke(): String = "wedoc/searchpad"
}
