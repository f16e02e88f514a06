/*
 * Routes the ForSaas operations, the download query and the group limit-key getters to the
 * same-named service in the com.tencent.wework package. Inherited methods that are not overridden
 * here still go through the local native handle. Each call looks up the SaaS service again through
 * getSaasService. Callbacks are wrapped so that a null local callback drops the result.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IProgressCallback;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtilExtensionsKt;
import com.tencent.weworklocal.foundation.model.WeChatDownloadItem;

public class WechatMessageServiceDispatcher extends WechatMessageService {
   private static final String TAG = "WechatMessageServiceDispatcher";

   /**
    * Uses the same lookup chain as the local getService, but in the other package; any Throwable
    * yields null.
    */
   private static com.tencent.wework.foundation.logic.WechatMessageService getSaasService() {
      com.tencent.wework.foundation.logic.WechatMessageService service = null;

      try {
         service = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetWechatMessageService();
      } catch (Throwable e) {
      }

      return service;
   }

   /**
    * The local native handle is still required, because the inherited methods that are not
    * overridden use it.
    */
   public WechatMessageServiceDispatcher(long nativeHandle) {
      super(nativeHandle);
   }

   /**
    * The lambda adapts the SaaS result callback to the local ICommonResultCallback and forwards
    * the result only when cb is non-null.
    */
   public void CheckFileStatusForSaas(String localmsgid, final String filekey, final ICommonResultCallback cb) {
      getSaasService().CheckFileStatus(localmsgid, filekey, result -> {
         if (cb != null) {
            cb.onResult(result);
         }

      });
   }

   public void StopDownloadForSaas(String localmsgid) {
      getSaasService().StopDownload(localmsgid);
   }

   public void DownloadFileForSaas(byte[] downloadRequest, final IProgressCallback progressCallback, final ICommonResultCallback commonResultCallback) {
      // Both lambdas adapt SaaS callbacks; current and total are forwarded as received.
      getSaasService().DownloadFile(downloadRequest, (current, total) -> {
         if (progressCallback != null) {
            progressCallback.onProgress(current, total);
         }

      }, result -> {
         if (commonResultCallback != null) {
            commonResultCallback.onResult(result);
         }

      });
   }

   /**
    * Overrides the local native check: the message is converted with toSaasMessage and judged by
    * the SaaS service, and no main-thread check is made.
    */
   public boolean LocalCheckFileStatusIsExpire(Message message) {
      return getSaasService().LocalCheckFileStatusIsExpire(message.toSaasMessage());
   }

   /**
    * The SaaS download item is converted to the local WeChatDownloadItem type before it is
    * returned.
    */
   public WeChatDownloadItem QueryDownload(String localMessageId) {
      return ModelConverterUtilExtensionsKt.convertToLocalWeChatDownloadItem(getSaasService().QueryDownload(localMessageId));
   }

   public String GetWechatGroupCreateRoomLimitKey() {
      getSaasService();
      // The key is read from the SaaS class's static native getter, so the value does not depend
      // on a service instance.
      return com.tencent.wework.foundation.logic.WechatMessageService.nativeGetWechatGroupCreateRoomLimitKey();
   }

   public String GetWechatGroupAddMemberOneTimeLimitKey() {
      getSaasService();
      return com.tencent.wework.foundation.logic.WechatMessageService.nativeGetWechatGroupAddMemberOneTimeLimitKey();
   }

   public String GetWechatGroupMemberInvitationLimitKey() {
      getSaasService();
      return com.tencent.wework.foundation.logic.WechatMessageService.nativeGetWechatGroupMemberInvitationLimitKey();
   }

   public String GetWechatGroupMaxNumberOfMemberLimitKey() {
      getSaasService();
      return com.tencent.wework.foundation.logic.WechatMessageService.nativeGetWechatGroupMaxNumberOfMemberLimitKey();
   }

   public String GetWechatGroupCreatorModifyNameLimitKey() {
      getSaasService();
      return com.tencent.wework.foundation.logic.WechatMessageService.nativeGetWechatGroupCreatorModifyNameLimitKey();
   }
}
