/*
 * Wraps a native app-report object by its handle and gives main-thread access to the log-upload
 * id; instances come from the current profile's service manager.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

public class AppReportService extends NativeHandleHolder {
  private static final String TAG = "AppReportService";

  public AppReportService(long nativeHandle) {
    // A zero handle is rejected up front, so nativeGetLogId always receives a nonzero handle.
    Check.checkTrue(nativeHandle != 0, "");
    mNativeHandle = nativeHandle;
  }

  /**
   * 获取日志上报ID
   */
  public String getLogId() {
    Check.ensureInMainThread();
    return nativeGetLogId(mNativeHandle);
  }

  public static AppReportService getService() {
    return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
        .GetAppReportService();
  }

  private native String nativeGetLogId(long nativeHandle);
}
