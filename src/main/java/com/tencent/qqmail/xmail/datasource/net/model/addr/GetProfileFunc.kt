/*
 * Maps the four profile lookup modes to the integers 1 to 4 and back.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

enum class GetProfileFunc(val value: Int) {
    EM_GETPROFILEFUNC_SELF(1),
    EM_GETPROFILEFUNC_SELF_FOREIGN_DOMAIN(2),
    EM_GETPROFILEFUNC_BY_PROFILE_ID(3),
    EM_GETPROFILEFUNC_BY_PROFILE_ID_FOREIGN_DOMAIN(4);

    companion object {
        /**
         * Returns the constant for a number, e.g. 3 gives EM_GETPROFILEFUNC_BY_PROFILE_ID while 0
         * or 5 gives null; a new constant needs its own branch here as well.
         */
        fun get(value: Int): GetProfileFunc? {
            return when(value) {
                1 -> EM_GETPROFILEFUNC_SELF
                2 -> EM_GETPROFILEFUNC_SELF_FOREIGN_DOMAIN
                3 -> EM_GETPROFILEFUNC_BY_PROFILE_ID
                4 -> EM_GETPROFILEFUNC_BY_PROFILE_ID_FOREIGN_DOMAIN
                else -> null
            }
        }
    }
}
