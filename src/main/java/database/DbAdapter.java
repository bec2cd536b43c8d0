/*
 * Opens a writable SQLite database of the given name in the constructor, so construction touches
 * disk. It runs the ULINK_DATA_POINTS create statement only when the database is first created.
 * query passes projection, selection and arguments through, with no grouping or ordering.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import query.QueryParams;
import schema.DataPointsTable;

public final class DbAdapter {
    public record Database(SQLiteDatabase db) {
        public long insert(String table, ContentValues values) {
            // Passes no null-column hack. SQLiteDatabase.insert returns the new row id, or -1 on
            // error.
            return db.insert(table, null, values);
        }
    }
    public final Database database;
    public DbAdapter(Context context, String name) {
        this.database = new Database(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(DataPointsTable.CREATE);
            }
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase());
    }
    public Cursor query(String table, QueryParams params) {
        return database.db().query(table, params.projection(), params.selection(), params.selectionArgs(), null, null, null);
    }
}
