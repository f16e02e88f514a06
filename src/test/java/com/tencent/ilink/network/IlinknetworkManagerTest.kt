/*
 * Checks the registry of Ilinknetwork objects keyed by native handle. createIlinknetwork registers
 * the new network, and registering another object under the same handle fails with an
 * AssertionError, even after the device manager callback is set to null. deleteIlinknetwork
 * removes the entry, leaving the map empty, and a network created and deleted at once must not
 * throw.
 */
package com.tencent.ilink.network

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IlinknetworkManagerTest {

    @Test
    fun aNativeHandleIsRegisteredOnceUntilItsNetworkIsDeleted() {
        val network = IlinknetworkManager.createIlinknetwork()
        assertSame(network, IlinkDeviceManagerJniCallback.instances[network.handle])
        IlinknetworkManager.setIlinkDeviceManagerCallback(null)
        val failed = runCatching { IlinkDeviceManagerJniCallback.registerInstance(network.handle, Ilinknetwork(network.handle)) }
        assertTrue(failed.exceptionOrNull() is AssertionError)
        IlinknetworkManager.deleteIlinknetwork(network)
        assertTrue(IlinkDeviceManagerJniCallback.instances.isEmpty())
        IlinknetworkManager.deleteIlinknetwork(IlinknetworkManager.createIlinknetwork())
    }
}
