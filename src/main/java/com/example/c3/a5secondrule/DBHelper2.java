/*
 * Stores the player's own challenge texts in an SQLite table keyed by an autoincrement id. Texts
 * are added with insertChallenge and removed by row id with deleteChallenge. The two getters run
 * separate queries with the same ordering, so positions line up only as long as no row is added or
 * removed between the two calls.
 */
package com.example.c3.a5secondrule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The player's own challenges. getAllChallenges and getAllIds return the texts and ids in the same
 * row order, so a position in one list matches the same position in the other.
 */
public class DBHelper2 extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "Challenges.db";
    public static final String TABLE_NAME = "challenges";
    public static final String COLUMN_TEXT = "text";

    public DBHelper2(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (id integer primary key autoincrement, "
                + COLUMN_TEXT + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertChallenge(String text) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TEXT, text);
        // SQLite's insert gives -1 on failure, so false means the text was not stored.
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    public void deleteChallenge(int id) {
        // The id is bound to the placeholder as a string, and an id with no row deletes nothing
        // and raises no error.
        getWritableDatabase().delete(TABLE_NAME, "id = ?", new String[]{"" + id});
    }

    public ArrayList<String> getAllChallenges() {
        ArrayList<String> list = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{COLUMN_TEXT},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public ArrayList<Integer> getAllIds() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{"id"},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            // These are row ids, not list positions: after deletions they can skip numbers, e.g. 1
            // and 3 once row 2 is gone.
            list.add(cursor.getInt(0));
        }
        cursor.close();
        return list;
    }
}
