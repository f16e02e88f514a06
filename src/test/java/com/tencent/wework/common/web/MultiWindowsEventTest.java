/*
 * Checks the shared MultiWindowsEvent INSTANCE, which keys subscriptions by window id and channel.
 * Subscriptions from different windows to the same channel all count, and removing a window drops
 * every subscription that window held. The JS API handler is a stub with no host, because only its
 * presence in each subscription is needed.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;

import com.tencent.smtt.sdk.WebView;
import com.tencent.wework.common.web.multiWindows.MultiWindowsEvent;

import org.junit.Test;

import java.util.Map;

import unnamed.JsApiHandler;

public class MultiWindowsEventTest {

    @Test
    public void aChannelReachesItsSubscribersInEveryWindowUntilTheWindowGoes() {
        JsApiHandler api = new JsApiHandler() {
            @Override
            public WebView getHost() {
                return null;
            }

            @Override
            public void onJsApiResult(String callbackId, String errMsg, Map<String, ?> data) {
            }
        };
        MultiWindowsEvent.INSTANCE.subscribe(new MultiWindowsEvent.SubscribeData("w1", "c", "cb1", api));
        MultiWindowsEvent.INSTANCE.subscribe(new MultiWindowsEvent.SubscribeData("w1", "other", "cb2", api));
        MultiWindowsEvent.INSTANCE.subscribe(new MultiWindowsEvent.SubscribeData("w2", "c", "cb3", api));
        // Windows w1 and w2 both subscribe to "c", giving 2; w1's "other" subscription is on a
        // different channel.
        assertEquals(2, MultiWindowsEvent.INSTANCE.getSubscribersByChannel("c").size());
        MultiWindowsEvent.INSTANCE.unsubscribeWindow("w1");
        assertEquals("cb3", MultiWindowsEvent.INSTANCE.getSubscribersByChannel("c").get(0).getCallbackId());
        // w1 held the only "other" subscription, so none remain once w1 is removed.
        assertEquals(0, MultiWindowsEvent.INSTANCE.getSubscribersByChannel("other").size());
    }
}
