/*
 * Pairs each browser constant with an integer code from 0 to 10 and decodes codes back to
 * constants through the companion get.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdevice

enum class BrowserType(val value: Int) {
    KUNKNOWBROWSER(value=0),
    KFIREFOX(value=1),
    KMSIE(value=2),
    KOPERA(value=3),
    KSAFARI(value=4),
    KCHROME(value=5),
    KNETFRONT(value=6),
    KWEBPRO(value=7),
    KUCWEB(value=8),
    KQQBROWSER(value=9),
    KNOKIA(value=10);

    companion object {
        /**
         * The codes have no gaps, so get returns a constant for 0 through 10 and null otherwise;
         * that null is distinct from KUNKNOWBROWSER, which only code 0 yields.
         */
        fun get(value: Int): BrowserType? {
            return when (value) {
                0 -> BrowserType.KUNKNOWBROWSER
                1 -> BrowserType.KFIREFOX
                2 -> BrowserType.KMSIE
                3 -> BrowserType.KOPERA
                4 -> BrowserType.KSAFARI
                5 -> BrowserType.KCHROME
                6 -> BrowserType.KNETFRONT
                7 -> BrowserType.KWEBPRO
                8 -> BrowserType.KUCWEB
                9 -> BrowserType.KQQBROWSER
                10 -> BrowserType.KNOKIA
                else -> null
            }
        }
    }
}
