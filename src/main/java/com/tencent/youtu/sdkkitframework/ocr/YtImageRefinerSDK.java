/*
 * Gates camera frames for document capture and returns a status telling the user to refocus, move
 * nearer or farther, hold still, or that the frame is accepted. detectFrame converts a YUV frame
 * in native code and scores its sharpness. It then detects the target's four corners and compares
 * their enclosed area with a target preview rectangle. The singleton keeps counters across calls,
 * so each result depends on the run of earlier frames. init must run before detectFrame because it
 * sets the thresholds, the rectangle, its cached area and the corner scale.
 */
package com.tencent.youtu.sdkkitframework.ocr;

import android.graphics.Point;
import android.graphics.Rect;

import com.tencent.youtu.sdk.ocr.imagerefiner.jni.ImageRefinerNative;

public class YtImageRefinerSDK {
  private static final String TAG = "YtImageRefinerSDK";
  private static final String IMAGE_REFINER_VERSION = "v1.0.1";

  public static class DetecType {
    public static final int DETECT_GENERAL = 1;
    public static final int DETECT_HORIZONTAL_SCREEN = 2;
    public static final int DETECT_VERTICAL_SCREEN = 3;
    public static final int DETECT_VIN = 4;
    public static final int DETECT_PLATE = 5;
    public static final int TOO_BLUR = 6;
    public static final int DETECT_IDCARD = 7;
    public static final int DETECT_BANK = 8;
  }

  /**
   * Native failures come back as NATIVE_ERROR ORed with the native code, so a native result of 3
   * is returned as 0x2003.
   */
  public static class ErrorCode {
    public static final int SUCCEED = 0;
    public static final int KEEP_STILL = 0x5001;
    public static final int TOO_FAR = 0x3001;
    public static final int TOO_NEAR = 0x3002;
    public static final int TOO_BLUR = 0x3003;
    public static final int TARGET_NOT_FOUND = 0x3004;
    public static final int PARAM_ERROR = 0x1001;
    public static final int NATIVE_ERROR = 0x2000;

  }

  private static YtImageRefinerSDK _instance = null;

  private Rect targetPreviewRect;
  private double blurThreshold;
  private double areaRatioLowerThreshold;
  private double areaRatioUpperThreshold;
  private int validFrameCountThreshold;
  private int blurCountThreshold;
  private int maxFocusCheckCount;
  /**
   * requestFocusCount counts completed runs of blurry frames; once it reaches maxFocusCheckCount,
   * the blur gate is skipped until init resets it.
   */
  private int requestFocusCount;
  private int continueBlurCount;
  private int continueValidRatioCount;
  /**
   * Cached area of targetPreviewRect, kept in step only by init and setTargetPreviewRect.
   */
  private int rectSize;
  private Point ratio;

  /**
   * Drops the singleton without calling deInit; the next getInstance builds an object whose fields
   * stay zero or null until init runs.
   */
  public static synchronized void clearInstance() {
    if (_instance != null) {
      _instance = null;
    }
  }

  public static synchronized YtImageRefinerSDK getInstance() {
    if (_instance == null) {
      _instance = new YtImageRefinerSDK();
    }
    return _instance;
  }

  public static String version() {
    return IMAGE_REFINER_VERSION;
  }

