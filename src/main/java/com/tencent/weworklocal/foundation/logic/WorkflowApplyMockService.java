/*
 * Returns a fixed workflow application list after a delay. A single lazily created instance posts
 * a task on its Handler, and the task builds the response, serializes it and reports success.
 */
package com.tencent.weworklocal.foundation.logic;

import android.os.Handler;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WorkflowCommapplist;
import com.tencent.weworklocal.foundation.callback.IGetApplyListCallback;

public class WorkflowApplyMockService {

   /**
    * The field is volatile so that the double-checked locking in getService publishes a fully
    * built instance.
    */
   private static volatile WorkflowApplyMockService service;

   public static WorkflowApplyMockService getService() {
      if (service == null) {
         synchronized (WorkflowApplyMockService.class) {
            if (service == null) {
               service = new WorkflowApplyMockService();
            }
         }
      }
      return service;
   }

   private WorkflowApplyMockService() {

   }

   /**
    * The no-argument Handler binds to the Looper of the thread that first builds the instance, so
    * that thread needs one, and the posted task runs there.
    */
   public Handler handler = new Handler();

   public void GetApplyList(final IGetApplyListCallback callback) {
      // After 300 ms the callback receives true and the serialized response with one list entry;
      // callback must be non-null.
      handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            WorkflowCommapplist.CommAppListRsp rsp = new WorkflowCommapplist.CommAppListRsp();
            rsp.createCommLink = "http://www.baidu.com";
            WorkflowCommapplist.CommAppList list = new WorkflowCommapplist.CommAppList();
            list.createUrl = "http://www.baidu.com";
            list.iconUrl = "";
            list.name = StringUtil.h0("测试");
            rsp.list = new WorkflowCommapplist.CommAppList[]{list};
            byte[] rspBytes = MessageNano.toByteArray(rsp);
            callback.onResult(true, rspBytes);
         }
      }, 300);
   }
}
