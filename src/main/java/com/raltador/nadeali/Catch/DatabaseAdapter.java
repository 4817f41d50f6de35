package com.raltador.nadeali.Catch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltador.nadeali.Entities.Doa;
import com.raltador.nadeali.Entities.Verse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's SQLite database. On first open it is created from the SQL shipped in
 * assets/database.sql: the doas table and each doa's verses table. Callers open it, read, then
 * close it.
 */
public class DatabaseAdapter extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "nadeali.db";
    private static final String DATABASE_SCRIPT = "database.sql";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseAdapter instance;

    private final Context mContext;
    private SQLiteDatabase mDatabase;

    private DatabaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public static synchronized DatabaseAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAdapter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs the shipped script one statement at a time; statements end with ";" at a line's end.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = mContext.getAssets().open(DATABASE_SCRIPT)) {
            String script = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            for (String statement : script.split(";\\s*\\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + DATABASE_SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        mDatabase = getWritableDatabase();
    }

    public void closeDatabase() {
        close();
        mDatabase = null;
    }

    public List<Doa> getDoasList() {
        List<Doa> doas = new ArrayList<>();
        try (Cursor cursor = mDatabase.query("tbl_doas", new String[]{"title", "tbl_name"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                doas.add(new Doa(cursor.getString(0), cursor.getString(1)));
            }
        }
        return doas;
    }

    /**
     * The rows of a doa's verses table in id order, the closing row last.
     */
    public ArrayList<Verse> getVerses(String tblName) {
        ArrayList<Verse> verses = new ArrayList<>();
        try (Cursor cursor = mDatabase.query(tblName, new String[]{"id", "ar", "fa"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                verses.add(new Verse(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return verses;
    }
}
