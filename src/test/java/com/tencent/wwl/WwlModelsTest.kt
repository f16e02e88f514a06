/*
 * Round-trips OcrParam and OcrResult through an Intent that is written to a Parcel and read back,
 * then checks that each extra compares equal to what went in.
 */
package com.tencent.wwl

import android.content.Intent
import com.tencent.wwl.youtuocr.OcrParam
import com.tencent.wwl.youtuocr.OcrResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WwlModelsTest {
    @Test
    fun ocrParamAndResultTravelInAnIntent() {
        val param = OcrParam("idcard", "ID card", OcrParam.FROM_ALBUM, OcrParam.SOURCE_ALBUM, "/sdcard/a.jpg")
        val result = OcrResult(0, "", "{\"name\":\"Li\"}")
        val parcel = android.os.Parcel.obtain()
        Intent().putExtra(OcrParam.key, param).putExtra(OcrResult.key, result).writeToParcel(parcel, 0)
        // The read position has to be rewound to 0 before reading back what was just written.
        parcel.setDataPosition(0)
        val back = Intent.CREATOR.createFromParcel(parcel)
        // The class loader that holds the OCR classes is set on the extras before
        // getParcelableExtra rebuilds them.
        back.setExtrasClassLoader(OcrParam::class.java.classLoader)
        assertEquals(param, back.getParcelableExtra(OcrParam.key))
        assertEquals(result, back.getParcelableExtra(OcrResult.key))
    }
}
