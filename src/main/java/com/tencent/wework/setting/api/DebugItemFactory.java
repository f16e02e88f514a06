/*
 * Holds shared state for the factory subclasses. The static mName, mParentId and mTag start at the
 * DEFAULT constants and supply missing arguments to the create overloads. sDataList maps a
 * DebugKey to a list of items and is read by FolderDebugItemFactory. The nested types are a
 * list-backed folder item, a handler that holds its target weakly, and a marker exception.
 */
package com.tencent.wework.setting.api;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.MessageHandler;

public class DebugItemFactory implements Serializable {
    public static final String DEFAULT_DEBUG_ITEM_NAME = "unknown";
    public static final String DEFAULT_DEBUG_ITEM_PARENT_ID = "调试开关";
    public static final String DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID = null;
    public static final int DEFAULT_DEBUG_ITEM_TAG = 104;
    public static final String DEFAULT_STICKIED_LIST_FILE_NAME = "StickiedList";
    public static final int DEFAULT_TAG_FLOAT_BAR_HEIGHT = 26;
    public static final String TAG = "DebugFlagSettingActivity3";
    /**
     * Not initialized here. Keys compare by parent id alone, so every item under one parent shares
     * a single entry.
     */
    public static HashMap<DebugKey, LinkedList<DebugItem>> sDataList;
    /**
     * These are public and mutable, and later create calls pick up whatever values they hold at
     * that moment.
     */
    public static String mName = DEFAULT_DEBUG_ITEM_NAME;
    public static String mParentId = DEFAULT_DEBUG_ITEM_PARENT_ID;
    public static int mTag = DEFAULT_DEBUG_ITEM_TAG;
    public DebugKey mDebugKey;

    public static class FolderDebugItem extends DebugItem {
        private List<DebugItem> mItems;

        /**
         * Sets type 1 and keeps the caller's list as-is, without copying it.
         */
        public FolderDebugItem(DebugKey debugKey, List<DebugItem> list) {
            super(debugKey);
            this.mType = 1;
            this.mItems = list;
        }

        public List<DebugItem> getItems() {
            return this.mItems;
        }
    }

    public static final class WeakHandler extends Handler {
        /**
         * The weak reference lets the target be garbage-collected while messages are still queued.
         */
        public WeakReference<MessageHandler> target = null;

        public WeakHandler(MessageHandler messageHandler) {
            this.target = new WeakReference<>(messageHandler);
        }

        @Override
        public void handleMessage(Message message) {
            // Messages that arrive after the target has been collected are dropped without notice.
            if (this.target.get() != null) {
                this.target.get().handleMessage(message);
            }
        }
    }

    /**
     * A NullPointerException subclass with a fixed message, so a crash raised on purpose can be
     * told apart in reports.
     */
    public static class ManulCrash extends NullPointerException {
        public ManulCrash() {
            super("ManulCrash for debug");
        }
    }
}
