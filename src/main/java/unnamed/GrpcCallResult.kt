package unnamed

import io.grpc.Status

/** The outcome of a unary gRPC call: its response, or null and the status it failed with. */
class GrpcCallResult<T>(val response: T?, val status: Status)

/** Hears the outcome of a unary gRPC call once. */
fun interface GrpcCallListener<T> {
    fun onResult(result: GrpcCallResult<T>)
}
