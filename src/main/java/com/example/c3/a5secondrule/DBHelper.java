/*
 * Keeps, in an SQLite file, the challenge ids that games have moved on to, so that a later game
 * can leave out ones already seen. One table pairs an autoincrement id, which fixes the insertion
 * order, with the challenge id. The helper is opened at version 1, and onUpgrade drops the table
 * and rebuilds it, which loses every row.
 */
package com.example.c3.a5secondrule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The history of challenges shown: one row for each challenge id that a game moved on to.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "History.db";
    public static final String TABLE_NAME = "history";
    public static final String COLUMN_QUESTION = "question";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (id integer primary key autoincrement, "
                + COLUMN_QUESTION + " integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertQuestionId(int question) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_QUESTION, question);
        // insert returns the new row id, or -1 when the row could not be written, so false means
        // the id was not recorded.
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    /** The ids recorded, as strings, in the order they were stored. */
    public ArrayList<String> getAllQuestionIds() {
        ArrayList<String> list = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{COLUMN_QUESTION},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            // getString gives the integer column as text, e.g. 42 comes back as "42", and callers
            // compare it with "" + id.
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void DeleteAllRows() {
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