  /**
   * blurLevel must have length 1 and receives the blur score; corners must have length 8 (four x,y
   * pairs). Any other length returns PARAM_ERROR before native code runs.
   */
  public int detectFrame(byte[] frame, int frameWidth, int frameHeight, double[] blurLevel,
                         int[] corners, int detect_corner_type, int[] keys_opt) {
    int rst = ErrorCode.PARAM_ERROR;

    if (blurLevel.length != 1 || corners.length != 8) {
      return rst;
    }

    rst = ImageRefinerNative.nativeYUV2RGB(frame, frameWidth, frameHeight);
    if (rst != 0) {
      return YtImageRefinerSDK.ErrorCode.NATIVE_ERROR | rst;
    }

    double[] blurScore = new double[1];
    rst = ImageRefinerNative.nativeBlurDetectAll(blurScore);
    if (rst != 0) {
      return YtImageRefinerSDK.ErrorCode.NATIVE_ERROR | rst;
    }

    blurLevel[0] = blurScore[0];
    // While fewer than maxFocusCheckCount rounds have passed, a score not above blurThreshold (NaN
    // included, by the negated test) yields TOO_BLUR. With the defaults 5 and 4, the sixth blurry
    // frame in a row starts a new round, and after four rounds blurry frames go on to detection.
    if (requestFocusCount < maxFocusCheckCount && !(blurLevel[0] > blurThreshold)) {
        rst = ErrorCode.TOO_BLUR;
        continueBlurCount++;
        if (continueBlurCount > blurCountThreshold) {
            continueBlurCount = 0;
            requestFocusCount++;
        }
    } else {
    continueBlurCount = 0;
    // Search region: the target preview rect widened around its origin
    int[] roi = new int[] {0, 0, -1, -1};
    // With the default rect (55,55)-(585,425), this gives x 33, y 44, width 848 and height 481.
    roi[0] = (int) (targetPreviewRect.left * 0.6);
    roi[1] = (int) (targetPreviewRect.top * 0.8);
    roi[2] = (int) ((targetPreviewRect.right - targetPreviewRect.left) * 1.6);
    roi[3] = (int) ((targetPreviewRect.bottom - targetPreviewRect.top) * 1.3);

    // First pass, with an empty ROI array, fills the caller's corners, which are the ones measured
    // below.
    rst = ImageRefinerNative.nativeDetectFrame(new int[0], corners, detect_corner_type, keys_opt, 1.5, 2.0);

    rst = YtImageRefinerSDK.ErrorCode.TARGET_NOT_FOUND;
    if (corners[0] != 0) {
        int[] realCorners = new int[8];
        // Second pass over the widened roi; only its first value is checked, to choose which size
        // checks apply.
        int status = ImageRefinerNative.nativeDetectFrame(roi, realCorners, detect_corner_type, keys_opt, 1.5, 2.0);

        Point[] points = new Point[4];
        points[0] = new Point((int)(corners[0] * ratio.x), (int)(corners[1] * ratio.y));
        points[1] = new Point((int)(corners[2] * ratio.x), (int)(corners[3] * ratio.y));
        points[2] = new Point((int)(corners[4] * ratio.x), (int)(corners[5] * ratio.y));
        points[3] = new Point((int)(corners[6] * ratio.x), (int)(corners[7] * ratio.y));

        double l0 = Utils.distanceOf2Points(points[0], points[1]);
        double l1 = Utils.distanceOf2Points(points[1], points[2]);
        double l2 = Utils.distanceOf2Points(points[2], points[3]);
        double l3 = Utils.distanceOf2Points(points[3], points[0]);

        // Quadrilateral area estimated from its side lengths, relative to the target rect area
        double p = (l0 + l1 + l2 + l3) / 2;
        // For a 530x370 rectangle, p is 900 and s is sqrt(370*530*370*530) = 196100, which gives a
        // ratio of 1.0 against the default rectSize.
        double s = Math.sqrt((p - l0) * (p - l1) * (p - l2) * (p - l3));
        double realAreaRatio = s / rectSize;

        if (realCorners[0] != 0) {
            if (realAreaRatio < areaRatioLowerThreshold) {
                rst = ErrorCode.TOO_FAR;
            } else if (realAreaRatio > areaRatioUpperThreshold) {
                rst = ErrorCode.TOO_NEAR;
            } else {
                // With the default threshold of 4, three in-range frames return KEEP_STILL and the
                // fourth returns 0; success does not clear the counter, so later in-range frames
                // keep returning 0.
                if (++continueValidRatioCount >= validFrameCountThreshold) {
                    rst = 0;
                } else {
                    rst = ErrorCode.KEEP_STILL;
                }
            }
        } else {
            // With no match in the roi, only an oversized target is reported; anything else stays
            // TARGET_NOT_FOUND.
            if (realAreaRatio > areaRatioUpperThreshold) {
                rst = ErrorCode.TOO_NEAR;
            }
        }
    }
    }

    // TOO_BLUR, TOO_FAR, TOO_NEAR and TARGET_NOT_FOUND break the run of in-range frames; the early
    // returns for bad parameters or native errors leave it untouched.
    if (rst != 0 && rst != ErrorCode.KEEP_STILL) {
        continueValidRatioCount = 0;
    }

    return rst;
  }

  public int deInit() {
    return ImageRefinerNative.nativeDeInit();
  }

  /**
   * Resets thresholds and counters and sets the rect to an area of 530*370 = 196100 before native
   * init; returns the native result.
   */
  public int init(String licence) {
    blurThreshold = 0.5;
    areaRatioLowerThreshold = 0.5;
    areaRatioUpperThreshold = 1.3f;
    validFrameCountThreshold = 4;
    blurCountThreshold = 5;
    maxFocusCheckCount = 4;
    requestFocusCount = 0;
    continueBlurCount = 0;
    continueValidRatioCount = 0;
    targetPreviewRect = new Rect(55, 55, 585, 425);
    rectSize = targetPreviewRect.width() * targetPreviewRect.height();
    ratio = new Point(1, 1);
    return ImageRefinerNative.nativeInit(licence);
  }

  public double getAreaRatioLowerThreshold() {
    return areaRatioLowerThreshold;
  }

  public double getAreaRatioUpperThreshold() {
    return areaRatioUpperThreshold;
  }

  public double getBlurThreshold() {
    return blurThreshold;
  }

  public Rect getTargetPreviewRect() {
    return targetPreviewRect;
  }

  public void setAreaRatioLowerThreshold(double areaRatioLowerThreshold) {
    this.areaRatioLowerThreshold = areaRatioLowerThreshold;
  }

  public void setAreaRatioUpperThreshold(double areaRatioUpperThreshold) {
    this.areaRatioUpperThreshold = areaRatioUpperThreshold;
  }

  public void setBlurCountThreshold(int blurCountThreshold) {
    this.blurCountThreshold = blurCountThreshold;
  }

  public void setBlurThreshold(double blurThreshold) {
    this.blurThreshold = blurThreshold;
  }

  public void setMaxFocusCheckCount(int maxFocusCheckCount) {
    this.maxFocusCheckCount = maxFocusCheckCount;
  }

  public void setRatio(Point realImageSizeRatio) {
      this.ratio = realImageSizeRatio;
  }

  /**
   * Recomputes rectSize so area ratios follow the new rect.
   */
  public void setTargetPreviewRect(Rect targetPreviewRect) {
    this.targetPreviewRect = targetPreviewRect;
    this.rectSize = this.targetPreviewRect.width() * this.targetPreviewRect.height();
  }

  public void setValidFrameCountThreshold(int validFrameCountThreshold) {
        this.validFrameCountThreshold = validFrameCountThreshold;
  }

  private YtImageRefinerSDK() {

  }
}
