package com.tencent.wework.choosecontact.api;

/** A picked contact that needs permission before a chat with them. */
public class ChatPermissionItemData {
}
