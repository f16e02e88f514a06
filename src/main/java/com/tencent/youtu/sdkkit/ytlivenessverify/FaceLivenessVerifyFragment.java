/*
 * Runs a camera-driven liveness check screen. It opens a camera picked by the configured facing
 * and hands that camera and a set of callbacks to the framework singleton. It then feeds each
 * preview frame into the framework and turns the framework's event maps into tips, ring colours,
 * countdowns and a final success or failure call on the kit's result listener. Options read in
 * onCreate (retry limit, request logging, image dumping, manual trigger, camera facing) shape what
 * later events do. startPreview forwards frames only after openCamera has set mOpenedCamera, and
 * closeCamera deinitialises the framework before it releases the camera.
 */
package com.tencent.youtu.sdkkit.ytlivenessverify;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.youtu.R;
import com.tencent.youtu.sdkkit.YtSDKKit;
import com.tencent.youtu.sdkkit.uicommon.CircleBarView;
import com.tencent.youtu.sdkkit.uicommon.CircleMaskSurfaceView;
import com.tencent.youtu.sdkkit.uicommon.SensorShower;
import com.tencent.youtu.sdkkit.uicommon.component.CustomDialog;
import com.tencent.youtu.sdkkit.uicommon.component.PreviewFrameLayout;
import com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment;
import com.tencent.youtu.sdkkit.uicommon.sufaceHolder.YtCameraSurfaceHolder;
import com.tencent.youtu.sdkkitframework.common.YtCameraSetting;
import com.tencent.youtu.sdkkitframework.common.YtLogger;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;
import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper;
import com.tencent.youtu.ytagreflectlivecheck.ui.YTReflectLayout;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StorageDirectoryHelper;

/**
 * Lifecycle, camera and click hooks are BaseFragment overrides. The fields below are shared by the
 * event handler on the main thread, the camera setup, and the options read in onCreate.
 */
public class FaceLivenessVerifyFragment extends BaseFragment {

    private static final String TAG = FaceLivenessVerifyFragment.class.getSimpleName();

    /**
     * Put into the Authorization header of every network request the framework asks this fragment
     * to send.
     */
    private static final String SIGN_EXPIRED_DATA = "YOUR_AUTHORIZATION_SIGN";

    private YtSDKKit.YtSDKKitWorkMode workMode;

    private PreviewFrameLayout previewLayout;
    private CircleMaskSurfaceView mPreview;
    private TextView mFaceCommandTv;
    public TextView mNumTipView;
    public TextView numView;
    public Button numTipButton;
    private TextView mLuxTv;

    /**
     * When true, a "pass" event does not start liveness at once. It shows numTipButton after two
     * seconds, and liveness starts only when the user taps it.
     */
    private  boolean mManualTrigger = false;
    /**
     * Checked for zero in the "pass" branch and reset to zero whenever a process_action event
     * arrives.
     */
    private int numShowCount = 0;
    private YTReflectLayout mYTReflectLayout;
    private ProgressBar timeoutPgrBar;
    private TextView timeoutTv;
    private RelativeLayout timeoutRl;
    private CustomDialog mDialog;
    /**
     * Filled only when more than one camera exists, because the single-camera path skips
     * getRotate. Otherwise it stays 0 when passed on as currentRotateState.
     */
    private int mRotate;
    /**
     * Set together with mOpenedCamera by openCamera. closeCamera nulls the camera so a second
     * close does nothing.
     */
    public int mOpenedCameraId = 0;
    public Camera mOpenedCamera;
    public CircleBarView circleBarView;
    /**
     * Ring colours: opaque green for a passing face, opaque red for a missing or failing one, and
     * fully transparent to hide a layer.
     */
    private int faceOk = Color.rgb(0, 255, 0);
    private int faceNo = Color.rgb(255, 0, 0);
    private int faceClear = Color.argb(0, 0, 0, 0);
    /**
     * retryCount counts failed process_action events. While it stays at or below maxRetryCount,
     * the framework is reset instead of reporting failure. The default limit of 0 means the first
     * failure is reported.
     */
    private int retryCount = 0;
    private int maxRetryCount = 0;
    /**
     * cdTimer drives the visible timeout countdown. lipTimer delays showing the manual start
     * button. Each is replaced when its event fires again.
     */
    private CountDownTimer cdTimer = null;
    private CountDownTimer lipTimer = null;
    private boolean canRecord;
    public YtCameraSurfaceHolder mCameraSurfaceHolder = null;

