/*
 * Defines the SQLite schema for one notification table and the helper that opens the database file
 * Wynk.db. The framework calls onCreate the first time the database is opened, and onCreate runs
 * the CREATE TABLE statement built from the constants. Code that reads and writes rows uses the
 * nested column-name constants, so the names stay the same across the codebase.
 */
package com.sybevo.wynk.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class WynkDBHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Wynk.db";
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String NUMERIC_TYPE = " NUMERIC";
    private static final String COMMA_SEP = ",";
    /**
     * The concatenation yields text like "CREATE TABLE notification_wynk (_id INTEGER PRIMARY
     * KEY,message TEXT,date TEXT,type INTEGER,...,title TEXT )". Each type constant starts with a
     * space so it can follow a column name directly, and the last column has no separator.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + NotificationEntry.TABLE_NAME + " (" +
                    NotificationEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_MESSAGE + TEXT_TYPE+ COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_DATE+ TEXT_TYPE+ COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_TYPE+ INTEGER_TYPE+ COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_OPEN+ TEXT_TYPE+ COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_CPF + TEXT_TYPE+ COMMA_SEP +
                    NotificationEntry.COLUMN_NAME_TITLE + TEXT_TYPE +
                    " )";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + NotificationEntry.TABLE_NAME;

    public WynkDBHelper(Context context) {
        // A null cursor factory selects the default factory, and SQLiteOpenHelper creates or opens
        // the file on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Schema upgrades are not handled.
    }

    public static class NotificationEntry implements BaseColumns {
        public static final String TABLE_NAME = "notification_wynk";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_OPEN = "open";
        public static final String COLUMN_NAME_DATE = "date";
        public static final String COLUMN_NAME_TYPE = "type";
        public static final String COLUMN_NAME_CPF = "cpf";
        public static final String COLUMN_NAME_TITLE = "title";
    }



}
