package com.tencent.qqmail.model.mail.cursor;

import android.database.Cursor;

import com.tencent.qqmail.model.mail.QMMailCGIManager;
import com.tencent.qqmail.model.mail.QMMailListCursor;
import com.tencent.qqmail.model.mail.QMMailProtocolManager;
import com.tencent.qqmail.model.mail.QMMailSQLiteHelper;
import com.tencent.qqmail.model.qmdomain.QMFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MailAccount;

/**
 * A mail list of several folders, of CGI and protocol accounts alike: mails of CGI accounts load
 * through the CGI manager, the others through the protocol manager. loadMoreList keeps the ids of
 * each page loaded.
 */
public abstract class QMHybridMailListCursor extends QMMailListCursor {
    protected final QMMailCGIManager cgiMgr;
    protected final QMMailProtocolManager protocolMgr;
    protected final List<MailAccount> accounts;
    public List<QMFolder> allFolders = Collections.emptyList();
    public ArrayList<ArrayList<Long>> loadMoreList = new ArrayList<>();
    public boolean isLoadingMore;

    public QMHybridMailListCursor(QMMailSQLiteHelper sqliteHelper, QMMailCGIManager cgiMgr,
                                  QMMailProtocolManager protocolMgr, List<MailAccount> accounts) {
        super(sqliteHelper);
        this.cgiMgr = cgiMgr;
        this.protocolMgr = protocolMgr;
        this.accounts = accounts == null ? Collections.<MailAccount>emptyList() : accounts;
    }

    public static ArrayList<Long> convertArray(long[] ids) {
        ArrayList<Long> list = new ArrayList<>(ids.length);
        for (long id : ids) {
            list.add(id);
        }
        return list;
    }

    /** The type of the folders listed. */
    public int getFolderType() {
        return 0;
    }

    /** The id the list is known by (to the watchers). */
    public int getActualFolderId() {
        return 0;
    }

    /** Sets allFolders to the folders listed. */
    protected abstract void refreshFolders();

    protected abstract Cursor queryHybirdRawCursor();

    @Override
    protected void beforeRefresh() {
        super.beforeRefresh();
        refreshFolders();
    }

    @Override
    protected Cursor queryRawCursor() {
        return queryHybirdRawCursor();
    }

    @Override
    protected boolean queryCanUpdate() {
        return true;
    }

    @Override
    protected boolean queryCanPopIn() {
        return true;
    }

    @Override
    public void update() {
        com.tencent.qqmail.model.mail.QMMailManager.sharedInstance().syncAll(false);
    }
}
