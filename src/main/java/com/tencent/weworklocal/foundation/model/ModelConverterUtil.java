package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.weworklocal.foundation.logic.search.SearchedMessage;

/**
 * Converts between the local models and those of the SaaS core. Conversations and messages share
 * their protobuf info; a user keeps its SaaS counterpart, and a SaaS user becomes a local user that
 * exists only on the SaaS side. Null converts to null.
 */
public final class ModelConverterUtil {
    private ModelConverterUtil() {
    }

    /** The SaaS user kept by user, else one built from its SaaS vid (its vid when it has none). */
    public static com.tencent.wework.foundation.model.User convertToSaasModelUser(User user) {
        if (user == null) {
            return null;
        }
        IUser saasUser = user.getSaasUser();
        if (saasUser instanceof com.tencent.wework.foundation.model.User) {
            return (com.tencent.wework.foundation.model.User) saasUser;
        }
        com.tencent.wework.foundation.model.User result = new com.tencent.wework.foundation.model.User();
        result.setRemoteId(user.getSaasVid() != 0 ? user.getSaasVid() : user.getRemoteId());
        result.setCorpId(user.getCorpId());
        result.setName(user.getName());
        return result;
    }

    public static com.tencent.wework.foundation.model.User[] convertToSaasModelUserList(User[] users) {
        if (users == null) {
            return null;
        }
        com.tencent.wework.foundation.model.User[] result = new com.tencent.wework.foundation.model.User[users.length];
        for (int i = 0; i < users.length; i++) {
            result[i] = convertToSaasModelUser(users[i]);
        }
        return result;
    }

    /** A local user with no native object that keeps user as its SaaS counterpart. */
    public static User convertToLocalModelUser(com.tencent.wework.foundation.model.User user) {
        if (user == null) {
            return null;
        }
        User result = new User();
        result.setSaasUser(user);
        result.setRemoteId(user.getRemoteId());
        result.setSaasVid(user.getRemoteId());
        result.setCorpId(user.getCorpId());
        result.setName(user.getName());
        return result;
    }

    public static com.tencent.wework.foundation.model.Conversation convertToSaasModelConversation(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        com.tencent.wework.foundation.model.Conversation result = new com.tencent.wework.foundation.model.Conversation();
        result.setInfo(conversation.getInfo());
        return result;
    }

    public static Conversation convertToLocalModelConversation(com.tencent.wework.foundation.model.Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        Conversation result = new Conversation();
        result.setInfo(conversation.getInfo());
        return result;
    }

    public static Conversation[] convertToLocalModelConversationList(com.tencent.wework.foundation.model.Conversation[] conversations) {
        if (conversations == null) {
            return null;
        }
        Conversation[] result = new Conversation[conversations.length];
        for (int i = 0; i < conversations.length; i++) {
            result[i] = convertToLocalModelConversation(conversations[i]);
        }
        return result;
    }

    public static Message convertToLocalModelMessage(com.tencent.wework.foundation.model.Message message) {
        if (message == null) {
            return null;
        }
        Message result = new Message();
        result.setInfo(message.getInfo());
        return result;
    }

    /** Each SaaS hit is wrapped; its message converts when read. */
    public static SearchedMessage[] convertToLocalModelSearchedMessageList(com.tencent.wework.foundation.logic.search.SearchedMessage[] messages) {
        if (messages == null) {
            return null;
        }
        SearchedMessage[] result = new SearchedMessage[messages.length];
        for (int i = 0; i < messages.length; i++) {
            result[i] = new SearchedMessage(messages[i]);
        }
        return result;
    }
}
