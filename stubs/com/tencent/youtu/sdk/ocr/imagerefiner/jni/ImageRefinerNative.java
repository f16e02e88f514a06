// Stand-in for the Youtu image-refiner native library (licensed card/screen detection), which
// cannot be had. It holds no licence: init always refuses it, and every other call reports that
// the engine is not initialised.
package com.tencent.youtu.sdk.ocr.imagerefiner.jni;

public class ImageRefinerNative {
    /** The engine has no valid licence. */
    public static final int ERROR_LICENCE = 0x10;
    /** Called before a successful init. */
    public static final int ERROR_NOT_INIT = 0x11;

    public static int nativeInit(String licence) {
        return ERROR_LICENCE;
    }

    public static int nativeDeInit() {
        return ERROR_NOT_INIT;
    }

    public static int nativeYUV2RGB(byte[] frame, int width, int height) {
        return ERROR_NOT_INIT;
    }

    public static int nativeBlurDetectAll(double[] blurScore) {
        return ERROR_NOT_INIT;
    }

    public static int nativeDetectFrame(int[] roi, int[] corners, int cornerType, int[] keysOpt,
                                        double minRatio, double maxRatio) {
        return ERROR_NOT_INIT;
    }
}
