/*
 * Keeps the SQL for the pressure_read table, where each blood pressure reading is a row of
 * systolic, diastolic, pulse and date text under an integer id. CreateTablePressureMonitor
 * supplies the schema text for the caller to run. Every other method takes an SQLiteDatabase from
 * the caller and reads or writes rows through Getter objects, string arrays or plain values.
 * Cursor reads by position (0 id through 4 date) rely on the column order in that CREATE
 * statement, and no state is held beyond the constant names.
 */
package com.jalrezo.bloodpressurediary;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TblPressureMonitor {

    private static final String TABLE_PRESSURERD = "pressure_read";
    private static final String KEY_ID_PRESSURERD = "id";
    private static final String KEY_SYSTOLIC = "systolic";
    private static final String KEY_DIASTOLIC = "diastolic";
    private static final String KEY_PULSE = "pulse";
    private static final String KEY_DATE = "date";

    /**
     * Returns the table name so callers can build their own statements against it.
     */
    public String TABLE_PRESSURE_RD(){
        return TABLE_PRESSURERD;
    }


    /**
     * The id column is INTEGER PRIMARY KEY, so SQLite fills it with a new rowid on insert; every
     * reading value, including the numbers, is stored as TEXT.
     */
    public String CreateTablePressureMonitor(){
        return "CREATE TABLE "+TABLE_PRESSURERD+"("
                + KEY_ID_PRESSURERD + " INTEGER PRIMARY KEY,"
                +KEY_SYSTOLIC+" TEXT,"
                +KEY_DIASTOLIC+" TEXT,"
                +KEY_PULSE+ " TEXT,"
                +KEY_DATE+" TEXT"
                + ")";
    }

    /**
     * Builds the row from the Getter's four reading values and leaves id out so the database
     * assigns it; the result is the new row id, or -1 if the insert fails.
     */
    public long addValuesPressureRd(Getter getter, SQLiteDatabase db) {


        ContentValues values = new ContentValues();

        values.put(KEY_SYSTOLIC, getter.getSystolic());
        values.put(KEY_DIASTOLIC, getter.getDiastolic());
        values.put(KEY_PULSE, getter.getPulse());
        values.put(KEY_DATE, getter.getDate());

// Inserting Row; the database is left open
        return db.insert(TABLE_PRESSURERD, null, values);

    }

    /**
     * Overwrites all four value columns of the row whose id equals rowId; if no row matches,
     * nothing changes.
     */
    public void updatePressureRd(Getter getter,int rowId,SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put(KEY_SYSTOLIC, getter.getSystolic());
        values.put(KEY_DIASTOLIC, getter.getDiastolic());
        values.put(KEY_PULSE, getter.getPulse());
        values.put(KEY_DATE, getter.getDate());


      db.update(TABLE_PRESSURERD, values, KEY_ID_PRESSURERD + " = ?",
                new String[] { String.valueOf(rowId) });
        // The handle passed in is closed here, so the caller cannot run further statements on it
        // afterwards.
        db.close();
    }

    public int getPressureRdRowCount(SQLiteDatabase db) {
        // The count comes from fetching every row and asking the cursor for its size, e.g. three
        // stored readings give 3 and an empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_PRESSURERD;

        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Builds one Getter per row; an empty table yields an empty list rather than null.
     */
    public List<Getter> getAllPMonitorReadings(SQLiteDatabase db) {
        List<Getter> rdList = new ArrayList<Getter>();
// Select all rows, newest first
        String selectQuery = "SELECT  * FROM " + TABLE_PRESSURERD + " ORDER BY " + KEY_ID_PRESSURERD + " DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Getter getter = new Getter();
                // Positions 0 to 4 follow the column order of the CREATE statement, and the id is
                // read as text and parsed back to int.
                getter.setID(Integer.parseInt(cursor.getString(0)));
                getter.setSystolic(cursor.getString(1));
                getter.setDiastolic(cursor.getString(2));
                getter.setPulse(cursor.getString(3));
                getter.setDate(cursor.getString(4));

// Adding reading to list
                rdList.add(getter);
            } while (cursor.moveToNext());
        }

        cursor.close();
// return reading list
        return rdList;
    }

/**
 * row is a zero-based position in an unordered select of the whole table; a negative or too large
 * position makes moveToPosition return false.
 */
public String getRecordIdAt(SQLiteDatabase db, int row) {
    String selectQuery = "SELECT  * FROM " + TABLE_PRESSURERD;
    Cursor cursor = db.rawQuery(selectQuery, null);

    int id = 0;


    // id of the row at the given position, 0 if there is none
    if (cursor.moveToPosition(row)) {

        // The id column is looked up by name rather than by position.
        id = cursor.getInt(cursor.getColumnIndex(KEY_ID_PRESSURERD));

    }


    cursor.close();
    return String.valueOf(id);
}


    /**
     * itemCol is a column index in table order, e.g. 1 returns every systolic value and 4 every
     * date, one entry per row; an empty table gives an empty list.
     */
    public List<String> getValColRow(SQLiteDatabase db, int itemCol) {
        List<String> columnValues = new ArrayList<String>();
// Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PRESSURERD;

        Cursor cursor = db.rawQuery(selectQuery, null);

// looping through all rows and adding the given column to list
        if (cursor.moveToFirst()) {
            do {
                columnValues.add(cursor.getString(itemCol));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return columnValues;

    }


    /**
     * Looks up one reading by id and returns {systolic, diastolic, pulse, date}; if no row has
     * that id, all four entries stay empty strings.
     */
    public String[] getValuesPressureRd(String skey,SQLiteDatabase db) {
        String[] result = new String[4];
        String systolic ="";
        String diastolic = "";
        String pulse = "";
        String tdate = "";

        String queryStatement = " SELECT * FROM "+TABLE_PRESSURERD+" WHERE id=?";
        Cursor cursor = db.rawQuery(queryStatement, new String[]{skey+""});
        if(cursor.getCount()>0){
            // Only the first row is read; id is the primary key, so at most one row can match.
            cursor.moveToFirst();
            systolic =cursor.getString(cursor.getColumnIndex(KEY_SYSTOLIC));
            diastolic =cursor.getString(cursor.getColumnIndex(KEY_DIASTOLIC));
            pulse =cursor.getString(cursor.getColumnIndex(KEY_PULSE));
            tdate =cursor.getString(cursor.getColumnIndex(KEY_DATE));
        }
        result[0] = systolic;
        result[1] = diastolic;
        result[2] = pulse;
        result[3] = tdate;
        cursor.close();

        return result;
    }

    /**
     * Deletes by id. Returns the number of rows removed, 0 if none matched.
     */
    public int deleteRecord(String id,SQLiteDatabase db) {

        return db.delete(TABLE_PRESSURERD, KEY_ID_PRESSURERD + " = ?",
                new String[] { id});




    }
}
