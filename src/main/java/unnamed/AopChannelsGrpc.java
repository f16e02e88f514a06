/*
 * Builds, once at class load, the descriptor of the unary recordEvent call and a service
 * descriptor that holds only it, both returned by the two static getters.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.nano.NanoUtils;

/** The gRPC service flutter_aop.AopChannels: its one unary method recordEvent. */
public final class AopChannelsGrpc {
    public static final String SERVICE_NAME = "flutter_aop.AopChannels";

    /**
     * The full name is service and method joined by a slash, flutter_aop.AopChannels/recordEvent;
     * each marshaller parses into a new message made by its constructor.
     */
    private static final MethodDescriptor<EventRecordReq, EventRecordRsp> RECORD_EVENT =
            MethodDescriptor.<EventRecordReq, EventRecordRsp>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "recordEvent"))
                    .setRequestMarshaller(NanoUtils.marshaller(EventRecordReq::new))
                    .setResponseMarshaller(NanoUtils.marshaller(EventRecordRsp::new))
                    .build();

    /**
     * Static fields initialize in textual order, so RECORD_EVENT is already set when this runs.
     */
    private static final ServiceDescriptor SERVICE =
            ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(RECORD_EVENT).build();

    private AopChannelsGrpc() {
    }

    public static MethodDescriptor<EventRecordReq, EventRecordRsp> getRecordEventMethod() {
        return RECORD_EVENT;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE;
    }
}
