/*
 * Describes the gRPC service qydisk.DiskRpcService over protobuf-nano messages and gives a
 * coroutine base class for serving it. One generic helper builds each RPC as a unary method
 * descriptor, and the fifteen descriptors are gathered into a single service descriptor.
 * bindService pairs each descriptor with a handler object built from the service instance, and
 * gRPC uses that definition to route incoming calls. A server subclasses
 * DiskRpcServiceCoroutineImplBase and overrides the calls it answers; any call it does not
 * override fails with UNIMPLEMENTED.
 */
package com.tencent.wework.qydisk.proto

import com.google.protobuf.nano.MessageNano
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls
import io.grpc.protobuf.nano.NanoUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The gRPC service qydisk.DiskRpcService that the Flutter disk pages call. */
object DiskRpcServiceGrpcKt {
    /**
     * This is the prefix of every full method name and also the name of the service descriptor, so
     * clients must use the same string or their calls match no method.
     */
    const val SERVICE_NAME = "qydisk.DiskRpcService"

    /**
     * Builds a unary descriptor whose full name is SERVICE_NAME, a slash and the given name, for
     * example qydisk.DiskRpcService/abortUpLoad. The type parameters are reified so that each
     * marshaller can make an empty message of the right class through its no-argument constructor,
     * which the nano marshaller then fills from the wire bytes. A class without such a constructor
     * fails when a message is parsed, not when the descriptor is built.
     */
    private inline fun <reified Q : MessageNano, reified R : MessageNano> method(name: String): MethodDescriptor<Q, R> =
        MethodDescriptor.newBuilder<Q, R>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
            .setRequestMarshaller(NanoUtils.marshaller { Q::class.java.getDeclaredConstructor().newInstance() })
            .setResponseMarshaller(NanoUtils.marshaller { R::class.java.getDeclaredConstructor().newInstance() })
            .build()

    /**
     * The type arguments fix each method's request and response classes. The string must match the
     * name the client sends exactly, case included, as in abortUpLoad with a capital L.
     */
    val abortUpLoadMethod = method<RpcDiskProto.FileItemValue, RpcDiskProto.Empty>("abortUpLoad")
    val fetchDepartmentInfoMethod = method<RpcDiskProto.FetchDepartmentInfoReq, RpcDiskProto.FetchDepartmentInfoRsp>("fetchDepartmentInfo")
    val fetchRecentPreviewFileListMethod = method<RpcDiskProto.LocalQyGetRecentPreviewListReq, RpcDiskProto.LocalFileListResp>("fetchRecentPreviewFileList")
    val fetchRecentViewFileListMethod = method<RpcDiskProto.Empty, RpcDiskProto.LocalFileListResp>("fetchRecentViewFileList")
    val fetchSpaceListMethod = method<RpcDiskProto.Empty, RpcDiskProto.Empty>("fetchSpaceList")
    val forwardFileMethod = method<RpcDiskProto.LocalFileForwardReq, RpcDiskProto.LocalFileForwardResp>("forwardFile")
    val getFilePackageShareUrlMethod = method<RpcDiskProto.GetFilePackageShareUrlReq, RpcDiskProto.StringValue>("getFilePackageShareUrl")
    /**
     * Several methods share wrapper types, such as StringValue in and StringValue out, so the
     * compiler cannot catch two of them being swapped; only the name string tells them apart.
     */
    val getPreviewVideoUrlMethod = method<RpcDiskProto.StringValue, RpcDiskProto.StringValue>("getPreviewVideoUrl")
    val getRecentPreviewFileListMethod = method<RpcDiskProto.LocalQyGetRecentPreviewListReq, RpcDiskProto.LocalFileListResp>("getRecentPreviewFileList")
    val getRecentViewFileListMethod = method<RpcDiskProto.Empty, RpcDiskProto.LocalFileListResp>("getRecentViewFileList")
    val getSharePackageDetailListMethod = method<RpcDiskProto.GetSharePackageDetailListReq, RpcDiskProto.GetSharePackageDetailListResp>("getSharePackageDetailList")
    val getThumbLocalPathMethod = method<RpcDiskProto.StringValue, RpcDiskProto.StringValue>("getThumbLocalPath")
    val operateFileMethod = method<RpcDiskProto.OperateFileReq, RpcDiskProto.FileItemValue>("operateFile")
    val searchFileMethod = method<RpcDiskProto.LocalSearchReq, RpcDiskProto.LocalSearchResp>("searchFile")
    val uploadImageMethod = method<RpcDiskProto.BytesValue, RpcDiskProto.StringValue>("uploadImage")

    /**
     * Lists the same fifteen descriptors that bindService registers. When the service definition
     * is built, grpc-java checks that its methods and this list match, so a method added in one
     * place and not the other makes bindService throw.
     */
    val serviceDescriptor: ServiceDescriptor = ServiceDescriptor.newBuilder(SERVICE_NAME)
        .addMethod(abortUpLoadMethod).addMethod(fetchDepartmentInfoMethod).addMethod(fetchRecentPreviewFileListMethod)
        .addMethod(fetchRecentViewFileListMethod).addMethod(fetchSpaceListMethod).addMethod(forwardFileMethod)
        .addMethod(getFilePackageShareUrlMethod).addMethod(getPreviewVideoUrlMethod).addMethod(getRecentPreviewFileListMethod)
        .addMethod(getRecentViewFileListMethod).addMethod(getSharePackageDetailListMethod).addMethod(getThumbLocalPathMethod)
        .addMethod(operateFileMethod).addMethod(searchFileMethod).addMethod(uploadImageMethod)
        .build()

