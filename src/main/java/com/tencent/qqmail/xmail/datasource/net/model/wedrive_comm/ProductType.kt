/*
 * Maps the product integer to a constant and back. value holds the number that is sent. get
 * matches 0 to 5 one by one and returns null for anything else, not KUNKNOWPRODUCT.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedrive_comm

enum class ProductType(val value: Int) {

    KUNKNOWPRODUCT(0),

    /**
     * 微盘
     */
    KWEDRIVE(1),

    /**
     * 微文档
     */
    KWEDOC(2),

    /**
     * 微表单
     */
    KWEFORM(3),

    /**
     * 黑板报
     */
    KBLACKBOARD(4),

    KTODO(5);


    companion object {
        fun get(value: Int): ProductType? {
            return when (value) {
                0 -> KUNKNOWPRODUCT
                1 -> KWEDRIVE
                2 -> KWEDOC
                3 -> KWEFORM
                4 -> KBLACKBOARD
                5 -> KTODO
                else -> null
            }
        }
    }
}
