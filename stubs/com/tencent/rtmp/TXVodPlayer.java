// Stand-in for the LiteAV video-on-demand player (com.tencent.rtmp), a media engine the build cannot
// have. It decodes nothing: it keeps its settings and reports the events a player sends on the main
// thread (prepared and begin on start, end on stop), so that the code driving it can run.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Nothing is decoded or rendered: only startPlay posts events (prepared and, with autoPlay, begin)
 * to the main looper, and the other calls just store values.
 */
public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private String url;
    private boolean loop;
    private boolean autoPlay;
    private boolean playing;
    private boolean mute;
    private int renderRotation;
    private int renderMode;
    private float rate = 1f;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public int startPlay(String playUrl) {
        url = playUrl;
        position = 0;
        playing = autoPlay;
        post(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) {
            post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public void seek(int seconds) {
        position = seconds;
    }

    private void post(final int event) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, null);
            }
        });
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getRenderRotation() {
        return renderRotation;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public TXVodPlayConfig getConfig() {
        return config;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /** No media is read, so lengths and sizes are 0. */
    public float getDuration() {
        return 0;
    }

    public float getPlayableDuration() {
        return 0;
    }

    /**
     * The time never advances while playing, unlike a real player; it is the last seek value, or 0
     * after startPlay.
     */
    public float getCurrentPlaybackTime() {
        return position;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
