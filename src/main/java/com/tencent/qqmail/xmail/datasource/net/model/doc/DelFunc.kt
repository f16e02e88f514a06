/*
 * Names delete function codes 1 and 2. get returns the matching constant, or null for any other
 * Int such as 0.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class DelFunc(val value: Int) {

    KDELETEFILE(1),
    KDELETEOPEN(2);

    companion object {

        fun get(value: Int): DelFunc? {
            return when (value){
                1 -> KDELETEFILE
                2 -> KDELETEOPEN
                else -> null
            }
        }
    }
}
