/*
 * Starts an in-process gRPC server whose coroutine service overrides only lookupDomainIPs, then
 * calls it over an in-process channel through the result stub and the callback stub. The result
 * stub hands back each call's Status together with its response, and the response is null on the
 * UNIMPLEMENTED call. The callback stub reports the same status through its lambda. Channel and
 * server are shut down in finally, so a failing assertion does not leave them running.
 */
package com.tencent.wework.foundation.model.pb

import io.grpc.Status
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The Flutter RPC service: both stubs reach the served handler; an unserved method fails UNIMPLEMENTED. */
class FlutterRpcServiceTest {
    @Test
    fun stubsReachTheServedHandlerAndUnservedMethodsFail() = runBlocking {
        // The generated unique name keeps this server apart from any other in-process server, and
        // directExecutor avoids a separate executor on both ends.
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).directExecutor()
            .addService(object : FlutterRpcServiceGrpcKt.FlutterRpcServiceCoroutineImplBase() {
                override suspend fun lookupDomainIPs(request: FlutterService.lookupDomainIPsReq) = FlutterService.lookupDomainIPsRsp()
            }).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            val stub = FlutterRpcServiceGrpcKt.FlutterRpcServiceResultStub(channel)
            val served = stub.lookupDomainIPs(FlutterService.lookupDomainIPsReq())
            assertEquals(Status.Code.OK, served.status.code)
            assertNotNull(served.response)
            // getCachedRemoteImagePath is not overridden in the served object, so the base
            // implementation answers UNIMPLEMENTED.
            val unserved = stub.getCachedRemoteImagePath(FlutterService.GetCachedRemoteImagePathReq())
            assertEquals(Status.Code.UNIMPLEMENTED, unserved.status.code)
            assertNull(unserved.response)

            // The callback arrives asynchronously, so a CompletableDeferred carries its status
            // code back and await suspends the runBlocking body until it is set.
            val heard = CompletableDeferred<Status.Code>()
            FlutterRpcServiceGrpcKt.FlutterRpcServiceCallBackStub(channel)
                .getCachedRemoteImagePath(FlutterService.GetCachedRemoteImagePathReq()) { heard.complete(it.status.code) }
            assertEquals(Status.Code.UNIMPLEMENTED, heard.await())
        } finally {
            channel.shutdownNow()
            server.shutdownNow()
        }
    }
}
