/*
 * Declares the user and department choose calls and the profile jump, each answering through a
 * Reply callback with its own reply type. Only toUserProfile declares
 * InvalidProtocolBufferNanoException, so its callers must handle a protobuf parse failure that the
 * two choose methods cannot raise.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import unnamed.Reply;

public class UserApiServer {

    public interface UserApi {
        void commonChoose(com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.CommonChooseReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.CommonChooseReply> callback);
        void departmentChoose(com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.DepartmentChooseReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.DepartmentChooseReply> callback);
        void toUserProfile(com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.UserReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.UserApi.CommonReply> callback)
                throws InvalidProtocolBufferNanoException;
    }
}
