// Stand-in for the LiteAV player SDK (com.tencent.rtmp): its global settings.
package com.tencent.rtmp;

public final class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    /** Null turns the download cache off. */
    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    private TXPlayerGlobalSetting() {
    }
}
