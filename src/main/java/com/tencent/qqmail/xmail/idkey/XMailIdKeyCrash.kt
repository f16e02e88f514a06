package com.tencent.qqmail.xmail.idkey

/*
* 崩溃率汇报
* JAVA_CRASH java崩溃
* NATIVE_CRASH native崩溃
* ANR ANR
* PATCH_CRASH_PROTECT_REVERT  快速失败保护触发
*/
enum class XMailIdKeyCrash {
    JAVA_CRASH,
    NATIVE_CRASH,
    ANR,
    /**
     * Fast-fail protection counted as a crash kind; the patch enum has PATCH_FAST_FAIL_HAPPEN.
     */
    PATCH_CRASH_PROTECT_REVERT
}