    /**
     * Both flags default to false and are switched on only by the work-mode config in onCreate.
     */
    private boolean mNeedRequestLog = false;
    private boolean mNeedPng = false;
    /**
     * Random per fragment instance, so dumped images from one session share one folder.
     */
    private String mSessionId = UUID.randomUUID().toString();

    /**
     * Millisecond timestamp pattern used to name dump and log files. Two files made in the same
     * millisecond get the same name, and the second reuses the first file.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS");
    /**
     * A single worker thread, shared by all instances because it is static, so image writes run
     * one after another off the main thread.
     */
    private static ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public boolean isAuthStart = true;

    /**
     * Guarded because callbacks can arrive after the fragment has been detached, when getActivity
     * returns null.
     */
    private void finishSelf() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Reads the window's brightness override. In WindowManager.LayoutParams, a negative value
     * means no override, so the system brightness applies.
     */
    private float getBrightness() {
        return getActivity().getWindow().getAttributes().screenBrightness;
    }

    /**
     * Called on every resume so the fragment view keeps key focus. Back is handled on ACTION_UP
     * only, so press and release do not both finish the screen. Returning true consumes it, and
     * other keys fall through as false.
     */
    private void getFocus() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    finishSelf();

                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * canRecord is cleared on the caller's thread before any UI work. Everything else is posted to
     * the main looper, because framework events may arrive on another thread. In one runnable the
     * keys are handled in this order: ui_tips, ui_action, then process_action. A single map can
     * update the tip and end the process.
     */
    private void handleEvents(final  HashMap<String, Object> eventDict) {

        if (eventDict.containsKey("ui_action")) {
            if (eventDict.get("ui_action").equals("network_request")) {
                canRecord = false;
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventDict.containsKey("ui_tips")) {

                    try {
                        // Treats the tip value as a string resource name. getIdentifier returns 0
                        // when no such resource exists, getString(0) then throws, and the catch
                        // below shows the raw key instead.
                        String packageName = getActivity().getBaseContext().getPackageName();
                        int i = getResources().getIdentifier((String) eventDict.get("ui_tips"), "string", packageName);

                        if(eventDict.get("ui_tips") == "fl_pose_not_in_rect" && mManualTrigger){
                            YtLogger.d(TAG, "send cancel.....");
                            YtSDKKitFramework.getInstance().fireEvent(YtSDKKitFramework.YtFrameworkFireEventType.YT_EVENT_TRIGGER_CANCEL_LIVENESS, null);
                        }

                        String tipText = getResources().getString(i);
                        String extraTipsText = "";
                        // An optional second key is resolved the same way and prefixed with a
                        // newline so it shows on its own line.
                        if (eventDict.containsKey("ui_extra_tips")) {
                            extraTipsText = (String) eventDict.get("ui_extra_tips");
                            if (extraTipsText != "") {
                                i = getResources().getIdentifier((String) eventDict.get("ui_extra_tips"), "string", packageName);
                                extraTipsText = "\n" + getResources().getString(i);
                            }

                        }
                        // For a six-character tip and a five-character extra (newline included),
                        // the span covers characters 6 to 11. Only the extra line is drawn at half
                        // size and in red.
                        SpannableString ss = new SpannableString(tipText + extraTipsText);  //定义需要更改属性的内容
                        if (extraTipsText != "") {
                            ss.setSpan(new RelativeSizeSpan(0.5f), tipText.length(), tipText.length() + extraTipsText.length(), 0);
                            ss.setSpan(new ForegroundColorSpan(Color.RED), tipText.length(), tipText.length() + extraTipsText.length(), 0);
                        }
                        mFaceCommandTv.setText(ss);
                    } catch (Exception ex) {
                        // Fallback for any lookup failure: shows the tip key itself so the user
                        // still sees something.
                        mFaceCommandTv.setText((String) eventDict.get("ui_tips"));
                    }

                }

                if (eventDict.containsKey("ui_action")) {
                    if (eventDict.get("ui_action").equals("network_request")) {
                        // While a request is in flight the ring background is cleared and the
                        // green progress loader runs, started with an argument of 1000.
                        circleBarView.setBgColor(faceClear);
                        circleBarView.setProgressColor(faceOk);
                        circleBarView.startLoading(1000);
                    } else if (eventDict.get("ui_action").equals("not_pass")) {
                        // A failing check turns the tip text and the ring red. It cancels a
                        // pending manual-start delay and hides its button, so the user cannot
                        // start from a stale pass.
                        mFaceCommandTv.setTextColor(Color.parseColor("#e94b2c"));
                        circleBarView.setBgColor(faceNo);
                        circleBarView.setProgressColor(faceClear);
                        if(lipTimer != null) {
                            lipTimer.cancel();
                            numTipButton.setVisibility(View.GONE);
                        }
                    } else if (eventDict.get("ui_action").equals("pass")) {
                        mFaceCommandTv.setTextColor(Color.parseColor("#409eff"));
                        circleBarView.setBgColor(faceOk);
                        circleBarView.setProgressColor(faceClear);
                        // In manual mode the button appears 2000 ms after the pass, and its click
                        // listener (set in init) calls startLiveness. Otherwise liveness starts
                        // right away.
                        if (mManualTrigger && numShowCount == 0){
                            numShowCount = 0;
                            lipTimer = new CountDownTimer(2000, 100) {
                                @Override
                                public void onTick(long millisUntilFinished) {}
                                @Override
                                public void onFinish() {
                                    numTipButton.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        }else {
                            startLiveness();
                        }

                    } else if (eventDict.get("ui_action").equals("process_finished")) {
                        circleBarView.stopLoading();
                    } else if (eventDict.get("ui_action").equals("timeout_count_begin")) {
                        // Cancelling the previous timer first keeps only one countdown running
                        // when the event repeats.
                        if (cdTimer != null) {
                            cdTimer.cancel();
                        }
                        timeoutRl.setVisibility(View.VISIBLE);
                        // The event must carry countdown_time as a Long, taken as milliseconds
                        // because CountDownTimer works in milliseconds. Any other type throws on
                        // the main thread.
                        final long time = (Long) eventDict.get("countdown_time");
                        cdTimer = new CountDownTimer(time, 100) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Whole seconds are shown, truncated, so 2900 ms left shows "2".
                                // Progress is the elapsed percentage: with time 10000 and 7500
                                // left, (2500 * 100) / 10000 gives 25.
                                timeoutTv.setText(millisUntilFinished / 1000 + "");
                                timeoutPgrBar.setProgress((int) (time - millisUntilFinished) * 100 / (int) time);
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }else if (eventDict.get("ui_action").equals("ui_number_update")){
                        // The framework pushes the digits to show. They are written straight into
                        // the number view, whether or not startLiveness has made it visible.
                        String nums = (String) eventDict.get("message");
                        TextView textView = (TextView) $(R.id.yt_live_num_textview);
                        textView.setText(nums);
                    }
                }

                if (eventDict.containsKey("process_action")) {
                    // Any final outcome hides the manual and lip-read number views. mNumTipView
                    // and numView are bound only by startLiveness in lip-read mode, so here they
                    // can be null; the resulting exception is caught and logged.
                    numShowCount = 0;
                    try{
                        numTipButton.setVisibility(View.GONE);
                        mNumTipView.setVisibility(View.GONE);
                        numView.setVisibility(View.GONE);
                    }catch (Exception ex){
                        YtLogger.e(TAG,ex.getLocalizedMessage());
                    }

                    if (eventDict.get("process_action").equals("succeed")) {
                        // The activity is finished before the listener is called, so the listener
                        // runs after this screen has been asked to close.
                        finishSelf();


                        String cmpMessage = "";
                        int cmpScore = 0;
                        // If cmp_message is present, cmp_score must be an Integer. For message
                        // "ok" and score 80, extra becomes "\n比对结果：ok 分数:80".
                        if (eventDict.containsKey("cmp_message")) {
                            cmpMessage = (String) eventDict.get("cmp_message");
                            cmpScore = (Integer) eventDict.get("cmp_score");
                            cmpMessage = "\n" + "比对结果：" + cmpMessage +
                                    " " + "分数" + ":" + cmpScore;
                        }

                        HashMap<String, Object> resultDict = new HashMap<>();
                        resultDict.put("info", eventDict.get("message"));
                        resultDict.put("extra", cmpMessage);

                        YtSDKKit.getInstance().getSDKKitResultListener().onProcessSucceed(resultDict);
                    } else if (eventDict.get("process_action").equals("failed")) {
                        // With maxRetryCount 2, the first and second failures give counts 1 and 2
                        // and reset the framework. The third gives 3 > 2 and reports.
                        retryCount += 1;
                        if (retryCount <= maxRetryCount) {
                            YtSDKKitFramework.getInstance().reset();
                        } else {
                            // error_code must be an Integer. A missing ui_error becomes an empty
                            // string, so the message never ends in "null".
                            int code = (Integer) eventDict.get("error_code");
                            String msg = (String) eventDict.get("message");
                            finishSelf();
                            String appendMsg = (String) eventDict.get("ui_error");
                            if (appendMsg == null) {
                                appendMsg = "";
                            }
                            YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(code, msg + appendMsg);
                        }
                    }
                }

            }
        });
    }

