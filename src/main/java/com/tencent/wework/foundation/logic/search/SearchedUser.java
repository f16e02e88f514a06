/*
 * Holds one user matched by a search, together with the highlight ranges found on the name and the
 * email and ranking values such as hot, score and timestamp. The private constructors chain down
 * to the full one and fill the fields they do not take with defaults, while the public one sets
 * only the user.
 */
package com.tencent.wework.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.wework.foundation.api.logic.search.ISearchedUser;
import com.tencent.wework.foundation.model.User;

public class SearchedUser implements ISearchedUser {
    public boolean mIsWholeMatch = false;
    public String mMatchStr;
    private User mUser;
    private HighlightInfo[] mHighlightsOnEmail;
    private HighlightInfo[] mHighlightsOnName;
    public long mHot;
    public long mHotTime;
    public long score;
    public long source;
    public long timestamp;

    private SearchedUser(User user, HighlightInfo[] namesInfo, HighlightInfo[] emailsInfo) {
        this(user, namesInfo, emailsInfo, 0);
    }

    /**
     * For example, the three-argument form passes hot 0, and this one then sets an empty match
     * string, zero score, timestamp, hot time and source, and mIsWholeMatch false.
     */
    private SearchedUser(User user, HighlightInfo[] namesInfo, HighlightInfo[] emailsInfo, long hot) {
        this(user, namesInfo, emailsInfo, hot, "", 0, 0, 0, 0, false);
    }

    private SearchedUser(User _mUser, HighlightInfo[] _mHighlightsOnName, HighlightInfo[] _mHighlightsOnEmail, long _mHot, String _mMatchStr, long _score, long _timestamp, long _mHotTime, long _source, boolean _mIsWholeMatch) {
        this.mUser = _mUser;
        this.mHighlightsOnName = _mHighlightsOnName;
        this.mHighlightsOnEmail = _mHighlightsOnEmail;
        this.mHot = _mHot;
        this.mMatchStr = _mMatchStr;
        this.score = _score;
        this.timestamp = _timestamp;
        this.mHotTime = _mHotTime;
        this.source = _source;
        this.mIsWholeMatch = _mIsWholeMatch;
    }

    /**
     * Unlike the private forms, this leaves mMatchStr null rather than empty, and both highlight
     * arrays null.
     */
    public SearchedUser(User user) {
        this.mUser = user;
    }

    public HighlightInfo[] getHighlightsOnEmail() {
        return this.mHighlightsOnEmail;
    }

    public HighlightInfo[] getHighlightsOnName() {
        return this.mHighlightsOnName;
    }

    public User getUser() {
        return this.mUser;
    }

    public long getHot() {
        return this.mHot;
    }

    public void setHot(long hot) {
        this.mHot = hot;
    }
}
