/*
 * Maps integer resource IDs to values kept as strings: hex colors, sizes that carry their dp, sp
 * or px unit, and a few bare numbers. DEFAULT gives a value for every ID in its range. MAC,
 * WINDOWS and IOS each list only some of those IDs, with different values. Each table pairs a NAME
 * label with its DATA map.
 */
package com.tencent.wxfun.business.resource.value

class Values {
    /**
     * Keys run without gaps from 1342177281 to 1342177396. The first 34 are colors in six-digit or
     * eight-digit hex, such as "#000000" and "#0D0078ff". The rest are sizes or bare numbers such
     * as "128". Not every size is zero or positive: 1342177390 holds "-1dp".
     */
    object DEFAULT {
        /**
         * hashMapOf keeps the last value for a repeated key, so an ID listed twice would silently
         * lose its first value; each ID appears once in every table here.
         */
        const val NAME = "default"

        // 资源ID -> 取值
        val DATA: Map<Int, String> = hashMapOf(
            1342177281 to	"#000000",
            1342177282 to	"#ffffff",
            1342177283 to	"#ffe6e6e6",
            1342177284 to	"#4e8bd9",
            1342177285 to	"#0078ff",
            1342177286 to	"#00B353",
            1342177287 to	"#E5F7ED",
            1342177288 to	"#287DE1",
            1342177289 to	"#E5F1FF",
            1342177290 to	"#FF6666",
            1342177291 to	"#FFE4E4E6",
            1342177292 to	"#F5F6F7",
            1342177293 to	"#0078ff",
            1342177294 to	"#B8C0CC",
            1342177295 to	"#2f353d",
            1342177296 to	"#ff2165b0",
            1342177297 to	"#cccccc",
            1342177298 to	"#0078ff",
            1342177299 to	"#0078ff",
            1342177300 to	"#0D0078ff",
            1342177301 to	"#66000333",
            1342177302 to	"#000333",
            1342177303 to	"#66e6685c",
            1342177304 to	"#6632A658",
            1342177305 to	"#e6685c",
            1342177306 to	"#32A658",
            1342177307 to	"#EEEEEE",
            1342177308 to	"#ffffff",
            1342177309 to	"#80000000",
            1342177310 to	"#ffffff",
            1342177311 to	"#eeeeee",
            1342177312 to	"#eeeeee",
            1342177313 to	"#DEDFE4",
            1342177314 to	"#98D1FE",

            1342177315 to	"5dp",
            1342177316 to	"16sp",
            1342177317 to	"1",
            1342177318 to	"13dp",
            1342177319 to	"3dp",
            1342177320 to	"1dp",
            1342177321 to	"0dp",
            1342177322 to	"16dp",
            1342177323 to	"12dp",
            1342177324 to	"12dp",
            1342177325 to	"4dp",
            1342177326 to	"2dp",
            1342177327 to	"2dp",
            1342177328 to	"14sp",
            1342177329 to	"4dp",
            1342177330 to	"14sp",
            1342177331 to	"4dp",
            1342177332 to	"3dp",
            1342177333 to	"1px",
            1342177334 to	"17sp",
            1342177335 to	"16sp",
            1342177336 to	"15sp",
            1342177337 to	"15sp",
            1342177338 to	"15sp",
            1342177339 to	"15sp",
            1342177340 to	"4dp",
            1342177341 to	"4dp",
            1342177342 to	"1px",
            1342177343 to	"0dp",
            1342177344 to	"0dp",
            1342177345 to	"10dp",
            1342177346 to	"2dp",
            1342177347 to	"2dp",
            1342177348 to	"1dp",
            1342177349 to	"2dp",
            1342177350 to	"130dp",
            1342177351 to	"20dp",
            1342177352 to	"8dp",
            1342177353 to	"4dp",
            1342177354 to	"3",
            1342177355 to	"4dp",
            1342177356 to	"4dp",
            1342177357 to	"4dp",
            1342177358 to	"2px",
            1342177359 to	"2px",
            1342177360 to	"4dp",
            1342177361 to	"64dp",
            1342177362 to	"12dp",
            1342177363 to	"6dp",
            1342177364 to	"150dp",
            1342177365 to	"3",
            1342177366 to	"5dp",
            1342177367 to	"5dp",
            1342177368 to	"128",
            1342177369 to	"255",
            1342177370 to	"1px",
            1342177371 to	"2dp",
            1342177372 to	"150dp",
            1342177373 to	"15sp",
            1342177374 to	"6dp",
            1342177375 to	"4dp",
            1342177376 to	"1px",
            1342177377 to	"64dp",
            1342177378 to	"6dp",
            1342177379 to	"12dp",
            1342177380 to	"36dp",
            1342177381 to	"36dp",
            1342177382 to	"12dp",
            1342177383 to	"1px",
            1342177384 to	"150dp",
            1342177385 to	"15sp",
            1342177386 to	"10dp",
            1342177387 to	"4dp",
            1342177388 to	"12sp",
            1342177389 to	"0dp",
            1342177390 to	"-1dp",
            1342177391 to	"0dp",
            1342177392 to	"2dp",
            1342177393 to	"4dp",
            1342177394 to	"6dp",
            1342177395 to	"8dp",
            1342177396 to	"9dp",
        )
    }