    /**
     * Binds the views that handleEvents later drives. The preview is held at 4:3 and the ring
     * starts red. The timeout panel stays hidden until a timeout_count_begin event arrives.
     */
    private void init() {
        mYTReflectLayout = (YTReflectLayout) $(R.id.yt_reflect_layout);

        previewLayout = (PreviewFrameLayout) $(R.id.yt_live_preview_layout);
        previewLayout.setAspectRatio(4.0 / 3.0);
        mPreview = (CircleMaskSurfaceView) $(R.id.yt_live_detection_preview);
        mFaceCommandTv = (TextView) $(R.id.yt_live_tip_textview);
        mLuxTv = (TextView) $(R.id.yt_live_lux_textview);
        circleBarView = (CircleBarView) $(R.id.yt_circle_view);

        circleBarView.setBgColor(faceNo);
        circleBarView.setProgressColor(faceClear);

        timeoutRl = (RelativeLayout) $(R.id.yt_timeout_rl);
        timeoutTv = (TextView) $(R.id.yt_timeout_prg_text);
        timeoutPgrBar = (ProgressBar) $(R.id.yt_timeout_prg_bar);
        timeoutRl.setVisibility(View.GONE);

        numTipButton = (Button) $(R.id.buttonNum);
        numTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLiveness();
            }
        });

    }

    /**
     * Run on each resume. It only drops the reference to any dialog and does not dismiss it.
     */
    private void preview() {
        if (mDialog != null) {
            mDialog = null;
        }
    }




    /**
     * Opens the named asset and decodes it as a bitmap. An IOException from opening is swallowed.
     */
    public static Bitmap readBitmapFromFile(AssetManager assets, String fileName){
        InputStream open = null;
        //获取输入文件流
        try {
            open = assets.open(fileName);
        } catch (IOException e) {
        }
        //获取位图
        return BitmapFactory.decodeStream(open);
    }

    /**
     * Plays the sound id captured at construction once loading completes. The sampleId and status
     * passed to the callback are ignored.
     */
    public final static class LoadListener implements SoundPool.OnLoadCompleteListener {
        private int soundId; //声音资源

        public LoadListener(int soundId) {
            this.soundId = soundId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            /*
             * 第一个参数：soundID
             * 第二个参数：leftVolume左声道
             * 第三个参数：rightVolume右声道
             * 第四个参数：priority 优先级
             * 第五个参数：loop 循环次数，-1为无限循环，0为不循环
             * 第六个参数：rate 回放速度 ，该值在0.5-2.0之间。1为正常速度
             */
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    /** voice relative **/
    private SoundPool soundPool;
    private int soundId;

    /**
     * Acts only when a pool exists and a positive id was loaded. Setting soundPool to null makes
     * repeat calls from onPause, onStop and onDestroy do nothing.
     */
    private void releaseVoiceUnloop() {
        if(soundPool != null && soundId > 0){
            soundPool.stop(soundId);
            soundPool.release();
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }
    }

    /**
     * The sensor and the framework singleton are shut down first. Stopping the preview and
     * removing its callback come before release, so no more frames reach the cleared framework.
     * Each camera step has its own try so a failing stop does not skip release, and finally drops
     * the reference even if release throws.
     */
    @Override
    public void closeCamera() {
        // deinit
        SensorShower.getInstance().stop();
        YtSDKKitFramework.getInstance().deInit();
        YtSDKKitFramework.clearInstance();

        if (mOpenedCamera != null) {
            try {
                mOpenedCamera.stopPreview();
                mOpenedCamera.setPreviewCallback(null);
            } catch (Exception e) {
            }
            try {
                mOpenedCamera.release();
            } catch (Exception e) {
            } finally {
                mOpenedCamera = null;
            }
        }

    }

    /**
     * Builds root/DumpImage/<sessionId>/<timestamp>.png. It returns null only when the directory
     * is missing and cannot be made. A failure to create the file is ignored and the File is still
     * returned.
     */
    public File createPNG() {
        File pic = null;
        File dir = new File(StorageDirectoryHelper.getRootPath()
                + File.separator
                + "DumpImage" + File.separator + mSessionId + File.separator);
        if (!dir.exists() && !dir.mkdirs()) {
            return pic;
        }

        String timestamp = dateFormat.format(new Date());
        String filename = timestamp + ".png";

        pic = new File(dir.getPath() + File.separator + filename);
        if (!pic.exists()) {
            try {
                pic.createNewFile();
            } catch (Exception ex) {
            }
        }

        return pic;

    }

    /**
     * Same as createPNG but with a .txt name under a single RequestLog folder shared by all
     * sessions.
     */
    public File createRequestFile() {
        File pic = null;
        File dir = new File(StorageDirectoryHelper.getRootPath()
                + File.separator + "RequestLog" + File.separator);
        if (!dir.exists() && !dir.mkdirs()) {
            return pic;
        }

        String timestamp = dateFormat.format(new Date());
        String filename = timestamp + ".txt";

        pic = new File(dir.getPath() + File.separator + filename);
        if (!pic.exists()) {
            try {
                pic.createNewFile();
            } catch (Exception ex) {
            }
        }

        return pic;

    }

    /**
     * Reports user cancellation through the result listener with a fixed numeric code and the
     * localized msg_user_cancel text.
     */
    @Override
    public void onCancel() {

        finishSelf();
        String packageName = getActivity().getPackageName();
        int i = getResources().getIdentifier("msg_user_cancel", "string", packageName);
        YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(6291457, getString(i));
    }

    @Override
    public void onClick(View v) {
        // Only the top-left back area is handled. Clicks on any other view are ignored.
        int buttonId = v.getId();
        if (buttonId == R.id.yt_back_relativelayout) {
            YtLogger.i(TAG, "左上角返回键：用户验证中取消");
            onCancel();
        }
    }

    /**
     * Passed to every popTip call made while opening the camera. OK finishes the screen and stops
     * the ring loader on the main thread, and cancel does nothing.
     */
    private IPopTipHandler popTipHandler;

    /**
     * Each bitmap is written on the shared single-thread executor as a PNG. Any exception is
     * swallowed, so a failed dump does not affect the check.
     */
    private void writePNG(final Bitmap bitmap) {

        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {

                FileOutputStream out = null;
                try {
                    File pic = createPNG();
                    out = new FileOutputStream(pic);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    out.flush();

                } catch (Exception ex) {

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Log level is set before super.onCreate so that logging during the base class setup
        // already uses it.
        YtLogger.setLogLevel(4);

        super.onCreate(savedInstanceState);

        popTipHandler = new IPopTipHandler() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onOK() {
                finishSelf();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        circleBarView.stopLoading();
                    }
                });
            }
        };

        // Must run before onStart, which wires the preview surface only when mCameraSurfaceHolder
        // exists.
        initYoutuInstance();

        JSONObject uiConfig = YtSDKKit.getInstance().getUIConfig(YtSDKKit.getInstance().getCurrentSDKKitWorkMode());
        JSONObject workModeConfig = YtSDKKit.getInstance().getSDKConfig(YtSDKKit.getInstance().getCurrentSDKKitWorkMode());
        // Keys are read in order inside one try. If one value has the wrong type, getInt or
        // getBoolean throws and every later key keeps its default.
        try {
            if(uiConfig.has("max_retry_count")){
                maxRetryCount = uiConfig.getInt("max_retry_count");
            }

            if(workModeConfig.has("need_request_log")){
                mNeedRequestLog = workModeConfig.getBoolean("need_request_log");
            }

            if (workModeConfig.has("need_png")) {
                mNeedPng = workModeConfig.getBoolean("need_png");
            }

            if(workModeConfig.has("manual_trigger")){
                mManualTrigger = workModeConfig.getBoolean("manual_trigger");
            }

            if(workModeConfig.has("camera_facing")){
                cameraFacing = workModeConfig.getInt("camera_facing");
            }


        }catch (JSONException ex){
            ex.getLocalizedMessage();
        }


        // Readings below 0 show the dark message and above 175 the bright message; everything else
        // shows normal. A reading of 200 shows bright and 100 shows normal.
        SensorShower.getInstance().start(getActivity().getApplicationContext(), new SensorShower.OnGetValue() {
            @Override
            public void onGetValue(float value) {

                if (value < 0) {
                    String packageName = getActivity().getPackageName();
                    int i = getResources().getIdentifier("msg_light_dark", "string", packageName);
                    mLuxTv.setText(getString(i));
                }
                else if (value > 175) {
                    String packageName = getActivity().getPackageName();
                    int i = getResources().getIdentifier("msg_light_bright", "string", packageName);
                    mLuxTv.setText(getString(i));
                }
                else {
                    String packageName = getActivity().getPackageName();
                    int i = getResources().getIdentifier("msg_light_norm", "string", packageName);
                    mLuxTv.setText(getString(i));
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sound is released at each of pause, stop and destroy, so whichever runs first frees it.
        releaseVoiceUnloop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVoiceUnloop();
        // The framework is paused with the fragment and resumed in onResume, so frame processing
        // follows the screen's visibility.
        YtSDKKitFramework.getInstance().doPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Key focus is taken again on each resume so the back-key listener keeps working after the
        // fragment returns to the foreground.
        getFocus();

        preview();

        YtSDKKitFramework.getInstance().doResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The surface keeps the screen on while it is shown and is handed to the camera surface
        // holder created in onCreate.
        if(mCameraSurfaceHolder != null) {
            SurfaceHolder surfaceHolder = mPreview.getHolder();
            surfaceHolder.setKeepScreenOn(true);
            mCameraSurfaceHolder.setSurfaceHolder(surfaceHolder);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseVoiceUnloop();
    }

    /**
     * Writes a window brightness override. Failures, such as a detached activity, are only logged.
     */
    private void setBrightness(float brightness) {
        try {
            Window localWindow = getActivity().getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.screenBrightness = brightness;
            localWindow.setAttributes(localLayoutParams);
        }catch (Exception ex){
            YtLogger.e(TAG, ex.getLocalizedMessage());
        }
    }

    /**
     * In lip-read mode the number views are bound and shown here first; handleEvents relies on
     * this before it can hide them. The begin event is fired next, and the manual button is then
     * hidden so it cannot fire twice.
     */
    private void startLiveness(){
        if(YtSDKKit.getInstance().getCurrentSDKKitWorkMode() == YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_LIP_READ) {
            mNumTipView = (TextView) $(R.id.yt_live_num_tip_textview);
            numView = (TextView) $(R.id.yt_live_num_textview);
            YtLogger.d(TAG, "yt_live_num_textview content: " + numView.getText());
            numView.setVisibility(View.VISIBLE);
            mNumTipView.setVisibility(View.VISIBLE);
        }

        YtSDKKitFramework.getInstance().fireEvent(YtSDKKitFramework.YtFrameworkFireEventType.YT_EVENT_TRIGGER_BEGIN_LIVENESS, null);
        numTipButton.setVisibility(View.GONE);
    }
    @Override
    public void openCamera() {
        // With a single camera, index 0 is opened whatever its facing. Otherwise the first camera
        // whose facing matches is opened. With back at 0, front at 1 and cameraFacing front (1),
        // camera 1 is opened. If nothing matches, mOpenedCamera stays null and a tip is shown.
        canRecord = true;
        try {
            int cameraCount = Camera.getNumberOfCameras();
            if (cameraCount >= 1) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < cameraCount; i++) {
                    if(1 == cameraCount){
                        mOpenedCamera = Camera.open(0);
                        mOpenedCameraId = 0;
                        break;
                    }
                    Camera.getCameraInfo(i, info);
                    if (info.facing == cameraFacing) {
                        mOpenedCamera = Camera.open(i);
                        mOpenedCameraId = i;
                        mRotate = YtCameraSetting.getRotate(getActivity().getApplicationContext(), mOpenedCameraId, info.facing);
                        break;
                    }
                }
            }

            if (mOpenedCamera == null) {
                popTip("No available camera", "", popTipHandler);
            } else {

                // A nonzero result from camera setup shows a tip and returns before the framework
                // is initialised.
                int ret = YtCameraSetting.initCamera(getActivity().getApplicationContext(), mOpenedCamera, mOpenedCameraId);
                if (ret != 0) {
                    popTip("Camera setting failed", "", popTipHandler);
                    return;
                }

                // The platform context carries the chosen camera, its id and rotation to the
                // framework. reflectLayout is left null, and reflection changes arrive through the
                // listener instead.
                YtSDKKitFramework.YtSDKPlatformContext platformContext = YtSDKKitFramework.getInstance().getPlatformContext();

                platformContext.currentCamera = mOpenedCamera;
                platformContext.currentCameraId = mOpenedCameraId;
                platformContext.currentRotateState = mRotate;
                platformContext.reflectLayout = null;
                // Applies the reflection colour filter and brightness. Calls from other threads
                // are posted to the main looper, because views and window attributes must be
                // changed on the UI thread.
                platformContext.reflectListener = new YtSDKKitFramework.IYTReflectListener() {
                    @Override
                    public void onReflectEvent(final ColorMatrixColorFilter colorMatrixColorFilter, final float brightness) {

                        YtLogger.d(TAG,"on reflection event");
                        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
                            mYTReflectLayout.setColorMatrixColorFilter(colorMatrixColorFilter);
                            setBrightness(brightness);
                        }else {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mYTReflectLayout.setColorMatrixColorFilter(colorMatrixColorFilter);
                                    setBrightness(brightness);
                                }
                            });
                        }
                    }

                    @Override
                    public float onGetAppBrightness() {
                        return getBrightness();
                    }

                    @Override
                    public void onReflectStart(long timestamp) {
                        YtLogger.d(TAG,"on reflection start " + timestamp);
                    }
                };

                // getFrameResult and base64Encode return null, and detectActionDone does nothing.
                // getVoiceData returns the whole asset as bytes, or null when the asset is empty
                // or cannot be read.
                platformContext.baseFunctionListener = new YtSDKKitFramework.IYTBaseFunctionListener() {
                        @Override
                        public HashMap<String, Integer> getFrameResult(Object pb) {
                            return null;
                        }

                        @Override
                        public byte[] getVoiceData() {
                            byte[] bytes = null;
                            try{
                                InputStream in = getResources().getAssets().open("readnum6098.spx");
                                if (in.available() != 0) {
                                    bytes = new byte[in.available()];
                                }
                                in.read(bytes);
                                in.close();
                            }catch (Exception ex) {
                            }
                            return bytes;
                        }

                        @Override
                        public String base64Encode(byte[] originData, int originOffset) {
                            return null;
                        }

                        @Override
                        public void detectActionDone(int detectAction) {

                        }
                    };

                platformContext.currentAppContext = getActivity().getApplicationContext();

                // The current work mode name must match a framework enum constant. Otherwise
                // valueOf throws and the outer catch reports a camera error.
                YtSDKKitFramework.YtSDKKitFrameworkWorkMode workMode = YtSDKKitFramework.YtSDKKitFrameworkWorkMode.valueOf(YtSDKKit.getInstance().getCurrentWorkMode());
                YtSDKKitFramework.getInstance().init(platformContext,
                        YtSDKKit.getInstance().getSDKConfig(YtSDKKit.getInstance().getCurrentSDKKitWorkMode()),
                        workMode,
                        YtSDKKitConfigHelper.getPipleStateNames(workMode),
                        new YtSDKKitFramework.IYtSDKKitFrameworkEventListener() {
                            @Override
                            public void onNetworkRequestEvent(String requestId, String requestContent, final HashMap<String, String> headers, YtSDKKitFramework.IYtSDKKitNetResponseParser netResponseParser) {

                                YtLogger.d(TAG, "request content size:" + requestContent.length());
                                if (mNeedRequestLog) {
                                    writeFile(createRequestFile(), requestContent);
                                }
                                HashMap<String, String> modifiedHeaders = headers;
                                if (modifiedHeaders == null) {
                                    modifiedHeaders = new HashMap<String, String>();
                                }

                                modifiedHeaders.put("Authorization",SIGN_EXPIRED_DATA);

                                YtSDKKitNetHelper.getInstance().sendNetworkRequest(requestId,requestContent,modifiedHeaders,netResponseParser);
                            }

                            @Override
                            public void onFrameworkEvent(HashMap<String, Object> eventDict) {
                                handleEvents(eventDict);
                            }
                        });

            }
        } catch (Exception e) {
            // Any failure while opening or initialising shows a tip, finishes the screen, and
            // reports a fixed numeric code with the localized msg_cam_error text.
            popTip("Open camera failed", "" + e, popTipHandler);
            finishSelf();
            String packageName = getActivity().getPackageName();
            int i = getResources().getIdentifier("msg_cam_error", "string", packageName);
            YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(3145730, getString(i));
        }
    }

    /**
     * Creates a pool with at most one stream on the system audio stream. The argument is a raw
     * resource id, and playback starts in LoadListener once loading finishes.
     */
    public void playVoice(int number){
        soundPool = new SoundPool(1,AudioManager.STREAM_SYSTEM, 1);
        if (getActivity() == null) {
            return;
        }
        soundId = soundPool.load(getActivity().getApplicationContext(), number, 1);
        soundPool.setOnLoadCompleteListener(new FaceLivenessVerifyFragment.LoadListener(soundId));
    }

    @Override
    public void setFragmentView() {
        // Inflates the layout, hides the title and binds the back area before init binds the
        // widgets that handleEvents uses.
        setView(R.layout.yt_liveness_fragment_layout);
        setTitleGone();
        $$(R.id.yt_back_relativelayout);
        init();
    }

    @Override
    public void startPreview(SurfaceHolder holder) {
        try {
            if (mOpenedCamera != null) {
                mOpenedCamera.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] camFrame, Camera camera) {

                        Camera.Size size = camera.getParameters().getPreviewSize();
                        YtSDKKitFramework.getInstance().updateWithFrameData(camFrame, size.width, size.height, 1);
                    }
                });
                mOpenedCamera.setPreviewDisplay(holder);
                mOpenedCamera.startPreview();
            }
        } catch (Exception ex) {
            finishSelf();
            String packageName = getActivity().getPackageName();
            int i = getResources().getIdentifier("msg_cam_error", "string", packageName);
            YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(3145730, getString(i));
        }
    }

    /**
     * Opens the file in append mode, so successive requests pile up in one file. Errors are
     * swallowed, and finally closes the writer even after a failed write.
     */
    public void writeFile(File logFile, String content) {
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(logFile, true)));
            out.println(content);
            out.flush();
        } catch (Exception e) {

        } finally {
            if(out != null) {
                out.close();
            }
        }
    }

    /**
     * The holder keeps a reference to this fragment. It is built once per instance in onCreate,
     * before onStart uses it.
     */
    private void initYoutuInstance() {
        mCameraSurfaceHolder = new YtCameraSurfaceHolder(this);
    }
}
