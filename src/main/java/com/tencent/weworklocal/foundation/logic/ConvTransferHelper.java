/*
 * Drives a chat-history transfer between two devices through a native engine, acting as either
 * server or client, and relays the engine's progress and state callbacks to UI observers. One
 * lazily built instance holds the native handle returned by the init and start calls, and every
 * later native call passes that handle back. The first external observer causes one internal
 * observer to be registered with the engine. Its callbacks store progress in public fields, update
 * the static state, and limit forwarding to about one update per 50 ms. Notifications are posted
 * to the main thread, and the static state is -1 while idle until releaseNative sets it back
 * there.
 */
package com.tencent.weworklocal.foundation.logic;

import android.os.SystemClock;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.wework.foundation.observer.IConvTransferObserver;

import unnamed.DelayedRunner;
import unnamed.Logger3;

public class ConvTransferHelper {
    public static final String SCHEMA = "file://";
    public static final String TAG = "tcp_chatlog_ConvTransferHelper";

    /**
     * Holds a State ordinal while a transfer is active, or -1 when idle; initServer and
     * startServer do nothing unless it is -1, and the native callbacks overwrite it.
     */
    private static int sState = -1;
    /**
     * Volatile so the double-checked locking in getSingleInstance publishes a fully built object
     * to other threads.
     */
    private static volatile ConvTransferHelper mInstance;
    /**
     * The single bridge registered with the engine: created with the first external observer, and
     * dropped when the last one is removed or on releaseNative.
     */
    private ConvTransferObserver mInternalObserver;
    /**
     * Zero until an init or start call stores a handle; startClient and startServer replace it
     * with the handle their native call returns.
     */
    private long mNativeHandle = 0;
    /**
     * Progress values written by the native callbacks; mTotal keeps its previous value when a
     * callback reports a total of 0.
     */
    public int mTotal = 0;
    public int mCur = 0;
    public long mSpeed = 0;
    public boolean mHasConnected = false;
    private WeakObserverList<IConvTransferObserver> mExternalObserverList = new WeakObserverList();
    /**
     * Uptime in ms of the last forwarded notification. Progress and state callbacks share it, so a
     * state change also restarts the 50 ms throttle window for progress.
     */
    private long mTime = 0;

    private ConvTransferHelper() {

    }

    public static ConvTransferHelper getSingleInstance() {
        if (mInstance == null) {
            synchronized (ConvTransferHelper.class) {
                if (mInstance == null) {
                    mInstance = new ConvTransferHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Prefixes the code from the engine with the transfer-session URI scheme, using whatever
     * handle the last init or start call stored.
     */
    public String GetQRCode(String qrCode) {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "GetQRCode", qrCode);
        return "weworklocal://transfersession/" + nativeGetQRCode(mNativeHandle, qrCode);
    }


    /**
     * Base for the internal bridge; as a non-static inner class each instance reaches the helper's
     * fields, and newInternalObserver supplies the callback bodies.
     */
    public abstract class ConvTransferObserver extends NativeHandleHolder implements IConvTransferObserver {

    }

    /**
     * Null is ignored; under the list lock the bridge is built and registered only when none
     * exists, so the engine sees one observer however many UI observers are added.
     */
    public void addObserver(IConvTransferObserver observer) {
        if (null == observer) return;

        synchronized (mExternalObserverList) {
            mExternalObserverList.addObserver(observer);
            if (null == mInternalObserver) {
                mInternalObserver = newInternalObserver();
                nativeAddObserver(mNativeHandle, mInternalObserver);
            }
        }
    }

    /**
     * Logs the state and two IP address lookups for diagnosis, then creates the client engine;
     * unlike initServer it runs whatever the current state is.
     */
    public void initClient() {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "initClient", sState, "ip",
                NetworkUtil.getIpAddress(WwUtil.appContext, false, null), NetworkUtil.getIpAddress(WwUtil.appContext, true, null));
        mNativeHandle = nativeInit(false);
    }

    public void initServer() {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "initServer", sState, "ip",
                NetworkUtil.getIpAddress(WwUtil.appContext, false, null), NetworkUtil.getIpAddress(WwUtil.appContext, true, null));
        // A transfer is already active, so the existing server engine is kept.
        if (-1 != sState) {
            return;
        }
        mNativeHandle = nativeInit(true);
    }

    /**
     * Frees the engine and resets the state to idle; clearing the bridge reference makes the next
     * addObserver build and register a fresh one.
     */
    public void releaseNative() {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "releaseNative", sState);
        nativeReleaseNative(mNativeHandle);
        mInternalObserver = null;
        sState = -1;

    }

