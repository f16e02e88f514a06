/*
 * Keeps the app in foreground mode while a patch is downloaded and installed. A crash tag passed
 * in the start intent controls when this happens. onStartCommand accepts only a tag equal to the
 * stored crash tag. The first matching start records that tag as the daemon tag, and a later start
 * with the same tag enters foreground mode for five seconds. Local broadcasts drive the rest: the
 * download action enters foreground mode, and the install-end action clears the daemon tag and
 * stops the service. While in foreground, a system receiver for the Tinker install-end action
 * stays registered, and leaving foreground unregisters it.
 */
package com.tencent.wework.patch.daemon

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.tencent.wework.common.utils.WwUtil
import unnamed.Drawables
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import unnamed.Logger2
import androidx.core.app.NotificationCompat as Notifications
import unnamed.Strings
import unnamed.TagConfig

/**
 * 补丁升级服务
 */
class PatchUpdateService : Service() {

    companion object {

        private const val TAG = "PatchUpdateService"

        /**
         * 标识
         */
        internal const val KEY_CRASH_TAG = "crash_tag"

        /**
         * 退出前台模式的消息
         */
        private const val HANDLE_STOP_FOREGROUND = 100

        /**
         * 前台通知id
         */
        private const val NOTIFICATION_ID = 33532

        /**
         * The builder below reuses this id, so on 8.0+ the notification lands in the silent,
         * low-importance channel created here.
         */
        private const val NOTIFICATION_CHANNEL_ID = "d_server_channel"
        private const val NOTIFICATION_CHANNEL_NAME = "d_server_tips"
    }

    /**
     * Holds the reference crash tag; a start intent whose extra differs from it is ignored.
     */
    private val crashTagConfig = TagConfig(KEY_CRASH_TAG)

    /**
     * Holds the daemon tag, which is set on the first matching start and cleared at install end,
     * so foreground mode needs a second matching start.
     */
    private val daemonTagConfig = TagConfig("daemon_tag")

