package com.tencent.wework.foundation.api.observer

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.api.model.IMessage

/**
 * Callbacks for changes to one conversation. Every method must be implemented because the
 * interface gives no defaults. C and M let an implementation receive its own conversation and
 * message types. Some methods start with an upper-case letter, so an override must match those
 * names exactly. onAddMessages passes an end flag that marks the last batch. The unread count and
 * auto-ack callbacks pass both the old and the new value. OnMailDirectDeceivingData takes only a
 * content string and no conversation.
 */
@Export(types = ["mail", "local"])
interface IConversationObserver<C : IConversation, M : IMessage> {

    /**
     * 会话回调observer，需要子类自己实现
     * @param conv 会话
     * @param messages 消息列表
     * @param end 是否结束
     */
    fun onAddMessages(conv: C, messages: Array<M>, end: Boolean)
    /**
     * 消息更新
     * @param conv 会话
     * @param message 消息
     */
    fun onMessageUpdate(conv: C, message: M)
    /**
     * 发送消息状态变更
     * @param conv 会话
     * @param message 消息
     * @param state 消息状态
     */
    fun onMessageStateChange(conv: C, message: M, state: Int)
    /**
     * 批量消息更新
     * @param conv 会话
     * @param messages 消息列表
     */
    fun OnBatchMessageUpdate(conv: C, messages: Array<M>)
    /**
     * 会话通知类消息更新
     * @param conv 会话
     */
    fun onMeetingBarUpdated(conv: C)
    /**
     * 移除群消息
     * @param conv 会话
     * @param messages 消息列表
     */
    fun onRemoveMessages(conv: C, messages: Array<M>)
    /**
     * 会话属性变更
     * @param conversation 会话
     */
    fun onPropertyChanged(conversation: C)
    /**
     * 删除全部消息
     * @param conv 会话
     */
    fun onRemoveAllMessages(conv: C)
    /**
     * 会话草稿改变
     * @param conv 会话
     */
    fun onDraftDidChange(conv: C)
    /**
     * 修改会话标题
     * @param conv 会话
     */
    fun onModifyName(conv: C)
    /**
     * 群内添加成员
     * @param conv 会话
     */
    fun onAddMembers(conv: C)
    /**
     * 群内移除成员
     * @param conv 会话
     */
    fun onRemoveMembers(conv: C)
    /**
     * 设置群为全部禁言
     * @param conv 会话
     */
    fun onSetAllBan(conv: C)
    /**
     * 设置群主/管理员
     * @param conv 会话
     */
    fun onSetOwnerManager(conv: C)
    /**
     * 群主变更
     * @param conv 会话
     */
    fun onChangeOwner(conv: C)
    /**
     * 未读消息变更
     * @param conv 会话
     */
    fun onUnReadCountChanged(conv: C, oldCount: Int, newCount: Int)
    /**
     * 自动确认标志变更
     * @param conv 会话
     */
    fun OnAutoAckFlagChanged(conv: C, oldFlag: Int, newFlag: Int, sentMessage: M)
    /**
     * 输入状态变更
     * @param conv 会话
     */
    fun onTypingStateUpdate(conv: C)
    /**
     * 设置消息已读回执
     * @param conv 会话
     */
    fun OnSetReadReceipt(conv: C)
    /**
     * 是否设置成员禁言
     * @param conv 会话
     */
    fun onSetMembersBan(conv: C)
    /**
     * 设置新成员进群需要确认
     * @param conv
     */
    fun onSetConfirmAddMember(conv: C)
    /**
     * 设置群消息免打扰
     * @param conv 会话
     */
    fun onSetShield(conv: C)
    /**
     * 设置群置顶
     * @param conv 会话
     */
    fun onSetTop(conv: C)
    /**
     * 设置群公告高亮
     * @param conv 会话
     */
    fun OnSetMark(conv: C)
    /**
     * 设置收藏群
     * @param conv 会话
     */
    fun onSetCollect(conv: C)
    /**
     *
     * 收到被伪装直出邮件
     * @param content 伪装内容
     */
    fun OnMailDirectDeceivingData(content: String)
}
