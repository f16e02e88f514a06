/*
 * FlutterEngineManager hands the first page without a saved name the engine named main_engine and
 * gives later pages temporary engines with other names while it is in use. A name saved in a
 * Bundle brings back the same engine. Destroying a temporary engine removes it, whereas destroying
 * the main one leaves it idle for reuse, and account message 3 drops all of them.
 */
package unnamed

import android.os.Bundle
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlutterEngineManagerTest {
    @Test
    fun pagesShareTheMainEngineAndGetTemporaryOnesWhileItIsBusy() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        // A null bundle means no saved name, so the manager picks an engine.
        val first = FlutterEngineManager.restoreEngine(null)
        assertEquals("main_engine", first.name)
        val second = FlutterEngineManager.restoreEngine(null)
        assertNotEquals(first.name, second.name)

        // A recreated page finds its engine by the name it saved.
        val saved = Bundle().also { FlutterEngineManager.saveEngineName(it, second.name) }
        // The saved name of the temporary engine brings back the same instance rather than a new
        // engine.
        assertSame(second.engine, FlutterEngineManager.restoreEngine(saved).engine)

        // Destroying a temporary engine removes it, so findEngine no longer finds its name.
        FlutterEngineManager.destroyEngine(second.name)
        assertNull("a temporary engine is dropped", FlutterEngineManager.findEngine(second.name))
        FlutterEngineManager.destroyEngine(first.name)
        assertSame("the idle main engine is used again", first.engine, FlutterEngineManager.restoreEngine(null).engine)

        // Clearing the account's data drops every engine.
        SafeTipsManager.getInstance().notifyAccountMsg(3, 0)
        assertNull(FlutterEngineManager.findEngine("main_engine"))
    }
}