    /**
     * tinker补丁安装结束广播
     */
    private val tinkerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Any broadcast with the Tinker install-end action leaves foreground mode and stops
            // the service.
            stopSelfWork()
        }
    }

    /**
     * 是否注册了补丁安装广播
     */
    private var hasRegisterTinkerService = false

    /**
     * 当前是否是前台服务
     */
    private var isForeground = false

    /**
     * 收到消息时退出前台模式
     *
     * @param looper [Looper]
     */
    inner class DaemonHandler(looper: Looper) : Handler(looper) {

        /**
         * 处理消息
         *
         * @param msg [Message]
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only the delayed stop message scheduled by onStartCommand is acted on; other message
            // codes are ignored.
            if (msg.what == HANDLE_STOP_FOREGROUND) {
                stopForegroundMode()
            }
        }
    }

    /**
     * It is bound to the main looper, so the delayed stop runs on the same thread as the receivers
     * and lifecycle callbacks that touch isForeground.
     */
    private val handler = DaemonHandler(Looper.getMainLooper())

    /**
     * 广播接收器
     */
    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent carries no action and is dropped.
            intent ?: return
            when (intent.action) {
                "patch_install_download" -> {

                    //开始前台服务
                    startForegroundMode()
                }
                "patch_install_end" -> {

                    // Clearing the tag means a later crash start must record it again before
                    // foreground mode can be entered.
                    daemonTagConfig.clear(this@PatchUpdateService)

                    //退出业务
                    stopSelfWork()
                }
            }
        }
    }

    /**
     * 构建通知
     *
     * @return [Notification]
     */
    fun buildNotification(): Notification {
        //8.0+需要支持通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, the system keeps that channel's importance
            // and sound settings.
            val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        //构建并返回通知
        val building = Notifications.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(Drawables.notificationIcon)
                .setContentTitle(WwUtil.getString(Strings.patchNotificationTitle))
                .setContentText(WwUtil.getString(Strings.patchNotificationContent))
                .setOngoing(false)
        // Before 8.0 there are no channels, so silence is set on the builder itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            building.setSound(null)
        }
        return building.build()
    }

    /**
     * 停止自身工作
     */
    private fun stopSelfWork() {
        // Foreground is left first so the notification is removed and the Tinker receiver
        // unregistered before the service stops.
        stopForegroundMode()
        stopSelf()
    }

    /**
     * 注册Tinker服务
     */
    private fun registerTinkerReceiver() {
        // The flag is set only after registration succeeds, so a failed attempt is retried on the
        // next foreground start.
        if (!hasRegisterTinkerService) {
            try {
                val intent = IntentFilter()
                intent.addAction("com.tencent.wework.PATCH_INSTALL_END")
                registerReceiver(tinkerReceiver, intent)
                hasRegisterTinkerService = true
            } catch (e: Throwable) {
                Logger2.logError(TAG, e)
            }
        }
    }

    /**
     * 启动前台模式
     */
    private fun startForegroundMode() {
        try {
            // Cancelling the pending timed stop lets a download broadcast that arrives within the
            // five-second window keep foreground mode until install end.
            handler.removeMessages(HANDLE_STOP_FOREGROUND)
            startForeground(NOTIFICATION_ID, buildNotification())
            isForeground = true
            registerTinkerReceiver()
        } catch (e: Throwable) {
            Logger2.logError(TAG, e)
        }
    }

    /**
     * 停止前台模式
     */
    private fun stopForegroundMode() {
        try {
            handler.removeMessages(HANDLE_STOP_FOREGROUND)
            // API 24+ uses the flag form; the boolean form below also removes the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            isForeground = false
            // The Tinker receiver is only needed while in foreground, so it is dropped here.
            unregisterTinkerReceiver()
        } catch (e: Throwable) {
            Logger2.logError(TAG, e)
        }
    }

    /**
     * 注销tinker补丁安装结束广播
     */
    private fun unregisterTinkerReceiver() {
        if (hasRegisterTinkerService) {
            try {
                unregisterReceiver(tinkerReceiver)
                hasRegisterTinkerService = false
            } catch (e: Throwable) {
                Logger2.logError(TAG, e)
            }
        }
    }

    /**
     * on create
     */
    override fun onCreate() {
        super.onCreate()

        //打印新的服务被创建的信息
        Logger2.log(TAG, "onCreate")

        //注册补丁下载与安装结束的广播
        val intent = IntentFilter()
        intent.addAction("patch_install_download")
        intent.addAction("patch_install_end")
        // This is the in-process LocalBroadcastManager, so only senders in this process reach
        // broadcastReceiver.
        LocalBroadcasts.getInstance(WwUtil.appContext).registerReceiver(broadcastReceiver, intent)
    }

    /**
     * 销毁时注销广播
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcasts.getInstance(WwUtil.appContext).unregisterReceiver(broadcastReceiver)
        // The guard inside makes this a no-op if foreground mode already unregistered it.
        unregisterTinkerReceiver()
    }

    /**
     * 处理启动命令
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        //取出崩溃标识
        val crashTag = intent?.getStringExtra(KEY_CRASH_TAG)

        //打印一下数据
        Logger2.log(TAG, "onStartCommand", crashTag)

        //没取到或者取到空标识的时候，先退出
        if (crashTag.isNullOrEmpty()) {
            // With no tag the system will not restart the service after its process is killed.
            return START_NOT_STICKY
        }

        //与本地记录的崩溃标识不一致，则先退出
        if (crashTag != crashTagConfig.get(this)) {
            // Stale or foreign tags are rejected without touching the daemon tag.
            return START_NOT_STICKY
        }

        //守护标识已经有了，就可以托管服务了，还没有的话，就记录要守护的服务
        if (daemonTagConfig.get(this) == crashTag) {
            // A repeated start while already in foreground neither restarts the notification nor
            // adds another timer.
            if (!isForeground) {
                startForegroundMode()
                // After 5000 ms the handler leaves foreground unless a download broadcast has
                // cancelled the message first.
                handler.sendEmptyMessageDelayed(HANDLE_STOP_FOREGROUND, 5 * 1000L)
            }
        } else {
            daemonTagConfig.set(this, crashTag)
        }
        // If the process is killed, the system recreates the service and redelivers this intent,
        // so the tag checks run again.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
