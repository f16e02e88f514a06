/*
 * Holds the options for opening the enterprise creation screen; the strings default to empty, the
 * flags to false, and the page type to 1.
 */
package com.tencent.wework.enterprisemgr.api;

import com.tencent.wework.common.controller.ActivityParam;

public class EnterpriseCreateActivity_Param extends ActivityParam {
    public String mCorpEmail = "";
    public String mCorpName = "";
    public int mCorpType = 0;
    public int mPageType = 1;
    public boolean mBackHome = false;
    public boolean needRecommCorp = false;
    public String mUserName = "";
}
