/*
 * Launches the safe-tips activity twice with its own intent and advances Robolectric's main-looper
 * clock by fixed amounts. The first instance shows that a touch is ignored until one second has
 * passed and closes the activity afterwards. The second shows that the activity finishes on its
 * own at exactly three seconds.
 */
package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.wework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WwSafeTipsActivityTest {

    /**
     * Builds an ACTION_DOWN at (1, 1) stamped with the current uptime, which idleFor advances
     * between calls.
     */
    private static MotionEvent touch() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
    }

    @Test
    public void theTipsShowAndATouchClosesOnlyAfterOneSecondAndTheScreenClosesItselfAfterThree() {
        WwSafeTipsActivity first = Robolectric.buildActivity(WwSafeTipsActivity.class, WwSafeTipsActivity.createIntent()).create().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.safe_tips), ShadowToast.getTextOfLatestToast());
        first.onTouchEvent(touch());
        assertFalse(first.isFinishing());
        // idleFor moves the clock forward 1000 ms, so the second touch lands exactly at the
        // one-second mark and closes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        first.onTouchEvent(touch());
        assertTrue(first.isFinishing());

        WwSafeTipsActivity second = Robolectric.buildActivity(WwSafeTipsActivity.class, WwSafeTipsActivity.createIntent()).create().get();
        // The second instance starts at the advanced clock and is still open 2999 ms later; the
        // last 1 ms reaches 3000 ms, at which point it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(second.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(second.isFinishing());
    }
}
