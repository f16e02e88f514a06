/*
 * Static bridge that forwards app lifecycle events and system alarms to native code. Alarms are
 * dropped unless a current profile exists and is loaded.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.Check;

public class AppStateManager {
  public static void OnAlarm(int alarmId) {
    // Because && short-circuits, GetCurrentProfile is called only after checkCurrentProfileExist
    // returns true.
    if (com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().checkCurrentProfileExist()
        && com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().isLoad()) {
      nativeOnAlarm(alarmId);
    }
  }

  /**
   * 進到背景
   */
  public static void enterBackground() {
    Check.ensureInMainThread();
    nativeEnterBackground();
  }

  /**
   * 第一次进入前台
   */
  public static void firstEnterForeground() {
    Check.ensureInMainThread();
    nativeFirstEnterForeground();
  }

  /**
   * 進到前台
   */
  public static void enterForeground() {
    // Unlike enterBackground and firstEnterForeground, this method has no main-thread assertion.
    nativeEnterForeground();
  }

  // 进到后台
  private static native void nativeEnterBackground();

  // 第一次进入前台
  private static native void nativeFirstEnterForeground();

  // 进到前台
  private static native void nativeEnterForeground();

  // 系统闹钟
  private static native void nativeOnAlarm(int alarmId);
}