    /**
     * Changes only IDs 1342177392 to 1342177396, giving 1, 2, 3, 3 and 3 dp where DEFAULT has 2,
     * 4, 6, 8 and 9 dp.
     */
    object MAC {
        const val NAME = "mac"

        val DATA: Map<Int, String> = hashMapOf(
            1342177392 to "1dp",
            1342177393 to "2dp",
            1342177394 to "3dp",
            1342177395 to "3dp",
            1342177396 to "3dp"
        )
    }

    /**
     * Lists 22 IDs. 1342177350 and 1342177351 repeat DEFAULT's 130dp and 20dp, so they change
     * nothing. IDs 1342177334 to 1342177339 step down by 1sp from 18sp to 13sp, where DEFAULT has
     * 17sp, 16sp and then 15sp four times.
     */
    object WINDOWS {
        const val NAME = "windows"

        /**
         * Keys are not in ascending order here, which does not matter for a hash map lookup.
         */
        val DATA: Map<Int, String> = hashMapOf(
            1342177316 to "13sp",
            1342177318 to "2dp",
            1342177350 to "130dp",
            1342177351 to "20dp",
            1342177322 to "5dp",
            1342177323 to "1dp",
            1342177324 to "1dp",
            1342177326 to "2dp",
            1342177327 to "2dp",
            1342177392 to "1dp",
            1342177393 to "2dp",
            1342177330 to "13sp",
            1342177394 to "3dp",
            1342177331 to "3dp",
            1342177395 to "3dp",
            1342177396 to "3dp",
            1342177334 to "18sp",
            1342177335 to "17sp",
            1342177336 to "16sp",
            1342177337 to "15sp",
            1342177338 to "14sp",
            1342177339 to "13sp",
        )
    }

    /**
     * Lists 14 IDs: 1342177334 to 1342177339 run from 20sp down to 15sp, and 1342177326 and
     * 1342177327 drop to 0dp from DEFAULT's 2dp.
     */
    object IOS {
        const val NAME = "ios"

        /**
         * Like MAC and WINDOWS, it holds no colors: every key is 1342177315 or higher, in
         * DEFAULT's size range.
         */
        val DATA: Map<Int, String> = hashMapOf(
            1342177316 to "15sp",
            1342177323 to "12dp",
            1342177324 to "12dp",
            1342177326 to "0dp",
            1342177327 to "0dp",
            1342177328 to "15sp",
            1342177330 to "15sp",
            1342177331 to "4dp",
            1342177334 to "20sp",
            1342177335 to "19sp",
            1342177336 to "18sp",
            1342177337 to "17sp",
            1342177338 to "16sp",
            1342177339 to "15sp",
        )
    }
}
