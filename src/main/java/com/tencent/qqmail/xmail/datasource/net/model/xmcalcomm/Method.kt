package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class Method(val value: Int) {
    KUNKNOWNMETHOD(0), /// <summary>
    /// 发布
    /// </summary>
    KPUBLISH(1), /// <summary>
    /// 请求
    /// </summary>
    KREQUEST(2), /// <summary>
    /// 应答
    /// </summary>
    KREPLY(3), /// <summary>
    /// 增加
    /// </summary>
    KADD(4), /// <summary>
    /// 取消
    /// </summary>
    KCANCEL(5), /// <summary>
    /// 更新
    /// </summary>
    KREFRESH(6), /// <summary>
    /// 反提议
    /// </summary>
    KCOUNTER(7),
    /// <summary>
    /// 拒绝反提议
    /// </summary>
    KDECLINECOUNTER(8);

    companion object {

        /**
         * An unlisted code gives null, which is distinct from KUNKNOWNMETHOD. Only an explicit 0
         * maps to KUNKNOWNMETHOD, so callers wanting a fallback must handle null themselves.
         */
        operator fun get(value: Int): Method? {
            return when (value) {
                0 -> KUNKNOWNMETHOD
                1 -> KPUBLISH
                2 -> KREQUEST
                3 -> KREPLY
                4 -> KADD
                5 -> KCANCEL
                6 -> KREFRESH
                7 -> KCOUNTER
                8 -> KDECLINECOUNTER
                else -> null
            }
        }
    }
}
