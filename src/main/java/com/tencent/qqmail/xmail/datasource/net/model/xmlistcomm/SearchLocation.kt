/*
 * Lists four search locations coded 1 to 4.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

enum class SearchLocation(val value:Int) {
    ESEARCHSUBJECT(1),
    ESEARCHCONTENT(2),
    ESEARCHATTATHMENT(3),
    ESEARCHALL(4)
    ;
    companion object{
        /**
         * Converts a code back to a constant; 0 or any value above 4 returns null, so callers must
         * handle that case.
         */
        fun get(value: Int):SearchLocation?{
            return when(value){
                1 -> ESEARCHSUBJECT
                2 -> ESEARCHCONTENT
                3 -> ESEARCHATTATHMENT
                4 -> ESEARCHALL
                else -> null
            }
        }
    }
}
