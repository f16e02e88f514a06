/*
 * Serves the flutter_aop.AopChannels gRPC service with coroutines. A subclass overrides
 * recordEvent, and bindService registers it as a unary method under the descriptor from
 * AopChannelsGrpc. Each call runs in the coroutine context given to the constructor.
 */
package com.tencent.wework.flutter.rpc.protos.m_aop

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.grpc.kotlin.AbstractCoroutineServerImpl
import unnamed.AopChannelsGrpc
import unnamed.AopChannelsGrpc.getServiceDescriptor
import unnamed.EventRecordReq
import unnamed.EventRecordRsp
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder

object AopChannelsGrpcKt {
  abstract class AopChannelsCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * The default body fails the call with UNIMPLEMENTED, so a subclass that does not override it
     * still binds but rejects every request.
     */
    open suspend fun recordEvent(request: EventRecordReq): EventRecordRsp =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method flutter_aop.AopChannels.recordEvent is unimplemented"))

    /**
     * Final, so subclasses cannot leave the method out; the ::recordEvent reference dispatches to
     * the override.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
        .addMethod(ServerCalls.unaryServerMethodDefinition(
          this.context,
          AopChannelsGrpc.getRecordEventMethod(),
          ::recordEvent
      ))
        .build()
  }
}
