package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.moai.database.sqlite.SQLiteDatabase;

/**
 * Opens a database of the mail client (creating or upgrading it to the version given) and hands it
 * out as the moai SQLiteDatabase; subclasses create and upgrade its tables.
 */
public abstract class SQLiteOpenHelperBase {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase writable;

    public SQLiteOpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelperBase.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelperBase.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (writable == null) {
            writable = new SQLiteDatabase(helper.getWritableDatabase());
        }
        return writable;
    }

    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }
}
