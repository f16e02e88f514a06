package com.tencent.qqmail.model.mail;

import android.database.Cursor;

import com.tencent.qqmail.model.qmdomain.Mail;

/**
 * A mail list over the mail database: refresh() queries it anew (beforeRefresh, queryRawCursor,
 * queryCanLoadMore); subclasses say which mails it holds, whether more can be loaded from the
 * server and how.
 */
public abstract class QMMailListCursor {
    protected final QMMailSQLiteHelper sqliteHelper;
    /** Only unread mails (and those of alwaysShowInUnreadModeIds) are listed. */
    protected boolean onlyUnread;
    /** Mails that system tags hide are left out. */
    protected boolean grepSysTags = true;
    private long[] alwaysShowInUnreadModeIds = new long[0];
    private Cursor cursor;
    private boolean canLoadMore;

    public QMMailListCursor(QMMailSQLiteHelper sqliteHelper) {
        this.sqliteHelper = sqliteHelper;
    }

    public QMMailSQLiteHelper getSqliteHelper() {
        return sqliteHelper;
    }

    public long[] getAlwaysShowInUnreadModeIds() {
        return alwaysShowInUnreadModeIds;
    }

    public void setOnlyUnread(boolean onlyUnread, long[] alwaysShowIds) {
        this.onlyUnread = onlyUnread;
        this.alwaysShowInUnreadModeIds = alwaysShowIds == null ? new long[0] : alwaysShowIds;
    }

    protected void beforeRefresh() {
    }

    protected abstract Cursor queryRawCursor();

    protected abstract boolean queryCanLoadMore();

    protected abstract boolean queryCanUpdate();

    protected abstract boolean queryCanPopIn();

    public abstract void loadMore();

    public abstract void update();

    public synchronized void refresh() {
        beforeRefresh();
        Cursor old = cursor;
        cursor = queryRawCursor();
        canLoadMore = queryCanLoadMore();
        if (old != null) {
            old.close();
        }
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    public boolean canUpdate() {
        return queryCanUpdate();
    }

    public synchronized int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    /** The mail at position, null outside the list. */
    public synchronized Mail getItem(int position) {
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return sqliteHelper.getMail().fill(cursor);
    }

    public synchronized void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
