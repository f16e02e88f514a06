// Stand-in for the moai database library (the mail client's own SQLite build): the calls the app
// makes, handed on to Android's SQLite database.
package com.tencent.moai.database.sqlite;

import android.database.Cursor;

public class SQLiteDatabase {
    /** Makes the cursors of queries; the app passes none, and Android's own are used. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }
}
