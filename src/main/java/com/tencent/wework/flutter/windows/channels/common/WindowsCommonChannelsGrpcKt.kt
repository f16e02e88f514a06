/*
 * Serves the windows_common_channels.WindowsCommonChannels gRPC service with coroutines. A
 * subclass overrides ossLog, which takes a FlutterCommon.SS message and replies with
 * FlutterCommon.EmptyReq. bindService registers it as a unary method under the descriptor from
 * WindowsCommonChannelsGrpc, and each call runs in the constructor's coroutine context.
 */
package com.tencent.wework.flutter.windows.channels.common

import com.tencent.wework.foundation.model.pb.FlutterCommon
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import unnamed.WindowsCommonChannelsGrpc
import unnamed.WindowsCommonChannelsGrpc.getServiceDescriptor

object WindowsCommonChannelsGrpcKt {
  abstract class WindowsCommonChannelsCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Unless overridden, this fails every call with UNIMPLEMENTED instead of logging anything.
     */
    open suspend fun ossLog(request: FlutterCommon.SS): FlutterCommon.EmptyReq =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method windows_common_channels.WindowsCommonChannels.ossLog is unimplemented"))

    /**
     * Final, so the single method is always registered; the ::ossLog reference calls the subclass
     * override.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
        .addMethod(ServerCalls.unaryServerMethodDefinition(
          this.context,
          WindowsCommonChannelsGrpc.getOssLogMethod(),
          ::ossLog
      ))
        .build()
  }
}
