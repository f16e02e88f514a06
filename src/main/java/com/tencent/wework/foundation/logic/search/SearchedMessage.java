package com.tencent.wework.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.wework.foundation.model.Message;

/** A message hit of a SaaS message search, created by the native search. */
public class SearchedMessage {
    private Message mMessage;
    private HighlightInfo[] mHighlights;

    private SearchedMessage(Message message, HighlightInfo[] highlightInfos) {
        mMessage = message;
        mHighlights = highlightInfos;
    }

    public Message getMessage() {
        return mMessage;
    }
}
