/*
 * Maps the creation function codes 3, 4 and 5 to named constants, and get turns a raw code back
 * into its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class CreateFunc(val value: Int) {

    KCREATEWORD(3),
    KCREATEEXCEL(4),
    KCREATEDOCBYTPL(5);

    companion object {

        /**
         * Returns null for any code outside 3 to 5, such as get(6). A new constant also needs its
         * own branch here.
         */
        fun get(value: Int): CreateFunc? {
            return when (value){
                3 -> KCREATEWORD
                4 -> KCREATEEXCEL
                5 -> KCREATEDOCBYTPL
                else -> null
            }
        }
    }
}
