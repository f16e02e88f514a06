package com.tencent.qqmail.maillist.accountlist

/** The account list of the mail list screen, which its rows belong to; the first commit calls none of its members. */
class AccountListModule
