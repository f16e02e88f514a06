package com.tencent.wework.setting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

import java.util.List;

/** The settings module. */
@ImplApi(name = "com.tencent.wework.setting.SettingImpl")
public interface ISetting extends IApi {
    /** Puts the items into the debug switch list, under their parent (DebugItemFactory.sDataList). */
    void addDebugItem(List<DebugItem> items);
}
