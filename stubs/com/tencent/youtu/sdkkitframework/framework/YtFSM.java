// Stand-in for the Youtu SDK kit state machine: it holds the pipeline's states by name and hands
// their events and network requests to the framework's listener.
package com.tencent.youtu.sdkkitframework.framework;

import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class YtFSM {
    private static YtFSM sInstance;
    private final LinkedHashMap<String, YtFSMBaseState> states = new LinkedHashMap<>();
    private YtSDKKitFramework.IYtSDKKitFrameworkEventListener listener;

    public static synchronized YtFSM getInstance() {
        if (sInstance == null) {
            sInstance = new YtFSM();
        }
        return sInstance;
    }

    public void setEventListener(YtSDKKitFramework.IYtSDKKitFrameworkEventListener listener) {
        this.listener = listener;
    }

    public void registerState(String name, YtFSMBaseState state) {
        states.put(name, state);
    }

    public YtFSMBaseState getStateByName(String name) {
        return states.get(name);
    }

    public Iterable<YtFSMBaseState> getStates() {
        return states.values();
    }

    public void clear() {
        states.clear();
        listener = null;
    }

    public void sendFSMEvent(HashMap<String, Object> event) {
        if (listener != null) {
            listener.onFrameworkEvent(event);
        }
    }

    /** The URL stays with the net helper; the listener decides when the request goes out. */
    public void sendNetworkRequest(String requestId, String url, String content,
                                   HashMap<String, String> headers,
                                   YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
        YtSDKKitNetHelper.getInstance().setRequestUrl(requestId, url);
        if (listener != null) {
            listener.onNetworkRequestEvent(requestId, content, headers, parser);
        }
    }
}
