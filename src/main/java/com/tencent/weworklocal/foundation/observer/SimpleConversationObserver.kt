/*
 * Open adapter for IConversationObserverLocal that gives each callback an empty body, so a
 * subclass overrides only the events it needs. The one body that does work is the three-argument
 * unread-count overload. It forwards to the four-argument version with quietly set to false. A
 * subclass that overrides only the four-argument form therefore gets both kinds of notification.
 */
package com.tencent.weworklocal.foundation.observer

import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message

open class SimpleConversationObserver : IConversationObserverLocal {

    override fun OnAutoAckFlagChanged(conv: Conversation, oldFlag: Int, newFlag: Int, sentMessage: Message) {
    }

    override fun OnBatchMessageUpdate(conv: Conversation, messages: Array<Message>) {
    }

    override fun OnMailDirectDeceivingData(content: String) {
    }

    override fun OnSetMark(conv: Conversation) {
    }

    override fun OnSetReadReceipt(conv: Conversation) {
    }

    override fun onAddMembers(conv: Conversation) {
    }

    override fun onAddMessages(conv: Conversation, messages: Array<Message>, end: Boolean) {
    }

    override fun onChangeOwner(conv: Conversation) {
    }

    override fun onMeetingBarUpdated(conv: Conversation) {
    }

    override fun onMessageStateChange(conv: Conversation, message: Message, state: Int) {
    }

    override fun onMessageUpdate(conv: Conversation, message: Message) {
    }

    override fun onModifyName(conv: Conversation) {
    }

    override fun onPropertyChanged(conv: Conversation) {
    }

    override fun onRemoveAllMessages(conv: Conversation) {
    }

    override fun onRemoveMembers(conv: Conversation) {
    }

    override fun onRemoveMessages(conv: Conversation, messages: Array<Message>) {
    }

    override fun onSetAllBan(conv: Conversation) {
    }

    override fun onSetCollect(conv: Conversation) {
    }

    override fun onSetConfirmAddMember(conv: Conversation) {
    }

    override fun onSetMembersBan(conv: Conversation) {
    }

    /**
     * conv is nullable here, as IConversationObserverLocal declares it, unlike most callbacks.
     */
    override fun onSetOpenNickName(conv: Conversation?) {
    }

    override fun onSetOwnerManager(conv: Conversation) {
    }

    override fun onSetShield(conv: Conversation) {
    }

    override fun onSetTop(conv: Conversation) {
    }

    override fun onTypingStateUpdate(conv: Conversation) {
    }

    /**
     * This four-argument overload is where unread-count changes arrive, quiet or not.
     */
    override fun onUnReadCountChanged(conv: Conversation?, oldCount: Int, newCount: Int, quietly: Boolean) {
    }

    /**
     * A subclass overriding this overload as well cuts off the forward unless it calls super.
     */
    override fun onUnReadCountChanged(conv: Conversation, oldCount: Int, newCount: Int) {
        onUnReadCountChanged(conv, oldCount, newCount, false)
    }

    /**
     * Empty like the others; override it to react to draft changes.
     */
    override fun onDraftDidChange(conv: Conversation) {
    }
}
