package com.tencent.wework.setting.api;

/** A header row of the debug switch list. */
public class HeaderDebugItem extends DebugItem {
    public HeaderDebugItem(DebugKey debugKey) {
        super(debugKey);
        this.mType = TYPE_HEADER;
    }
}
