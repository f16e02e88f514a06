/*
 * Delivers the error code, the message and the resulting EnterpriseInfo list of an enterprise list
 * request.
 */
package com.tencent.wework.enterprisemgr.api;

import java.util.ArrayList;

import unnamed.EnterpriseInfo;

public interface IGetEnterpriseListCallback {
    void onResult(int errorCode, String errorMsg, ArrayList<EnterpriseInfo> enterpriseList);
}
