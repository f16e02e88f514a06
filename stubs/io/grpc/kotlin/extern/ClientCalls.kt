// Stand-in for the maker's grpc-kotlin extension (io.grpc.kotlin.extern.ClientCalls) that the
// generated client stubs call: unary calls whose outcome comes back as a GrpcCallResult, awaited
// (i) or through a GrpcCallListener (h). The calls themselves are grpc-kotlin's and grpc-stub's.
package io.grpc.kotlin.extern

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver
import unnamed.GrpcCallListener
import unnamed.GrpcCallResult

object ClientCalls {
    object a {
        suspend fun <Req, Resp> i(
            channel: Channel, method: MethodDescriptor<Req, Resp>, request: Req, callOptions: CallOptions, headers: Metadata,
        ): GrpcCallResult<Resp> = try {
            GrpcCallResult(io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers), Status.OK)
        } catch (e: StatusException) {
            GrpcCallResult(null, e.status)
        }

        fun <Req, Resp> h(
            channel: Channel, method: MethodDescriptor<Req, Resp>, request: Req, callOptions: CallOptions, headers: Metadata,
            callback: GrpcCallListener<Resp>,
        ) {
            val call = ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers))
                .newCall(method, callOptions)
            io.grpc.stub.ClientCalls.asyncUnaryCall(call, request, object : StreamObserver<Resp> {
                override fun onNext(value: Resp) = callback.onResult(GrpcCallResult(value, Status.OK))

                override fun onError(t: Throwable) = callback.onResult(GrpcCallResult(null, Status.fromThrowable(t)))

                override fun onCompleted() {}
            })
        }
    }
}
