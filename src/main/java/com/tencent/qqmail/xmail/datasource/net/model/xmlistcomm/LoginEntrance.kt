/*
 * Enumerates five login entrance kinds with codes 0 through 4.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

enum class LoginEntrance(val value:Int) {
    KLOGINENTRANCEUNKNOW(0),
    KLOGINENTRANCEWEB(1),
    KLOGINENTRANCEAPP(2),
    KLOGINENTRANCEQQ(3),
    KLOGINENTRANCEMBOX(4)
    ;
    companion object{
        /**
         * Looks up the constant for a code; codes outside 0..4, for example 5 or -1, give null
         * rather than KLOGINENTRANCEUNKNOW.
         */
        fun get(value: Int):LoginEntrance?{
            return when(value){
                0 -> KLOGINENTRANCEUNKNOW
                1 -> KLOGINENTRANCEWEB
                2 -> KLOGINENTRANCEAPP
                3 -> KLOGINENTRANCEQQ
                4 -> KLOGINENTRANCEMBOX
                else -> null
            }
        }
    }
}
