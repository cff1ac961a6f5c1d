/*
 * Stores practice progress in a SQLite database with two tables: subject, holding one row per
 * answered question keyed by its id, and exams, holding one row per finished mock exam.
 * AppApplication creates the single helper once through init, and callers reach the tables through
 * getInstance and the two inner managers, which share the helper's database. Rows map to
 * SubjectEntity and ExamsEntity by column position, so the column order in onCreate and the cursor
 * indexes in loadAll must change together. Booleans are written as 1 or 0 and read back by
 * comparing with 1.
 */
package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvefen.lxhmjk.entity.ExamsEntity;
import com.telvefen.lxhmjk.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

/** The app's database: a table of answered questions and one of finished mock exams. */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Set only by init; getInstance returns null until init has run.
     */
    private static DbHelper instance;

    /**
     * Both managers are inner classes, so they open this helper's readable and writable databases.
     */
    private final SubjectDbManager subjectDbManager = new SubjectDbManager();
    private final ExamsDbManager examsDbManager = new ExamsDbManager();

    private DbHelper(Context context) {
        // Schema version 1; onCreate builds the tables only when the database file does not exist
        // yet.
        super(context, "jiakao.db", null, 1);
    }

    public static void init(Context context) {
        // Each call replaces the instance, so it must run once, before any getInstance.
        instance = new DbHelper(context);
    }

    public static DbHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE subject (id INTEGER PRIMARY KEY, examinationType TEXT, question TEXT, options TEXT,"
                + " answer TEXT, reply TEXT, isWrongSubject INTEGER, collected INTEGER)");
        // _id comes first and SQLite fills it, so ExamsDbManager reads from column 1 on.
        db.execSQL("CREATE TABLE exams (_id INTEGER PRIMARY KEY AUTOINCREMENT, examinationType TEXT, isEligible INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SubjectDbManager getSubjectDbManager() {
        return subjectDbManager;
    }

    public ExamsDbManager getExamsDbManager() {
        return examsDbManager;
    }

    public class SubjectDbManager {

        public List<SubjectEntity> loadAll() {
            List<SubjectEntity> list = new ArrayList<>();
            // Null columns select every column in CREATE order, which the indexes below rely on: 0
            // is id, 1 is examinationType and so on through 7, collected. try-with-resources
            // closes the cursor even when reading fails.
            try (Cursor c = getReadableDatabase().query("subject", null, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    SubjectEntity entity = new SubjectEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
                    entity.setReply(c.getString(5));
                    entity.setIsWrongSubject(c.getInt(6) == 1);
                    entity.setCollected(c.getInt(7) == 1);
                    list.add(entity);
                }
            }
            return list;
        }

        /** A row saved again under the same question id replaces the old one. */
        public void insertOrReplace(SubjectEntity entity) {
            ContentValues values = new ContentValues();
            values.put("id", entity.getId());
            values.put("examinationType", entity.getExaminationType());
            values.put("question", entity.getQuestion());
            values.put("options", entity.getOptions());
            values.put("answer", entity.getAnswer());
            values.put("reply", entity.getReply());
            values.put("isWrongSubject", entity.getIsWrongSubject());
            values.put("collected", entity.getCollected());
            // REPLACE drops the stored row with the same id and writes this one whole, so every
            // column comes from the entity: a collected flag left false here clears a stored true.
            getWritableDatabase().insertWithOnConflict("subject", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public class ExamsDbManager {

        public List<ExamsEntity> loadAll() {
            List<ExamsEntity> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("exams", null, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    // Column 0 (_id) is skipped, so loaded entities carry no row id.
                    list.add(new ExamsEntity(c.getString(1), c.getInt(2) == 1));
                }
            }
            return list;
        }

        public void insert(ExamsEntity entity) {
            ContentValues values = new ContentValues();
            values.put("examinationType", entity.getExaminationType());
            values.put("isEligible", entity.getIsEligible());
            // _id is left out so AUTOINCREMENT assigns it; each call adds a new row, even for a
            // repeated run.
            getWritableDatabase().insert("exams", null, values);
        }
    }
}