    public void removeObserver(IConvTransferObserver observer) {
        if (null == observer) return;

        synchronized (mExternalObserverList) {
            mExternalObserverList.removeObserver(observer);
            // The bridge is detached from the engine only when the last UI observer leaves; until
            // then it keeps forwarding to the rest.
            if (mExternalObserverList.isEmpty()) {
                if (null != mInternalObserver) {
                    nativeRemoveObserver(mNativeHandle, mInternalObserver);
                    mInternalObserver = null;
                }
            }
        }
    }

    public void startClient(String qrCode) {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "startClient", sState, "ip",
                NetworkUtil.getIpAddress(WwUtil.appContext, false, null), NetworkUtil.getIpAddress(WwUtil.appContext, true, null));
        // Marking the state Unkown (ordinal 0) makes isWorking true; current progress and speed
        // are cleared but mTotal is kept.
        sState = State.Unkown.ordinal();
        mHasConnected = false;
        mCur = 0;
        mSpeed = 0;
        mNativeHandle = nativeStartClient(qrCode);
    }

    public void startServer() {
        Logger3.info("tcp_chatlog_ConvTransferHelper", "startServer", sState, "ip",
                NetworkUtil.getIpAddress(WwUtil.appContext, false, null), NetworkUtil.getIpAddress(WwUtil.appContext, true, null));
        // Unlike startClient, a second call while a transfer is active is ignored.
        if (-1 != sState) {
            return;
        }
        sState = State.Unkown.ordinal();
        mCur = 0;
        mSpeed = 0;
        mHasConnected = false;
        mNativeHandle = nativeStartServer();
    }

    public void CancelMigration() {
        nativeCancelMigration(mNativeHandle);
    }

    public void FroceMigrationClient() {
        nativeFroceMigrationClient(mNativeHandle);
    }

    public void StartMoveCast2Prof() {
        nativeStartMoveCast2Prof(mNativeHandle);
    }

    /**
     * Init and the two start calls return a new handle; every other native call takes the stored
     * one.
     */
    private native long nativeInit(boolean isServer);

    private native void nativeAddObserver(long nativeHandle, ConvTransferObserver observer);
    private native void nativeRemoveObserver(long nativeHandle, ConvTransferObserver observer);
    private native String nativeGetQRCode(long nativeHandle, String qrCode);
    private native long nativeStartServer();
    private native long nativeStartClient(String qrCode);
    private native void nativeReleaseNative(long nativeHandle);
    private native void nativeStartMoveCast2Prof(long nativeHandle);
    private native void nativeCancelMigration(long nativeHandle);
    private native void nativeFroceMigrationClient(long nativeHandle);

    private ConvTransferObserver newInternalObserver() {
        return new ConvTransferObserver() {

            @Override
            public void OnImporting(final int cur, final int total, final long speed) {
                // The state becomes Importing and cur and speed are stored even when the
                // notification below is throttled.
                if(0 != total) {
                    mTotal = total;
                }
                mCur = cur;
                mSpeed = speed;
                setCurrentState(State.Importing.ordinal());
                // Notify at most every 50 ms, except for the final progress update
                if(cur != total && SystemClock.uptimeMillis() - getTime(ConvTransferHelper.this) < 50) {
                    return;
                }
                // Reached when cur equals total or 50 ms have passed: with the last forward at
                // 1000 ms, 40/100 at 1030 is dropped, 45/100 at 1050 goes through, and 100/100
                // always does.
                Logger3.info("tcp_chatlog_ConvTransferHelper", "OnImporting", cur, total, speed);
                setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                // The runnable captures this call's cur, total and speed, so each posted
                // notification carries its own values to the main thread 50 ms later.
                DelayedRunner.runInMainThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        getObserverList(ConvTransferHelper.this).Notify("OnImporting", cur, total, speed);
                    }
                }, 50);
            }

            @Override
            public void OnStateChange(final int state) {
                Logger3.info("tcp_chatlog_ConvTransferHelper", "OnStateChange", state, getCurrentState(),
                "ip", NetworkUtil.getIpAddress(WwUtil.appContext, false, null), NetworkUtil.getIpAddress(WwUtil.appContext, true, null));
                // Connected is recorded in mHasConnected even if the state change itself is
                // dropped below.
                if (state == State.Connected.ordinal()) {
                    mHasConnected = true;
                }
                // After the transfer has finished, only import-related states are accepted
                if (getCurrentState() == State.Transferred.ordinal()
                        || state == State.Importing.ordinal()
                        || state == State.Imported.ordinal()
                        || state == State.ImportError.ordinal()
                        || state == State.SpaceError.ordinal()) {
                    // In effect an import state always passes, and any other state is dropped only
                    // while the current state is Transferred. For example, after Transferred,
                    // ConnectInterrupt is ignored but Imported is applied.
                    if (state != State.Importing.ordinal()
                            && state != State.Imported.ordinal()
                            && state != State.ImportError.ordinal()
                            && state != State.SpaceError.ordinal()) {
                        return;
                    }
                }
                // Stamping the time here also holds back progress notifications for the next 50
                // ms.
                setCurrentState(state);
                setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                // Connected is delivered at once on the calling thread; every other accepted state
                // reaches observers on the main thread after 50 ms.
                if (getCurrentState() == State.Connected.ordinal()) {
                    getObserverList(ConvTransferHelper.this).Notify("OnStateChange", state);
                } else {
                    DelayedRunner.runInMainThreadDelay(new Runnable() {
                        public void run() {
                            getObserverList(ConvTransferHelper.this).Notify("OnStateChange", state);
                        }
                    }, 50);
                }

            }

            @Override
            public void OnTransferring(final int cur, final int total, final long speed) {
                if (0 != total) {
                    mTotal = total;
                }
                mCur = cur;
                mSpeed = speed;
                setCurrentState(State.Transferring.ordinal());
                // Same bookkeeping and 50 ms throttle as OnImporting with the state set to
                // Transferring; a final update where cur equals total is always forwarded.
                if (cur == total || SystemClock.uptimeMillis() - getTime(ConvTransferHelper.this) >= 50) {
                    Logger3.info("tcp_chatlog_ConvTransferHelper", "OnTransferring", cur, total, speed);
                    setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                    DelayedRunner.runInMainThreadDelay(new Runnable() {
                        public void run() {
                            getObserverList(ConvTransferHelper.this).Notify("OnTransferring", cur, total, speed);
                        }
                    }, 50);
                }
            }
        };
    }

    /**
     * Ordinals are the integers compared against native state codes and stored in sState, so the
     * order of the constants matters; idle (-1) lies outside the enum.
     */
    public enum State {
        Unkown,
        Connecting,
        Connected,
        Transferring,
        Transferred,
        Importing,
        Imported,
        UnknowError,
        ConnectError,
        VidError,
        ImportError,
        SpaceError,
        KeyError,
        RecvBigger,
        CodeExpiredError,
        ConnectInterrupt,
        Paused,
        Cancel;
    }

    public static void setState(int state) {
        sState = state;
    }

    public static int getState() {
        return sState;
    }

    /**
     * True for any state other than -1, including error and Cancel states, until releaseNative or
     * setState(-1) resets it.
     */
    public static boolean isWorking() {
        if (getState() == -1) {
            return false;
        }
        return true;
    }

    /**
     * Private aliases used by the callbacks; they read and write the same static field as getState
     * and setState.
     */
    private static int getCurrentState() {
        return sState;
    }

    private static void setCurrentState(int state) {
        sState = state;
    }

    private static void setTime(ConvTransferHelper obj, long time) {
        obj.mTime = time;
    }

    private static long getTime(ConvTransferHelper obj) {
        return obj.mTime;
    }

    private static WeakObserverList<IConvTransferObserver> getObserverList(ConvTransferHelper obj) {
        return obj.mExternalObserverList;
    }
}
