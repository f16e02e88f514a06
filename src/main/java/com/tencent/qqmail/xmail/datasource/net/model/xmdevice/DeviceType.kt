/*
 * Maps device-type codes 0 to 7 to enum constants; the companion get does the reverse of value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdevice

enum class DeviceType(val value: Int) {
    KUNKNOW(value=0),
    KIPHONE(value=1),
    KANDROID(value=2),
    KWEB(value=3),
    KMINA(value=4),
    KBREXT(value=5),
    KWEBAUTOLOGIN(value=6),
    KMBOX(value=7);

    companion object {
        /**
         * An unmatched code such as 8 or -1 returns null, so callers must handle that case apart
         * from KUNKNOW at 0.
         */
        fun get(value: Int): DeviceType? {
            return when (value) {
                0 -> DeviceType.KUNKNOW
                1 -> DeviceType.KIPHONE
                2 -> DeviceType.KANDROID
                3 -> DeviceType.KWEB
                4 -> DeviceType.KMINA
                5 -> DeviceType.KBREXT
                6 -> DeviceType.KWEBAUTOLOGIN
                7 -> DeviceType.KMBOX
                else -> null
            }
        }
    }
}
