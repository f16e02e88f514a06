/*
 * One user hit from a search, holding a local User, a hot value and highlight spans on name and
 * email. It can be filled through constructors or through setters, and may separately keep a
 * saas-side SearchedUser reference that isSaasSearchedUser reports on.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.wework.foundation.api.logic.search.ISearchedUser;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;

/**
 * 模版搜索到的用户类
 */
public class SearchedUser implements ISearchedUser {

    private User mUser;


    public long getHot() {
        return mHot;
    }

    public void setHot(long hot) {
        mHot = hot;
    }

    public long mHot;


    public HighlightInfo[] getHighlightsOnEmail() {
        return mHighlightsOnEmail;
    }

    public HighlightInfo[] getHighlightsOnName() {
        return mHighlightsOnName;
    }

    private HighlightInfo[] mHighlightsOnName;
    private HighlightInfo[] mHighlightsOnEmail;


    private SearchedUser(User user, HighlightInfo[] highlightsOnName, HighlightInfo[] highlightsOnEmail) {
        // Delegates with hot set to 0, so instances built this way report getHot() as 0.
        this(user, highlightsOnName, highlightsOnEmail,0);
    }

    public SearchedUser(){

    }
    public SearchedUser(User user){
        this.mUser = user;
    }
    private SearchedUser(User user, HighlightInfo[] highlightsOnName, HighlightInfo[] highlightsOnEmail, long hot) {
        mUser = user;
        mHighlightsOnName = highlightsOnName;
        mHighlightsOnEmail = highlightsOnEmail;
        mHot = hot;
    }

    /**
     * Returns mUser even when a saas reference is held; the saas object is not consulted here.
     */
    public User getUser() {
        return mUser;
    }



    private com.tencent.wework.foundation.logic.search.SearchedUser mSaasSearchedUser;

    public com.tencent.wework.foundation.logic.search.SearchedUser getSaasSearchedUser() {
        return mSaasSearchedUser;
    }

    public void setSaasSearchedUser(com.tencent.wework.foundation.logic.search.SearchedUser mSaasSearchedUser) {
        this.mSaasSearchedUser = mSaasSearchedUser;
    }

    public boolean isSaasSearchedUser(){
        return mSaasSearchedUser!=null;
    }

    public void setUser(com.tencent.wework.foundation.model.User user) {
        // Converts the saas User to the local model and stores the result, replacing any earlier
        // user.
        mUser = ModelConverterUtil.convertToLocalModelUser(user);
    }
}
