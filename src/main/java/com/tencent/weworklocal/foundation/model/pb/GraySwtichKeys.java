package com.tencent.weworklocal.foundation.model.pb;

import com.tencent.weworklocal.foundation.logic.Application;

/** Gray-release switches of the global features. */
public final class GraySwtichKeys {
    private GraySwtichKeys() {
    }

    /** The new switch of the main-thread block monitor. */
    public static boolean getBlockMonitorSwitchNewVal() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("block_monitor_switch_new");
    }
}
