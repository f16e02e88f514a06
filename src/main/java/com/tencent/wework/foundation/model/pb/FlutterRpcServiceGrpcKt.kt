/*
 * Provides Kotlin bindings for the two unary methods of flutter.FlutterRpcService,
 * GetCachedRemoteImagePath and lookupDomainIPs, with every descriptor read from
 * FlutterRpcServiceGrpc. Callers pick one of two client stubs over the same Channel and
 * CallOptions. One suspends and returns a GrpcCallResult, and the other hands a GrpcCallListener
 * to the call. Each call sends a fresh Metadata. On the server side, a subclass of
 * FlutterRpcServiceCoroutineImplBase overrides the handlers, and bindService registers them. Any
 * handler left unoverridden fails with UNIMPLEMENTED.
 */
package com.tencent.wework.foundation.model.pb

import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.Metadata as d
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.extern.ClientCalls

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import io.grpc.kotlin.AbstractCoroutineServerImpl as d3
import io.grpc.kotlin.AbstractCoroutineStub as e3
import io.grpc.ServiceDescriptor as f2l
import unnamed.GrpcCallListener
import unnamed.GrpcCallResult
import io.grpc.Channel as qp2
import io.grpc.CallOptions as wb2
import io.grpc.ServerServiceDefinition as z1l

object FlutterRpcServiceGrpcKt {
    /**
     * Nothing is stored here, so each read calls FlutterRpcServiceGrpc.getServiceDescriptor().
     */
    @JvmStatic
    val serviceDescriptor: f2l
        get() = FlutterRpcServiceGrpc.getServiceDescriptor()

    /**
     * The stubs and bindService below call the same FlutterRpcServiceGrpc getter directly instead
     * of reading this property.
     */
    @JvmStatic
    val getCachedRemoteImagePathMethod: MethodDescriptor<FlutterService.GetCachedRemoteImagePathReq, FlutterService.GetCachedRemoteImagePathResp>
        get() = FlutterRpcServiceGrpc.getGetCachedRemoteImagePathMethod()

    @JvmStatic
    val lookupDomainIPsMethod: MethodDescriptor<FlutterService.lookupDomainIPsReq, FlutterService.lookupDomainIPsRsp>
        get() = FlutterRpcServiceGrpc.getLookupDomainIPsMethod()

    /**
     * Matches the prefix used in the UNIMPLEMENTED descriptions below.
     */
    const val SERVICE_NAME: String = "flutter.FlutterRpcService"

    /**
     * This stub's methods suspend, and each returns its response wrapped in GrpcCallResult rather
     * than bare.
     */
    class FlutterRpcServiceResultStub @JvmOverloads constructor(channel: qp2, callOptions: wb2 = wb2.DEFAULT) :
        e3<FlutterRpcServiceResultStub>(channel, callOptions) {
        /**
         * The stub base calls build when it derives a copy with changed options, so the copy stays
         * a FlutterRpcServiceResultStub.
         */
        override fun build(channel: qp2, callOptions: wb2): FlutterRpcServiceResultStub {
            return FlutterRpcServiceResultStub(channel, callOptions)
        }

        /**
         * Passes the channel, descriptor, request, options and a new empty Metadata (imported as
         * d) to ClientCalls.a.i and returns its result.
         */
        suspend fun getCachedRemoteImagePath(request: FlutterService.GetCachedRemoteImagePathReq): GrpcCallResult<FlutterService.GetCachedRemoteImagePathResp> {
            return ClientCalls.a.i(
                this.channel,
                FlutterRpcServiceGrpc.getGetCachedRemoteImagePathMethod(), request,
                this.callOptions, d()
            )
        }

        /**
         * Uses the same argument order as getCachedRemoteImagePath, so no per-call headers are
         * sent beyond the empty Metadata.
         */
        suspend fun lookupDomainIPs(request: FlutterService.lookupDomainIPsReq): GrpcCallResult<FlutterService.lookupDomainIPsRsp> {
            return ClientCalls.a.i(
                this.channel, FlutterRpcServiceGrpc.getLookupDomainIPsMethod(), request, this.callOptions,
                d()
            )
        }
    }

    /**
     * This stub's methods do not suspend and return nothing, so results reach the caller only
     * through the supplied listener.
     */
    class FlutterRpcServiceCallBackStub @JvmOverloads constructor(channel: qp2, callOptions: wb2 = wb2.DEFAULT) :
        e3<FlutterRpcServiceCallBackStub>(channel, callOptions) {
        override fun build(channel: qp2, callOptions: wb2): FlutterRpcServiceCallBackStub {
            return FlutterRpcServiceCallBackStub(channel, callOptions)
        }

        /**
         * Hands ClientCalls.a.h the same arguments as the result stub, plus the callback as the
         * last argument.
         */
        fun getCachedRemoteImagePath(
            request: FlutterService.GetCachedRemoteImagePathReq,
            callback: GrpcCallListener<FlutterService.GetCachedRemoteImagePathResp>,
        ) {
            ClientCalls.a.h(
                this.channel,
                FlutterRpcServiceGrpc.getGetCachedRemoteImagePathMethod(), request,
                this.callOptions, d(), callback
            )
        }

        /**
         * Mirrors getCachedRemoteImagePath and differs only in the descriptor and the message
         * types.
         */
        fun lookupDomainIPs(request: FlutterService.lookupDomainIPsReq, callback: GrpcCallListener<FlutterService.lookupDomainIPsRsp>) {
            ClientCalls.a.h(
                this.channel, FlutterRpcServiceGrpc.getLookupDomainIPsMethod(), request, this.callOptions,
                d(), callback
            )
        }
    }

    /**
     * The context given here is passed to the server base, and bindService reads it back as
     * this.context for every handler.
     */
    abstract class FlutterRpcServiceCoroutineImplBase(coroutineContext: CoroutineContext = EmptyCoroutineContext) :
        d3(coroutineContext) {
        /**
         * Final, so subclasses change behaviour only by overriding the handlers. The bound method
         * references dispatch to those overrides, and the returned definition is what gets
         * registered with a gRPC server.
         */
        final override fun bindService(): z1l {
            return z1l.builder(FlutterRpcServiceGrpc.getServiceDescriptor()).addMethod(
                ServerCalls.unaryServerMethodDefinition(
                    this.context,
                    FlutterRpcServiceGrpc.getGetCachedRemoteImagePathMethod(),
                    this::getCachedRemoteImagePath
                )
            ).addMethod(
                ServerCalls.unaryServerMethodDefinition(
                    this.context,
                    FlutterRpcServiceGrpc.getLookupDomainIPsMethod(),
                    this::lookupDomainIPs
                )
            ).build()
        }

        // Default handlers reject the call until a subclass overrides them.
        open suspend fun getCachedRemoteImagePath(request: FlutterService.GetCachedRemoteImagePathReq): FlutterService.GetCachedRemoteImagePathResp {
            // The client receives the UNIMPLEMENTED status together with the full method name in
            // its description.
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method flutter.FlutterRpcService.GetCachedRemoteImagePath is unimplemented"))
        }

        open suspend fun lookupDomainIPs(request: FlutterService.lookupDomainIPsReq): FlutterService.lookupDomainIPsRsp {
            // The method name in the description keeps the lower-case spelling used by the
            // descriptor getter.
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method flutter.FlutterRpcService.lookupDomainIPs is unimplemented"))
        }
    }
}
