/*
 * Registers a listener for topic "A" on the shared event center, then checks delivery by a direct
 * post, by a message sent from another thread, and after the listener is removed. The listener
 * records each delivery as topic:code:obj in got, so the asserts compare plain strings. A post to
 * topic "B" must not reach it.
 */
package com.tencent.wework.commontest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.TpfEventListener;

/** A post reaches the listeners of its topic, through the MeetingEvent path, until they unregister. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicEventCenterTest {
    private final List<String> got = new ArrayList<>();
    private final TpfEventListener listener = (topic, code, a1, a2, obj) -> got.add(topic + ":" + code + ":" + obj);

    @Test
    public void postReachesTopicListenersUntilUnregistered() throws Exception {
        WwUtil.EventCenter center = WwUtil.getEventCenter();
        center.register(listener, new String[]{"A"});
        center.post("A", 7, 0, 0, "x");
        center.post("B", 8, 0, 0, "y");
        assertEquals(List.of("A:7:x"), got);

        // A message sent from a worker thread is not delivered at once: after join the count is
        // still 1, and only idling the main looper delivers it.
        Thread worker = new Thread(() -> center.sendMessage("A", 9, 0, 0, null));
        worker.start();
        worker.join();
        assertEquals(1, got.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A:9:null", got.get(1));

        center.removeObserver(new String[]{"A"}, listener);
        // After removal a post to "A" adds nothing, so got stays at 2.
        center.post("A", 10, 0, 0, null);
        assertEquals(2, got.size());
    }
}
