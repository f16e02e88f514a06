package com.tencent.qqmail.xmail.datasource.net.model.acctbroker

/** The friend entry that SyncCardRsp's card data declares. */
typealias FriendInfo = SyncCardRsp.GetCardListRsp.CardData.FriendInfo
