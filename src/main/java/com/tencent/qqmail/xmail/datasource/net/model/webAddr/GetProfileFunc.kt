/*
 * Lists the ways a profile lookup can pick its target, each tied to the integer sent on the wire.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webAddr

enum class GetProfileFunc(val value: Int) {
    // 获取自己的
    EM_GETPROFILEFUNC_SELF(1),
    // 通过 profile_id 获取某人
    EM_GETPROFILEFUNC_BY_PROFILE_ID(3),
    // 通过 code 获取某人
    EM_GETPROFILEFUNC_BY_CODE(5);


    companion object {

        /**
         * Maps an integer back to its constant. For example, 3 gives
         * EM_GETPROFILEFUNC_BY_PROFILE_ID, while 2 or any other unlisted value gives null.
         */
        fun get(value: Int): GetProfileFunc? {
            return when (value) {
                EM_GETPROFILEFUNC_SELF.value -> EM_GETPROFILEFUNC_SELF
                EM_GETPROFILEFUNC_BY_PROFILE_ID.value -> EM_GETPROFILEFUNC_BY_PROFILE_ID
                EM_GETPROFILEFUNC_BY_CODE.value -> EM_GETPROFILEFUNC_BY_CODE
                else -> null
            }
        }
    }
}
