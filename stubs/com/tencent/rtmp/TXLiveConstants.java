// Stand-in for the LiteAV player SDK (com.tencent.rtmp), which the build cannot have: its event and
// render-mode codes. Errors are negative, as the player's callers expect.
package com.tencent.rtmp;

public final class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 1;
    public static final int PLAY_EVT_PLAY_BEGIN = 2;
    public static final int PLAY_EVT_PLAY_END = 3;
    public static final int PLAY_EVT_PLAY_LOADING = 4;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 5;
    public static final int PLAY_EVT_VOD_LOADING_END = 6;
    public static final int PLAY_WARNING_RECONNECT = 7;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;

    private TXLiveConstants() {
    }
}
