/*
 * Registers two callbacks, each overriding one event, with the dispatcher singleton. The test
 * fires events, unregisters one callback, fires again and checks the recorded order.
 */
package com.tencent.wework.ilink;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.ilink.live.IlinkLiveCallbackDispatcher;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseIlinkLiveCallback;

public class IlinkLiveCallbackDispatcherTest {

    @Test
    public void eventsReachEveryRegisteredCallbackUntilItUnregisters() {
        List<String> events = new ArrayList<>();
        // Each anonymous subclass overrides a single method of BaseIlinkLiveCallback, so it
        // records only that event.
        BaseIlinkLiveCallback first = new BaseIlinkLiveCallback() {
            @Override
            public void onLoginComplete(int result, int loginType, String failMsg) {
                events.add("first " + result + " " + failMsg);
            }
        };
        BaseIlinkLiveCallback second = new BaseIlinkLiveCallback() {
            @Override
            public void onLiveRtmpUrlUpdate(String rtmpUrl) {
                events.add("second " + rtmpUrl);
            }
        };
        IlinkLiveCallbackDispatcher.INSTANCE.register(first);
        IlinkLiveCallbackDispatcher.INSTANCE.register(second);
        IlinkLiveCallbackDispatcher.INSTANCE.onLoginComplete(0, 1, "ok");
        IlinkLiveCallbackDispatcher.INSTANCE.onLiveRtmpUrlUpdate("rtmp://x");
        IlinkLiveCallbackDispatcher.INSTANCE.unregister(first);
        // With first unregistered, this login reaches only second, which does not record logins,
        // so the list stays at two entries. Unregistering second afterwards takes both callbacks
        // back out of the shared singleton.
        IlinkLiveCallbackDispatcher.INSTANCE.onLoginComplete(1, 1, "again");
        IlinkLiveCallbackDispatcher.INSTANCE.unregister(second);
        assertEquals("[first 0 ok, second rtmp://x]", events.toString());
    }
}
