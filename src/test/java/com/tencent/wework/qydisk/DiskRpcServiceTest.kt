/*
 * Runs the disk RPC service over an in-process gRPC channel with only searchFile and
 * getThumbLocalPath overridden, and checks that each reaches its override while uploadImage, left
 * to the base class, fails with UNIMPLEMENTED.
 */
package com.tencent.wework.qydisk

import com.tencent.wework.qydisk.proto.DiskRpcServiceGrpcKt
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.qydisk.proto.RpcDiskProto
import io.grpc.CallOptions
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ClientCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class DiskRpcServiceTest {
    @Test
    fun eachMethodReachesItsOverrideAndTheOthersAnswerUnimplemented() {
        val service = object : DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase() {
            override suspend fun searchFile(request: RpcDiskProto.LocalSearchReq) = RpcDiskProto.LocalSearchResp().apply {
                files = arrayOf(QyDiskProto.FileItem())
            }
            override suspend fun getThumbLocalPath(request: RpcDiskProto.StringValue) =
                RpcDiskProto.StringValue().apply { value = "/thumbs/" + request.value }
        }
        // A generated name keeps this server apart from any other in-process server in the same
        // JVM.
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).addService(service).build().start()
        val channel = InProcessChannelBuilder.forName(name).build()
        try {
            // Blocking unary calls go through the method descriptors directly, so no client stub
            // is needed; the override ignores the keyword and returns one file.
            val found = ClientCalls.blockingUnaryCall(channel, DiskRpcServiceGrpcKt.searchFileMethod, CallOptions.DEFAULT,
                RpcDiskProto.LocalSearchReq().apply { keyword = "plan" })
            assertEquals(1, found.files.size)
            val thumb = ClientCalls.blockingUnaryCall(channel, DiskRpcServiceGrpcKt.getThumbLocalPathMethod, CallOptions.DEFAULT,
                RpcDiskProto.StringValue().apply { value = "f1" })
            assertEquals("/thumbs/f1", thumb.value)
            try {
                ClientCalls.blockingUnaryCall(channel, DiskRpcServiceGrpcKt.uploadImageMethod, CallOptions.DEFAULT, RpcDiskProto.BytesValue())
                fail()
            } catch (e: StatusRuntimeException) {
                assertEquals(Status.Code.UNIMPLEMENTED, e.status.code)
            }
        } finally {
            // Shut down in finally so a failed assertion does not leave the channel or server
            // running.
            channel.shutdownNow()
            server.shutdownNow()
        }
    }
}
