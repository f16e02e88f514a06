/*
 * Gives the SVG loader auth headers for a download URL, built from the URL and the current corp
 * config.
 */
package unnamed

import com.tencent.wework.svg.util.SvgLoader
import com.tencent.weworklocal.foundation.model.ThreadSafeCorpConfig

class DownloadAuthInjector : SvgLoader.ISvgLoaderInjector {

  /**
   * 获取下载地址的请求头
   */
  override fun getDownloadAuthHeader(url: String): Map<*, *> {
    // Reads the config fresh on every call, so the headers follow config changes.
    val corpSetting = ThreadSafeCorpConfig.get()
    return DownloadHeaderProvider.getInstance().getDownloadAuthHeader(url, corpSetting)
  }
}
