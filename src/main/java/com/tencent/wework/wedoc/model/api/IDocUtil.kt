/*
 * Abstraction for document helpers: parsing mail-document URLs, building card content, looking up
 * share and jump URLs, refreshing cookies and login, and reporting. Several calls deliver their
 * result through callback objects instead of return values.
 */
package com.tencent.wework.wedoc.model.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.google.protobuf.nano.Extension
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.Tcntdoc
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback

import java.util.ArrayList

import unnamed.ShareUrlCallback

interface IDocUtil {
    fun getMsgProviderType(): Int
    fun getReportId(): Int
    fun doCreateDocConfirm(activity: Activity, data: Intent, qqDocItem: Tcntdoc.QQDocItem)
    fun showCreateDocDialog(c: Context, listener: ICreateDocDialogListener)
    fun isTcntDocCreateOpen(): Boolean
    /**
     * The result arrives as a ConvertBigMsgToDocInfoRsp through the parsed-protobuf callback, not
     * as a return value.
     */
    fun convertTextToDoc(
        req: Tcntdoc.ConvertBigMsgToDocInfoReq,
        callback: ICommonPbParsedDataCallback<Tcntdoc.ConvertBigMsgToDocInfoRsp>
    )
    fun isPersonalMode(): Boolean
    fun isFastDoubleClick(): Boolean
    fun getExcelCardContent(excelDataString: String?): ArrayList<String>
    fun getWordCardContent(wordSummary: String?): String
    fun getWebImageUrl(type:Int): String
    fun getLinkMsgExt():Extension<LinkMessageProto.LinkMessage, WwRichmessage.TcntDocumentMessage>
    fun getMailDocType(url: String?): Int
    /**
     * These three take a non-null url, while getMailDocType above accepts null.
     */
    fun getMailDocUrlDocId(url: String): String
    fun getMailDocUrlShareCode(url: String): String
    fun isMailDocUrl(url: String): Boolean
    fun isMailDocUrlInDocList(url: String): Boolean
    fun getBitMapBase65(bm:Bitmap):String
    /**
     * The url is handed back through OnUrlReady.onReady rather than returned.
     */
    fun doLoginAndRefreshSt(url: String, callback: OnUrlReady)
    fun syncTcntDoc()
    fun updateCookie(docAccount: DocAccount, stHex:String)
    fun preFetchDocRealUrl(shareCode:String, docId: String)
    fun cancelFavoriteDoc(context: Activity, localId: Int)
    /**
     * The Boolean return is separate from the URL itself, which is delivered through
     * ShareUrlCallback. The overload below takes a QQDocItem instead of separate ids.
     */
    fun getShareUrl(isCreator: Boolean, docId: String, shareCode: String, callback: ShareUrlCallback):Boolean
    fun getShareUrl(qqDocItem: Tcntdoc.QQDocItem, callback: ShareUrlCallback):Boolean
    /**
     * The outcome goes to TcntDocShareCallback: onComplete with a LinkMessage, or onError with an
     * Int code.
     */
    fun buildLinkMessage(qqDocItem: Tcntdoc.QQDocItem, callback: TcntDocShareCallback): Boolean
    /**
     * The jump URL is delivered as a String through ICommonStringCallback.
     */
    fun getJumpUrl(isCreator: Boolean, docId: String, shareCode: String,  docType: Int, callback: ICommonStringCallback): Boolean
    fun addOnSoftKeyBoardVisibleListener(activity: Activity,listener: IKeyBoardVisibleListener)
    fun reportOssLog(errorCode:Int, scene:String, url:String)
}
