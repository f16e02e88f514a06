package unnamed

import android.content.Intent
import com.tencent.proxy.ProxyTaskManager
import com.tencent.wecomponent.MK
import com.tencent.wework.hotload.so.HotLoadSoLibDownTask
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.patch.daemon.PatchUpdateService
import com.tencent.wework.pushsdk.api.IPushSdk
import com.tencent.wework.svg.util.SvgLoader
import com.tencent.wxfun.business.WeWorkBusinessModule
import com.tencent.wxfun.impl.android.AndroidResourceLoader
import com.tencent.wxfun.impl.android.FunViewAndroidInitHelper

/** The app's launch steps. */
object LaunchConfigProvider {
    private val config = LaunchConfig(
        listOf(
            // The patch process keeps its daemon for the crash tag the last crash recorded.
            LaunchTask("patch daemon", LaunchTask.PATCH, true) { app ->
                val tag = TagConfig(PatchUpdateService.KEY_CRASH_TAG).get(app)
                if (!tag.isNullOrEmpty()) {
                    app.startService(Intent(app, PatchUpdateService::class.java).putExtra(PatchUpdateService.KEY_CRASH_TAG, tag))
                }
            },
            LaunchTask("push", LaunchTask.MAIN or LaunchTask.PUSH, false) {
                MK.service(IPushSdk::class.java).initWwPushManager()
            },
            LaunchTask("hotload cache", LaunchTask.MAIN, false) {
                HotLoadSoLibDownTask.clearInvalidCache()
            },
            // Web pages reach the corp's proxy through the local proxy.
            LaunchTask("web proxy", LaunchTask.MAIN, false) {
                ProxyTaskManager.tryInitProxy()
            },
            // SVG downloads carry the login's auth headers.
            LaunchTask("svg auth", LaunchTask.MAIN, true) {
                SvgLoader.setInjector(DownloadAuthInjector())
            },
            // The card engine, with loaders that read resources, files and URLs.
            LaunchTask("card engine", LaunchTask.MAIN, false) { app ->
                val loader = AndroidResourceLoader(app)
                FunViewAndroidInitHelper.instance.doInit(app, WwUtil.isDebug, loader, loader)
                WeWorkBusinessModule.init(null)
            }
        )
    )

    @JvmStatic
    fun get(): LaunchConfig = config
}