    /** Subclass and override the methods the server answers; the others answer UNIMPLEMENTED. */
    abstract class DiskRpcServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext
    ) : AbstractCoroutineServerImpl(coroutineContext) {
        // Returns Nothing because it always throws. The StatusException reaches the client as
        // status UNIMPLEMENTED with this description, for example "Method
        // qydisk.DiskRpcService.searchFile is unimplemented".
        private fun unimplemented(name: String): Nothing =
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method $SERVICE_NAME.$name is unimplemented"))

        // Each default fails through unimplemented, so overriding any subset of the methods is
        // enough; until a method is overridden, its request is ignored.
        open suspend fun abortUpLoad(request: RpcDiskProto.FileItemValue): RpcDiskProto.Empty = unimplemented("abortUpLoad")
        open suspend fun fetchDepartmentInfo(request: RpcDiskProto.FetchDepartmentInfoReq): RpcDiskProto.FetchDepartmentInfoRsp = unimplemented("fetchDepartmentInfo")
        open suspend fun fetchRecentPreviewFileList(request: RpcDiskProto.LocalQyGetRecentPreviewListReq): RpcDiskProto.LocalFileListResp = unimplemented("fetchRecentPreviewFileList")
        open suspend fun fetchRecentViewFileList(request: RpcDiskProto.Empty): RpcDiskProto.LocalFileListResp = unimplemented("fetchRecentViewFileList")
        open suspend fun fetchSpaceList(request: RpcDiskProto.Empty): RpcDiskProto.Empty = unimplemented("fetchSpaceList")
        open suspend fun forwardFile(request: RpcDiskProto.LocalFileForwardReq): RpcDiskProto.LocalFileForwardResp = unimplemented("forwardFile")
        open suspend fun getFilePackageShareUrl(request: RpcDiskProto.GetFilePackageShareUrlReq): RpcDiskProto.StringValue = unimplemented("getFilePackageShareUrl")
        open suspend fun getPreviewVideoUrl(request: RpcDiskProto.StringValue): RpcDiskProto.StringValue = unimplemented("getPreviewVideoUrl")
        open suspend fun getRecentPreviewFileList(request: RpcDiskProto.LocalQyGetRecentPreviewListReq): RpcDiskProto.LocalFileListResp = unimplemented("getRecentPreviewFileList")
        open suspend fun getRecentViewFileList(request: RpcDiskProto.Empty): RpcDiskProto.LocalFileListResp = unimplemented("getRecentViewFileList")
        open suspend fun getSharePackageDetailList(request: RpcDiskProto.GetSharePackageDetailListReq): RpcDiskProto.GetSharePackageDetailListResp = unimplemented("getSharePackageDetailList")
        open suspend fun getThumbLocalPath(request: RpcDiskProto.StringValue): RpcDiskProto.StringValue = unimplemented("getThumbLocalPath")
        open suspend fun operateFile(request: RpcDiskProto.OperateFileReq): RpcDiskProto.FileItemValue = unimplemented("operateFile")
        open suspend fun searchFile(request: RpcDiskProto.LocalSearchReq): RpcDiskProto.LocalSearchResp = unimplemented("searchFile")
        // uploadImage takes raw bytes wrapped in BytesValue and answers with a StringValue; like
        // every other method here, it takes one request and gives one reply.
        open suspend fun uploadImage(request: RpcDiskProto.BytesValue): RpcDiskProto.StringValue = unimplemented("uploadImage")

        // This is final, so every subclass registers exactly these fifteen methods; context is the
        // coroutine context passed to the constructor, and the calls run in it. The order of
        // registration need not follow the descriptor, but each descriptor must appear exactly
        // once.
        final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(serviceDescriptor)
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, abortUpLoadMethod, AbortUpLoadReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, fetchDepartmentInfoMethod, FetchDepartmentInfoReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, fetchRecentPreviewFileListMethod, FetchRecentPreviewFileListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, fetchRecentViewFileListMethod, FetchRecentViewFileListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, fetchSpaceListMethod, FetchSpaceListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, forwardFileMethod, ForwardFileReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getFilePackageShareUrlMethod, GetFilePackageShareUrlReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getPreviewVideoUrlMethod, GetPreviewVideoUrlReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getRecentPreviewFileListMethod, GetRecentPreviewFileListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getRecentViewFileListMethod, GetRecentViewFileListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getSharePackageDetailListMethod, GetSharePackageDetailListReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, getThumbLocalPathMethod, GetThumbLocalPathReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, operateFileMethod, OperateFileReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, searchFileMethod, SearchFileReference(this)))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context, uploadImageMethod, UploadImageReference(this)))
            .build()
    }
}
