package com.tencent.qqmail.maillist.accountlist

/** The account list of the mail list screen, which its rows belong to; nothing here calls its members. */
class AccountListModule
