/*
 * Application delegate run under Tinker that starts the app in stages. onBaseContextAttached
 * stores the application, process names and context, and sets up the patch machinery. Unless the
 * process is in patch mode, it then loads patched native libraries, registers services and applet
 * APIs, sets up optional built-in VPNs, and installs the activity interceptor. onCreate picks the
 * old or new launch pipeline from stored flags, runs it, and starts the meeting SDK and boot
 * lifecycle where the process allows. The later callbacks forward to the boot wrapper and mostly
 * skip work in patch mode, while static fields expose the application and the splash flag.
 */
package com.tencent.wework.launch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.lazzzest.arch.lifecycle.BootApplicationWrapper;
import com.tencent.mm.api.IWxApp;
import com.tencent.mm.api.IWxAppApi;
import com.tencent.solinker.SoLinkerManager;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.library.TinkerLoadLibrary;
import com.tencent.wecomponent.MK;
import com.tencent.wemeet.sdk.AppInitializer;
import com.tencent.wemeet.tmsdk.impl.ApplicationLifeCycleManager;
import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwResources;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.launch.init.LaunchManager;
import com.tencent.wework.launch.init.LaunchManagerV2;
import com.tencent.wework.msg.views.floatwindow.floatwindow.FloatWindowUtils;
import com.tencent.wework.patch.daemon.PatchLaunchManager;
import com.tencent.wework.soload.SoLoadProxy;
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister;

import java.lang.reflect.Method;

import unnamed.ActivityStack;
import unnamed.AppLogger;
import unnamed.ClipboardEventManager;
import unnamed.ContextHolder;
import unnamed.LaunchConfigStore;
import unnamed.LaunchFallbackSwitch;
import unnamed.Logger3;
import unnamed.PatchVersionManager;
import unnamed.ProcessTagManager;
import unnamed.RuntimeModeHelper;
import unnamed.SdkInitializer;
import unnamed.ServiceBootstrap;
import unnamed.ServiceInitializer;
import unnamed.TinkerInitializer;
import unnamed.TinkerManager;
import unnamed.TinkerSoLoader;
import unnamed.VpnSdkManager;
import unnamed.WxAppRegistrar;

