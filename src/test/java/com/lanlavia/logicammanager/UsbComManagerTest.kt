/*
 * Drives UsbComManager under Robolectric with fake USB camera devices built by reflection. Devices
 * are registered with the shadow UsbManager, checkUsbDevice identifies the product, startReading
 * opens the HID connection, and press feeds 3-byte reports into that connection's shadow as if a
 * key were pressed. Every listener call is appended as text to events, so each test compares the
 * exact sequence of status, data, key and error events. Reports are read off the test thread and
 * events can wait on the main looper, so the helpers poll with a 5-second deadline and idle the
 * main looper.
 */
package com.lanlavia.logicammanager

import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.os.Looper
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbRequest
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import unnamed.UsbEventListener

/** The device fills the request's buffer from its start on every transfer. */
@Implements(UsbRequest::class)
class DeviceUsbRequest : ShadowUsbRequest() {
    @Implementation
    override fun queue(buffer: ByteBuffer, length: Int): Boolean {
        // clear() sets position 0 and limit to capacity; the length is passed on unchanged, so the
        // transfer size still comes from the caller.
        buffer.clear()
        return super.queue(buffer, length)
    }
}

/**
 * DeviceUsbRequest replaces the stock UsbRequest shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUsbRequest::class])
class UsbComManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Ordered record of every listener call, compared whole by the tests.
     */
    private val events = mutableListOf<String>()
    private val listener = object : UsbEventListener {
        override fun onData(data: String) { events += "data $data" }
        override fun onStatus(status: Int) { events += "status $status" }
        override fun onError(code: Int) { events += "error $code" }
        // Only the event code is recorded, so the assertions compare key events without their
        // value.
        override fun onUsbKeyEvent(event: Int, value: Int) { events += "key $event" }
    }

    /** A camera function: 6 interfaces, the HID one (5) with an interrupt IN endpoint of 3 bytes. */
    private fun device(name: String, pid: Int): UsbDevice {
        // Every interface starts with an empty endpoint array, so only interface 5 offers an
        // endpoint to read.
        val interfaces = Array(6) { i -> UsbInterface(i, 0, "if$i", 3, 0, 0).apply { setEndpoints(arrayOf()) } }
        // The address ORs the IN direction bit with endpoint number 1; max packet size 3 matches
        // the 3-byte reports that press writes.
        interfaces[5].setEndpoints(arrayOf(UsbEndpoint(UsbConstants.USB_DIR_IN or 1, UsbConstants.USB_ENDPOINT_XFER_INT, 3, 1)))
        // IUsbSerialReader is not public API, so it is loaded by name and satisfied with a proxy
        // whose every method returns null.
        val serialReader = Class.forName("android.hardware.usb.IUsbSerialReader")
        val configuration = UsbConfiguration(1, "c", 0, 0).apply { setInterfaces(interfaces) }
        // Only the device name and product id differ between calls; the vendor id stays 1133 and
        // the trailing booleans are all false.
        return ReflectionHelpers.callConstructor(
            UsbDevice::class.java,
            from(String::class.java, name), from(Int::class.javaPrimitiveType, 1133), from(Int::class.javaPrimitiveType, pid),
            from(Int::class.javaPrimitiveType, 0), from(Int::class.javaPrimitiveType, 0), from(Int::class.javaPrimitiveType, 0),
            from(String::class.java, "LG"), from(String::class.java, "cam"), from(String::class.java, "1"),
            from(Array<UsbConfiguration>::class.java, arrayOf(configuration)),
            from(serialReader, java.lang.reflect.Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, _, _ -> null }),
            from(Boolean::class.javaPrimitiveType, false), from(Boolean::class.javaPrimitiveType, false),
            from(Boolean::class.javaPrimitiveType, false), from(Boolean::class.javaPrimitiveType, false),
            from(Boolean::class.javaPrimitiveType, false),
        )
    }

    private fun press(connection: ShadowUsbDeviceConnection, vararg keys: String) {
        for (key in keys) {
            // Each key is six hex digits taken two at a time, e.g. "082300" becomes the bytes
            // 0x08, 0x23, 0x00.
            val bytes = ByteArray(3) { key.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            val deadline = System.currentTimeMillis() + 5000
            while (true) {
                try {
                    // Retried every 10 ms on IllegalStateException, which this helper takes to
                    // mean the read loop has not started; check throws once 5 seconds have passed.
                    connection.writeIncomingData(bytes)
                    break
                } catch (notReading: IllegalStateException) {
                    check(System.currentTimeMillis() < deadline) { "the read loop never started" }
                    Thread.sleep(10)
                }
            }
        }
    }

    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        // Returns silently on timeout, leaving the following assertions to report the shortfall;
        // idling each round delivers events posted to the main looper.
        while (events.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun groupCameraKeysBecomeCallRingAndMuteEvents() {
        // Both devices registered together, product ids 2178 and 2158, are expected to be
        // identified as LG_PRODUCT_CC3500e and reported as status 6.
        shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", 2178), true)
        shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/003", 2158), true)
        val manager = UsbComManager(context, listener)
        manager.checkUsbDevice()
        assertEquals(UsbComManager.LGProductType.LG_PRODUCT_CC3500e, manager.productType)
        assertEquals(listOf("status 6"), events)

        manager.startReading(0)
        // hidConnection is private, so it is read by reflection to reach the shadow that press
        // writes into.
        val connection = Shadow.extract<ShadowUsbDeviceConnection>(
            ReflectionHelpers.getField<UsbDeviceConnection>(manager, "hidConnection"))
        // mute on, mute off, a call key, a key outside the 08 range, a lone frame end
        press(connection, "082300", "080300", "082300", "080300", "088300", "080000", "0A0000", "080300")
        // 13 = the status from checkUsbDevice + 8 data events, one per report + 4 key events.
        awaitEvents(13)
        // Of the eight reports only four yield key events, in the order 5, 3, 4, 3.
        assertEquals(listOf("key 5", "key 3", "key 4", "key 3"), events.filter { it.startsWith("key") })
        // events[0] is the status, so the first report's data event comes before the key event it
        // causes.
        assertEquals("data 082300", events[1])
        assertEquals(8, events.count { it.startsWith("data") })

        events.clear()
        // The two call commands together are expected to produce exactly one event, error 1002.
        manager.sendCallCommand(2)
        manager.sendCallCommand(1)
        assertEquals(listOf("error 1002"), events)
        manager.release()
        manager.shutdown()
    }

    @Test
    fun keysAndCommandsAfterShutdownReachNoListener() {
        // The ring frame "081300" then "0A0000" is pressed; its key events must be dropped once
        // shutdown runs, even though they are already queued.
        shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/005", 2124), true)
        shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/006", 2123), true)
        val manager = UsbComManager(context, listener)
        manager.checkUsbDevice()
        manager.startReading(0)
        val connection = Shadow.extract<ShadowUsbDeviceConnection>(
            ReflectionHelpers.getField<UsbDeviceConnection>(manager, "hidConnection"))
        // Delivers what checkUsbDevice and startReading posted, so the queue counted below holds
        // only the key messages.
        shadowOf(Looper.getMainLooper()).idle()
        press(connection, "081300", "0A0000")
        // both keys of the ring frame wait on the main thread when shutdown comes
        val queue = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue)
        val deadline = System.currentTimeMillis() + 5000
        // Waits without idling until two messages sit in the paused main queue, so they are still
        // undelivered when shutdown is called.
        while (queue.internalGetSize() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        events.clear()
        manager.shutdown()
        // Runs the queued key messages after shutdown; release and sendMuteCommand afterwards must
        // also report nothing.
        shadowOf(Looper.getMainLooper()).idle()
        manager.release()
        manager.sendMuteCommand(1)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun videoOnlyCameraCannotBeReadAndNoCameraReportsStatusZero() {
        val manager = UsbComManager(context, listener)
        // With no device registered this first check reports status 0; after the device with
        // product id 2139 is added the second reports status 3, and a call command then fails with
        // error 1001.
        manager.checkUsbDevice()
        shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/004", 2139), true)
        manager.checkUsbDevice()
        manager.sendCallCommand(1)
        assertEquals(listOf("status 0", "status 3", "error 1001"), events)
        manager.shutdown()
    }
}
