package com.tencent.weworklocal.foundation.callback

/**
 * resultData is text shaped like the arrays above. Check errorCode first, then parse it according
 * to the calling method.
 */
interface LocalOcrCallback {
    /**
     * WxOcrManager.localOcrDetector  and  WxOcrManager.localOcrRecognizer 的回调
     * @param errorCode   错误码       0:没有异常     -1:没有提供算法文件包     -2:没有此功能
     * @param errorMsg    错误信息(若有）
     * @param resultData
     *      当为 localOcrDetector 时：
     *      [{"x": 3, "y": 2, "w": 10, "h": 20},{"x": 4, "y": 5,"w": 10, "h": 20}]
     *      x,y指的是左上角坐标；w：宽度，h：高度
     *      当为 localOcrRecognizer 时：
     *      数组中的文字顺序和x坐标有关
     */
    fun onResult(errorCode: Int, errorMsg: String, resultData: String)
}
