/*
 * Wraps a native messaging engine for WeChat-linked conversations. Each concrete instance method
 * forwards to a private native method and passes the long handle stored in mNativeHandle as the
 * first argument. The handle is set once in the constructor and zeroed in finalize, so every
 * native call shares it. The ForSaas operations, QueryDownload and the group limit-key getters are
 * abstract and left to a subclass. getService resolves the current profile's instance through the
 * application's service chain.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IProgressCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.WeChatDownloadItem;

public abstract class WechatMessageService extends NativeHandleHolder {
   private static final String TAG = "WechatMessageService";

   /**
    * Unlike the other wrappers, this one makes no main-thread check before calling into native
    * code; the result arrives later through cb.
    */
   public void CheckFileStatus(String localmsgid, String filekey, ICommonResultCallback cb) {
      this.nativeCheckFileStatus(this.mNativeHandle, localmsgid, filekey, cb);
   }

   public void StopDownload(String localmsgid) {
      Check.ensureInMainThread();
      nativeStopDownload(this.mNativeHandle, localmsgid);
   }

   /**
    * The request travels as raw bytes, and progress and completion are reported separately through
    * the two callbacks.
    */
   public void DownloadFile(byte[] downloadRequest, IProgressCallback progressCallback, ICommonResultCallback commonResultCallback) {
      Check.ensureInMainThread();
      nativeDownloadFile(this.mNativeHandle, downloadRequest, progressCallback, commonResultCallback);
   }

   public boolean LocalCheckFileStatusIsExpire(Message message) {
      Check.ensureInMainThread();
      return nativeLocalCheckFileStatusIsExpire(this.mNativeHandle, message);
   }

   /**
    * The protobuf message is serialized with MessageNano.toByteArray because the native side takes
    * bytes. The target conversations, users and the to_me flag pass through unchanged.
    */
   public int CheckMessageDownloadedForAlert(WwMessage.Message msg, Conversation[] to_convs, User[] to_users, boolean to_me) {
      Check.ensureInMainThread();
      return nativeCheckMessageDownloadedForAlert(this.mNativeHandle, MessageNano.toByteArray(msg), to_convs, to_users, to_me);
   }

   /**
    * The native getter and its clear counterpart are declared static, yet each still receives this
    * instance's handle.
    */
   public byte[] GetConversationIllegalInfo(Conversation conv) {
      Check.ensureInMainThread();
      return nativeGetConversationIllegalInfo(this.mNativeHandle, conv);
   }

   public void clearConversationIllegalInfo(Conversation conv) {
      Check.ensureInMainThread();
      nativeClearConversationIllegalInfo(this.mNativeHandle, conv);
   }

   /**
    * This method is static and needs no instance or handle, but it still makes the main-thread
    * check.
    */
   public static String GetAddFromWechatEntryKey() {
      Check.ensureInMainThread();
      return nativeGetAddFromWechatEntryKey();
   }

   /**
    * These are abstract hooks for a second backend; the subclass decides where these requests are
    * sent.
    */
   public abstract void CheckFileStatusForSaas(String localmsgid, String filekey, ICommonResultCallback cb);

   public abstract void StopDownloadForSaas(String localmsgid);

   public abstract void DownloadFileForSaas(byte[] downloadRequest, IProgressCallback progressCallback, ICommonResultCallback commonResultCallback);

   public abstract WeChatDownloadItem QueryDownload(String localMessageId);

   public abstract String GetWechatGroupCreateRoomLimitKey();

   public abstract String GetWechatGroupAddMemberOneTimeLimitKey();

   public abstract String GetWechatGroupMemberInvitationLimitKey();

   public abstract String GetWechatGroupMaxNumberOfMemberLimitKey();

   public abstract String GetWechatGroupCreatorModifyNameLimitKey();

   /**
    * Walks from the application to the profile manager, the current profile and the service
    * manager. Any Throwable along the way is swallowed and null is returned, so callers must allow
    * for a null service.
    */
   public static WechatMessageService getService() {
      WechatMessageService service = null;

      try {
         service = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetWechatMessageService();
      } catch (Throwable e) {
      }

      return service;
   }

   /**
    * The handle must be nonzero; Check.checkTrue tests this before the handle is stored.
    */
   public WechatMessageService(long nativeHandle) {
      Check.checkTrue(nativeHandle != 0L, "");
      this.mNativeHandle = nativeHandle;
   }

   /**
    * Zeroes the stored handle when the object is collected; nothing else is released here.
    */
   public void finalize() {
      this.mNativeHandle = 0L;
   }

   private native void nativeCheckFileStatus(long handle, String localmsgid, String filekey, ICommonResultCallback cb);

   private native void nativeDownloadFile(long handle, byte[] downloadRequest, IProgressCallback progressCallback, ICommonResultCallback commonResultCallback);

   private native boolean nativeLocalCheckFileStatusIsExpire(long handle, Message message);

   private native int nativeCheckMessageDownloadedForAlert(long handle, byte[] msg, Conversation[] toConvs, User[] toUsers, boolean toMe);

   private static native byte[] nativeGetConversationIllegalInfo(long handle, Conversation conv);

   private static native void nativeClearConversationIllegalInfo(long handle, Conversation conv);

   private static native String nativeGetAddFromWechatEntryKey();

   private native void nativeStopDownload(long handle, String localmsgid);

   /**
    * These key getters are public and static, so they can be called without an instance or handle.
    */
   public static native String nativeGetWechatGroupCreateRoomLimitKey();

   public static native String nativeGetWechatGroupAddMemberOneTimeLimitKey();

   public static native String nativeGetWechatGroupMemberInvitationLimitKey();

   public static native String nativeGetWechatGroupMaxNumberOfMemberLimitKey();

   public static native String nativeGetWechatGroupCreatorModifyNameLimitKey();

   public static native String nativeGetWechatGroupEnterRoomByQrcodeLimitKey();

   public static native String nativeGetWechatGroupEnterRoomRealNameLimitKey();

   /**
    * Integer status constants: CheckMessage_OK is 0, and the failure kinds are numbered 1 to 11.
    */
   public interface CheckMessageStatus {
      int CheckMessage_OK = 0;
      int CheckMessage_FileOverSize = 1;
      int CheckMessage_ToConversaton_FileMustDownload = 2;
      int CheckMessage_NotSupport_External_Forward = 3;
      int CheckMessage_NotSupportMsgForward = 4;
      int CheckMessage_NotSupport_Miniprogram_Forward = 5;
      int CheckMessage_NotSupport_Miniprogram_Forward_Multi = 6;
      int CheckMessage_VideoOverSize = 7;
      int CheckMessage_ImageOverSize = 8;
      int CheckMessage_FileOverSize_Forward_File = 9;
      int CheckMessage_FileOverSize_Forward_Video = 10;
      int CheckMessage_FileOverSize_Forward_Image = 11;
   }
}
