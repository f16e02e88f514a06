/*
 * Declares chat-permission operations as an IApi, and the @ImplApi annotation names the
 * implementing class by its fully qualified name. The operations build ChatPermissionItemData from
 * contact items, remove apply and deny items from selection lists, check a local conversation's
 * message rule, send room apply messages, show apply and deny dialogs, and convert or join long
 * arrays. ChatPermissionVids pairs the apply and deny vid arrays.
 */
package com.tencent.wework.msg.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

import unnamed.ApplyCallback;
import unnamed.CheckCallback;
import unnamed.SelectItem;

@ImplApi(name = "com.tencent.wework.msg.model.ChatPermissionHelperApiImpl")
public interface IChatPermissionHelper extends IApi
{
    void askForChatPermission(List<ChatPermissionItemData> applyItemDataList, ApplyCallback callback, int conversationType);

    /**
     * One overload takes a byte array and the other takes no argument; both return a
     * CreateRoomNoChatRightNotify.
     */
    WwRichmessage.CreateRoomNoChatRightNotify analysisMsgContent();

    WwRichmessage.CreateRoomNoChatRightNotify analysisMsgContent(byte[] msgContent);

    long[] arrayAdd(long[] array, long element);

    <T extends IContactItem> List<ChatPermissionItemData> buildChatPermissionItemDataList(List<T> contactItems);

    ChatPermissionItemData buildChatPermissionItemData(IContactItem contactItem);

    /**
     * This overload returns an int. The two that follow report through a CheckCallback instead and
     * take either a Conversation or a long conversationId, each with a checkCount.
     */
    int checkLocalMessageRule(Conversation localConversaion, int checkCount);

    void checkLocalMessageRule(Conversation localConversaion, int checkCount, CheckCallback callback);

    void checkLocalMessageRule(long conversationId, int checkCount, CheckCallback callback);

    boolean checkShowDenyText(WwRichmessage.CreateRoomNoChatRightNotify notify);

    long[] conactVids(long[] fromNoChatRightVids, long[] toNoChatRightVids);

    long[] contactItemToVidString(ChatPermissionItemData[] applyItemDatas);

    void doCheckChatWw270(User user, CheckCallback callback);

    void doCheckWw270(User user, int conversationType, CheckCallback callback);

    String[] longToString(long[] array);

    <T extends IContactItem> List<T> removeApplyAndDenyItemsFromList(List<T> originItemList, List<ChatPermissionItemData> applyItemDataList, List<ChatPermissionItemData> denyItemDataList);

    <T extends SelectItem> List<T> removeApplyAndDenyItemsFromList2(List<T> originItemList, List<ChatPermissionItemData> applyItemDataList, List<ChatPermissionItemData> denyItemDataList);

    /**
     * Takes the apply and deny vids from an Intent; the next overload takes them as two long
     * arrays.
     */
    void sendLocalRoomApplyMessage(Intent dataIntent, Conversation localConversation);

    void sendLocalRoomApplyMessage(long[] applyVids, long[] denyVids, Conversation localConversation);

    void showIntentDialog(Intent dataIntent, Context context, int configVal);

    void showMessageApplyDialog(Context context, long conversationId);

    void showMessageApplyDialogByCid(Context context, long cid);

    void showMessageDenyDialog(Context context, long conversationId);

    void showMessageDenyDialog(Context context, IContactItem[] selectedItems);

    void showMessageDenyDialogByCid(Context context, long cid);

    /**
     * Plain holder for the apply and deny vid arrays, both null until set. The getters return and
     * the setters store the array references themselves, so later changes to a passed or returned
     * array show through the holder.
     */
    public static class ChatPermissionVids
    {
        public long[] applyVids;
        public long[] denyVids;

        public long[] getDenyVids()
        {
            return this.denyVids;
        }

        public long[] getApplyVids()
        {
            return this.applyVids;
        }

        public void setDenyVids(long[] denyVids)
        {
            this.denyVids = denyVids;
        }

        public void setApplyVids(long[] applyVids)
        {
            this.applyVids = applyVids;
        }
    }
}