public class WwApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "WwApplicationLike";

    static {
        // Runs once when the class loads, before the constructor or any lifecycle callback.
        ActivityStack.init();
    }

    /**
     * Filled in onBaseContextAttached; getCurApplication returns null before then.
     */
    private static Application sApplication;
    private BootApplicationWrapper bootApplicationWrapper;
    /**
     * Starts true and is set back to true on each non-patch onCreate. Only setAppSplashShowed
     * clears it, and showAppSplash reads it.
     */
    private static boolean sShowLaunchSplash = true;

    public static boolean sIsAppStartCheckAvailableStore = false;
    public static boolean sIsMainProcess = false;

    public static boolean sIsBackProcess = false;


    public WwApplicationLike(Application application, int tinkerFlags,
                             boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                             long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
        this.bootApplicationWrapper = new BootApplicationWrapper(application);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // Set up before the superclass hook and before the patched native libraries are loaded
        // further down.
        if (BuildConfig.IS_SO_PRESS) {
            SoLinkerManager.getInstance().init(base, false);
        }
        super.onBaseContextAttached(base);
        new StringBuilder().append("onBaseContextAttached, BUILT_IN_VPN_FOR_SD=").append(BuildConfig.BUILT_IN_VPN_FOR_SD).append(", BUILT_IN_VPN=").append(BuildConfig.BUILT_IN_VPN);
        // From here on, getCurApplication works in every mode, including patch mode. The names
        // below derive from the package: for com.example, the other process names become
        // com.example:Push and com.example:wxa_container.
        WwApplicationLike.sApplication = getApplication();

        // 基础上下文获取
        WwUtil.context = base;

        // 主进程名设置
        WwUtil.mainProcessName = getApplication().getPackageName();
        // 推送进程名
        WwUtil.pushProcessName = WwUtil.mainProcessName + ":Push";
        // 小程序进程名
        WwUtil.wxaProcessName = WwUtil.mainProcessName + ":wxa_container";

        // Bootstrap and Tinker setup run in every process mode, because they come before the
        // patch-mode return.
        ServiceBootstrap.instance.start();

        TinkerManager.getInstance().initApp(this);
        // initTinker runs after initApp has been handed this delegate. It swallows any Throwable,
        // so a Tinker failure does not stop attach.
        initTinker();

        // A patch-mode process stops here, with no patch loading, services, applets, VPN or
        // activity interceptor. This matches the early return in onCreate.
        if (RuntimeModeHelper.instance.isPatchMode()) {
            return;
        }

        // 检查Patch情况
        applyPatch();
        // 安装补丁中的so
        installTinkerSo(base);

        // Holds the base context for now; onCreate later replaces it, and WwUtil.context, with the
        // Application.
        ContextHolder.context = base;

        ServiceInitializer.init();

        // sdk初始化
        SdkInitializer.init(base);

        WwUtil.init();

        // 初始化 MK
        MK.registerService(IWxApp.class, "com.tencent.mm.plugin.appbrand.temp.WxAppApiImpl");
        MK.registerService(IWxAppApi.class, "com.tencent.mm.IWxAppApiImpl");

        // 注册插件能力
        WeworkServiceApiRegister.INSTANCE.regWeworkServiceApi();

        // 注册微信小程序
        WxAppRegistrar.register(BuildConfig.WXAPPID);

        // The boot wrapper attaches only after services and applet APIs are registered. Its
        // onCreate follows later through initLifeCycle, and only outside the push process.
        bootApplicationWrapper.onAttachBaseContext(getApplication());

        // 注册内置VPN
        if (BuildConfig.BUILT_IN_VPN) {
            // The two VPN flags are independent, so both set-ups can run in one start.
            VpnSdkManager.getInstance().initVPNSdk(base);
        }

        // 注册内置VPN
        if (BuildConfig.BUILT_IN_VPN_FOR_SD) {
            initVPNForSD();
        }

        // Installed last, on the Application, after every registration above.
        ActivityInterceptor.installInterceptor(getApplication());

    }

    /**
     * The VPN SDK is reached by reflection, so its class need not be present at compile time. A
     * missing class or method, or a failing call, is caught and only skips this set-up.
     * getCurApplication is already set by this point.
     */
    private void initVPNForSD() {
        try {
            Class managerClass = Class.forName("com.sangfor.minisdk.DTSangforConnectManager");
            Object object = managerClass.getDeclaredMethod("getInstance").invoke(null);
            Method method = managerClass.getDeclaredMethod("initSDK", Context.class);
            method.invoke(object, getCurApplication());
        } catch (Exception e) {
            new StringBuilder().append("BUILT_IN_VPN_FOR_SD init fail,").append(e.getMessage());
        }
    }

    /**
     * Acts only when Tinker reports a successful load. It records a non-empty patch version,
     * registers the patch library loader with SoLoadProxy, and then loads those libraries.
     * Catching Throwable keeps Errors such as link failures from aborting attach.
     */
    private void applyPatch() {
        try {
            if (TinkerManager.getInstance().isTinkerLoadSuccess()) {
                String tinkerVersion = TinkerManager.getInstance().getCurrTinkerVersion();
                if (!TextUtils.isEmpty(tinkerVersion)) {
                    PatchVersionManager.instance.saveVersion(tinkerVersion);
                }
                TinkerSoLoader soLoader = new TinkerSoLoader(getApplication(), true);
                SoLoadProxy.registerSoLoader(soLoader);
                soLoader.load();
            }
        } catch (Throwable e) {
            new StringBuilder().append("applyPatch throwable ").append(e.getMessage());
        }
    }


    /**
     * Runs the boot wrapper's onCreate; any Throwable is dropped so startup continues.
     */
    private void initLifeCycle() {
        try {
            if (bootApplicationWrapper != null) {
                this.bootApplicationWrapper.onCreate();
            }
        } catch (Throwable e) {
        }
    }

    private void initTinker() {
        try {
            TinkerInitializer.init();
        } catch (Throwable e) {
            new StringBuilder().append("initTinker ").append(e.getMessage());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppLogger.debug(TAG, "configuration changed");

        if (bootApplicationWrapper != null) {
            this.bootApplicationWrapper.onConfigurationChanged(newConfig);
        }

        super.onConfigurationChanged(newConfig);

        if (RuntimeModeHelper.instance.isPatchMode()) {
            return;
        }


        if (WwUtil.isMainProcess) {
            ajustIconLayout(newConfig);
        }

        // 布局切换
        WwResources.onConfigurationChanged(WwUtil.context, newConfig);
    }

    /**
     * Does nothing unless the float icon is showing. The position reset and layout update run in
     * any orientation; landscape adds two more steps and portrait adds one, while other
     * orientation values get only the common pair.
     */
    private void ajustIconLayout(Configuration configuration) {
        if (FloatWindowUtils.getInstance().isFloatIconShowing()) {
            // 适配横竖屏
            FloatWindowUtils.getInstance().resetIconPosition();
            FloatWindowUtils.getInstance().updateIconLayout();

            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                FloatWindowUtils.getInstance().adjustLandscape();
                FloatWindowUtils.getInstance().refreshLandscape();
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                FloatWindowUtils.getInstance().adjustPortrait();
            }
        }
    }


    public static Application getCurApplication() {
        return WwApplicationLike.sApplication;
    }


    @Override
    public void onCreate() {
        long startTime = System.currentTimeMillis(); // 这个用于统计性能

        super.onCreate();

        // 运行模式
        RuntimeModeHelper.Companion runtimeMode = RuntimeModeHelper.instance;
        // In patch mode only the patch launch manager starts, using the Application stored during
        // attach. No logging, launch pipeline or lifecycle set-up runs.
        if (runtimeMode.isPatchMode()) {
            // Patch模式只做Patch相关的处理
            PatchLaunchManager.Companion.getInstance().initialize(getCurApplication());
            return;
        }

        WwUtil.isDebug = BuildConfig.DEBUG;

        WwUtil.context = getApplication();
        ContextHolder.context = getApplication();
        WwUtil.application = getApplication();

        WwUtil.versionName = BuildConfig.VERSION_NAME;
        WwUtil.versionCode = BuildConfig.VERSION_CODE;

        WwUtil.enableLogcat = BuildConfig.ENABLE_LOGCAT;

        FileUtil.setRootPath(FileUtilLocal.getRootPath());

        // 日志模式
        boolean debugFlag = WwUtil.isDebug;
        Logger3.init(debugFlag, debugFlag, true, false);
        // 区分一下进程
        ProcessTagManager.setTag(runtimeMode.isMainMode() ? "M" : "Push");
        AppLogger.init();

        // 是否使用新的启动模型
        LaunchConfigStore configStore = LaunchConfigStore.instance;
        // useNewModel is true if either the forced local flag or the remote flag is set. A
        // recorded new-model error counts only when the fallback switch is on, and it turns the
        // new model off unless the local flag forces it. The remote flag is then stored as false,
        // so later starts also take the old path. For example, remote true, forced false, switch
        // on and error text present give the old pipeline; with forced true the error is ignored.
        boolean enableNewModel = configStore.get("KEY_ENABLE_USE_LAUNCH_NEW_MODEL", false, true);
        boolean useNewModel = configStore.get("KEY_REMOTE_USE_LAUNCH_NEW_MODEL", false, true) || enableNewModel;

        if (useNewModel) {
            String findErr = configStore.get("key_new_launch_model_find_error", "", true);
            String str = "";

            if (LaunchFallbackSwitch.isEnabled()) {
                // 记录过新启动模型的错误且未强制开启时，退回老的启动流程
                str = findErr;
            }

            boolean keepNewModel = useNewModel;
            if (!StringUtil.isEmpty(str) && !enableNewModel) {
                keepNewModel = false;
            }

            if (!keepNewModel) {
                configStore.put("KEY_REMOTE_USE_LAUNCH_NEW_MODEL", Boolean.valueOf(false), true);
            }

            useNewModel = keepNewModel;
        }

        // The old pipeline's launch step runs here, before the meeting SDK and lifecycle set-up.
        // Its startLaunch and finishLaunch come after them.
        if (!useNewModel) {
            // 老的启动流程
            LaunchManager launchManager = LaunchManager.Companion.getInstance();
            launchManager.launch(getApplication());
        }


        if (WwUtil.isMainProcess) {
            WwApplicationLike.sIsAppStartCheckAvailableStore = true;
        }

        if (WwUtil.isMainProcess) {
            // The meeting SDK: its view model's handlers, and the activities it follows.
            AppInitializer.INSTANCE.init(getApplication());
            ApplicationLifeCycleManager lifeCycle = ApplicationLifeCycleManager.Companion.obtain();
            lifeCycle.attachMainApplication(getApplication());
            lifeCycle.attachApplicationToService(getApplication());
        }

        // Push进程不初始化生命周期
        String processName = WwUtil.getProcessName(WwUtil.context);
        // The process name is compared with the push name set during attach. A null name fails
        // equals, so the lifecycle still starts in that case.
        if (!WwUtil.pushProcessName.equals(processName)) {
            initLifeCycle();
        }

        // 显示闪屏
        WwApplicationLike.sShowLaunchSplash = true;

        // 启动流程
        if (!useNewModel) {
            // For the old model, the manager is told it is not in new-model mode before
            // startLaunch. For the new model, the old manager still gets the flag set to true
            // before LaunchManagerV2 runs.
            LaunchManager launchManager = LaunchManager.Companion.getInstance();
            launchManager.setUseNewModel(false);
            launchManager.startLaunch();
        }else{
            LaunchManager.Companion.getInstance().setUseNewModel(true);
            LaunchManagerV2.Companion.getInstance().launch(getApplication());
        }

        // 性能统计
        AppLogger.log(4, "WwApplicationLike", "Application onCreate done, cost: " + (System.currentTimeMillis() - startTime));

        // Finishing comes after the cost log, so the logged time covers the start but not the
        // finish.
        if (!useNewModel) {
            LaunchManager launchManager = LaunchManager.Companion.getInstance();
            launchManager.finishLaunch();
        }else{
            LaunchManagerV2.Companion.getInstance().finishLaunch();
        }

        // Runs in every non-patch process, after either pipeline has finished.
        PatchVersionManager.checkVersion();
    }


    @Override
    public void onLowMemory() {
        // In patch mode neither the wrapper nor the superclass sees low memory.
        if (RuntimeModeHelper.instance.isPatchMode()) {
            return;
        }


        if (this.bootApplicationWrapper != null)
            this.bootApplicationWrapper.onLowMemory();

        AppLogger.log(4, TAG, "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        // Unlike the other callbacks, the superclass runs first here, and the main-process
        // clipboard unregistration happens even in patch mode.
        super.onTerminate();

        if (WwUtil.isMainProcess) {
            ClipboardEventManager.getInstance().unregisterClipEvents();
        }

        if (RuntimeModeHelper.instance.isPatchMode()) {
            return;
        }


        if (this.bootApplicationWrapper != null)
            this.bootApplicationWrapper.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        // As with low memory, patch mode skips both the wrapper and the superclass.
        if (RuntimeModeHelper.instance.isPatchMode()) {
            return;
        }


        if (this.bootApplicationWrapper != null)
            this.bootApplicationWrapper.onTrimMemory(level);

        AppLogger.log(4, TAG, "onTrimMemory level:" + level);
        super.onTrimMemory(level);
    }

    /**
     * Once cleared, the flag stays false until the next onCreate resets it.
     */
    public static void setAppSplashShowed() {
        AppLogger.log(Log.INFO, "WwApplicationLike", "setAppSplashShowed");
        sShowLaunchSplash = false;
    }


    public static boolean showAppSplash() {
        AppLogger.log(Log.INFO, "WwApplicationLike", "showAppSplash:" + sShowLaunchSplash);
        return sShowLaunchSplash;
    }

    /**
     * Installs the patch's native libraries for the arm64-v8a ABI only, before any service or SDK
     * set-up.
     */
    private void installTinkerSo(Context base) {
        TinkerLoadLibrary.installNavitveLibraryABI(base, "arm64-v8a");
    }

}
