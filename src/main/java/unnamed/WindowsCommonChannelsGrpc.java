/*
 * Describes a gRPC service with a single unary method, for use by client stubs and server binding.
 * A FlutterCommon.SS message goes out and a FlutterCommon.EmptyReq comes back, each marshalled
 * with nano protobuf. The method descriptor is built once and the service descriptor lists it, so
 * both getters hand out the same shared objects.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.FlutterCommon;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.nano.NanoUtils;

/** The gRPC service windows_common_channels.WindowsCommonChannels: its one unary method ossLog. */
public final class WindowsCommonChannelsGrpc {
    public static final String SERVICE_NAME = "windows_common_channels.WindowsCommonChannels";

    /**
     * The full method name is the service name, a slash, then ossLog.
     */
    private static final MethodDescriptor<FlutterCommon.SS, FlutterCommon.EmptyReq> OSS_LOG =
            MethodDescriptor.<FlutterCommon.SS, FlutterCommon.EmptyReq>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ossLog"))
                    .setRequestMarshaller(NanoUtils.marshaller(FlutterCommon.SS::new))
                    .setResponseMarshaller(NanoUtils.marshaller(FlutterCommon.EmptyReq::new))
                    .build();

    private static final ServiceDescriptor SERVICE =
            ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(OSS_LOG).build();

    private WindowsCommonChannelsGrpc() {
    }

    public static MethodDescriptor<FlutterCommon.SS, FlutterCommon.EmptyReq> getOssLogMethod() {
        return OSS_LOG;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE;
    }
}
