/*
 * One message hit with its highlight spans, either filled directly with a local Message or
 * wrapping a saas-side SearchedMessage.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;

/**
 * 模版搜索到的消息类
 */
public class SearchedMessage {
    private Message mMessage;
    private HighlightInfo[] mHighlights;

    private SearchedMessage(Message message, HighlightInfo[] highlightInfos) {
        mMessage = message;
        mHighlights = highlightInfos;
    }

    public Message getMessage() {
        // A wrapped saas message takes precedence and is converted to a local Message on every
        // call; highlights come only from the private constructor and are null for wrapped
        // instances.
        if(saasSearchedMessage!=null){
            return   ModelConverterUtil.convertToLocalModelMessage(saasSearchedMessage.getMessage());
        }
        return mMessage;
    }

    public HighlightInfo[] getHighlights() {
        return mHighlights;
    }


    private com.tencent.wework.foundation.logic.search.SearchedMessage saasSearchedMessage;

    public SearchedMessage(com.tencent.wework.foundation.logic.search.SearchedMessage saasSearchedMessage){
        this.saasSearchedMessage = saasSearchedMessage;
    }
}
