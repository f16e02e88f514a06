/*
 * Declares the component API for message documents, and the ImplApi annotation names the
 * implementing class. Callers register MessageDocCallback listeners with addCallback and remove
 * them with removeCallback. Unread counts and hiding a conversation report their results through
 * callbacks, and conversation items are looked up by conversation id.
 */
package com.tencent.wework.qydisk.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IHideConversationCallback;

import unnamed.DocConversationItem;
import unnamed.MessageDocCallback;

@ImplApi(name = "com.tencent.wework.qydisk.feature.messagedoc.MessageDocImpl")
public interface IMessageDoc extends IApi {

    void addCallback(MessageDocCallback callback);

    DocConversationItem GetDocConversationItem(long conversationId);

    DocConversationItem GetDocConversationItemByRemote(long conversationId);

    void getAllUnReadCount(ICommonResultCallback callback);

    int getDocConvergeType();

    void init();

    boolean isEnableMessageDoc();

    void removeCallback(MessageDocCallback callback);

    /**
     * conversationId is a boxed Long, so callers may pass null, and how that is handled depends on
     * the implementation.
     */
    void setHidden(Long conversationId, IHideConversationCallback callback);
}
