/*
 * Declares the two unary methods of flutter.FlutterRpcService and the descriptor that groups them,
 * for a gRPC server or client to bind. Each method descriptor is built by unary from a method name
 * and two message factories. NanoMarshaller turns a message into its protobuf bytes when sending,
 * and when receiving it parses the bytes into a fresh instance from its factory.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.common.io.ByteStreams;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;

/** The gRPC service flutter.FlutterRpcService: two unary methods, their FlutterService messages sent as protobuf. */
public final class FlutterRpcServiceGrpc {
    public static final String SERVICE_NAME = "flutter.FlutterRpcService";

    /**
     * The full name becomes "flutter.FlutterRpcService/GetCachedRemoteImagePath": the service name
     * and the method name joined by a slash.
     */
    private static final MethodDescriptor<FlutterService.GetCachedRemoteImagePathReq, FlutterService.GetCachedRemoteImagePathResp>
            GET_CACHED_REMOTE_IMAGE_PATH = unary("GetCachedRemoteImagePath",
            FlutterService.GetCachedRemoteImagePathReq::new, FlutterService.GetCachedRemoteImagePathResp::new);
    private static final MethodDescriptor<FlutterService.lookupDomainIPsReq, FlutterService.lookupDomainIPsRsp>
            LOOKUP_DOMAIN_IPS = unary("lookupDomainIPs", FlutterService.lookupDomainIPsReq::new, FlutterService.lookupDomainIPsRsp::new);
    /**
     * Declared after both method fields because static fields initialise in text order; declared
     * earlier, it would see them still null.
     */
    private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(GET_CACHED_REMOTE_IMAGE_PATH).addMethod(LOOKUP_DOMAIN_IPS).build();

    private FlutterRpcServiceGrpc() {
    }

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    public static MethodDescriptor<FlutterService.GetCachedRemoteImagePathReq, FlutterService.GetCachedRemoteImagePathResp> getGetCachedRemoteImagePathMethod() {
        return GET_CACHED_REMOTE_IMAGE_PATH;
    }

    public static MethodDescriptor<FlutterService.lookupDomainIPsReq, FlutterService.lookupDomainIPsRsp> getLookupDomainIPsMethod() {
        return LOOKUP_DOMAIN_IPS;
    }

    /**
     * Only the name and the two message types differ between methods; every method built here is
     * unary, one request and one response per call.
     */
    private static <Req extends MessageNano, Rsp extends MessageNano> MethodDescriptor<Req, Rsp> unary(String name,
            Supplier<Req> request, Supplier<Rsp> response) {
        return MethodDescriptor.<Req, Rsp>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
                .setRequestMarshaller(new NanoMarshaller<>(request))
                .setResponseMarshaller(new NanoMarshaller<>(response))
                .build();
    }

    /** A nano message as its protobuf bytes. */
    private static final class NanoMarshaller<T extends MessageNano> implements MethodDescriptor.Marshaller<T> {
        private final Supplier<T> factory;

        NanoMarshaller(Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(MessageNano.toByteArray(value));
        }

        @Override
        public T parse(InputStream stream) {
            try {
                // The whole stream is read into memory before parsing, and each call gets a new
                // instance from the factory, so parsed messages never share state.
                return MessageNano.mergeFrom(factory.get(), ByteStreams.toByteArray(stream));
            } catch (IOException e) {
                // Marshaller.parse cannot throw a checked exception, so a read or parse failure
                // becomes a gRPC INTERNAL status error that carries the cause.
                throw Status.INTERNAL.withDescription("unreadable message").withCause(e).asRuntimeException();
            }
        }
    }
}
