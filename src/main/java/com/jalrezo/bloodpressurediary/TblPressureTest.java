/*
 * Holds the SQL for the pressure_test table, whose rows store a results text, a date and a chart
 * image as a BLOB under an integer id. The caller runs the schema string from
 * CreateTablePressureTest and passes an SQLiteDatabase into every other method. Those methods map
 * rows to and from Getter objects or string arrays. The BLOB column is handled only by insert,
 * update and the full listing; the single-row lookup returns the text fields alone.
 */
package com.jalrezo.bloodpressurediary;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TblPressureTest {

    // Pressure Test Table
    private static final String TABLE_PRESSURETEST = "pressure_test";


    private static final String KEY_ID_PRESSURETEST = "id";
    private static final String KEY_RESULTS = "results";
    private static final String KEY_DATE = "date";
    private static final String KEY_CHART = "chart";


    /**
     * Returns the table name so callers can build their own statements against it.
     */
    public String TABLE_PRESSURE_TEST(){
        return TABLE_PRESSURETEST;
    }





    public String CreateTablePressureTest(){

        // INTEGER PRIMARY KEY makes id the rowid, which SQLite assigns on insert; the chart column
        // keeps raw bytes.
        return "CREATE TABLE "+TABLE_PRESSURETEST+"("
                + KEY_ID_PRESSURETEST + " INTEGER PRIMARY KEY,"
                +KEY_RESULTS+" TEXT,"
                +KEY_DATE+" TEXT,"
                +KEY_CHART+" BLOB"

                + ")";
    }



    /**
     * Stores results, test date and chart bytes while SQLite assigns the id, then closes the
     * handle passed in, so the caller cannot reuse it; the new row id is not returned.
     */
    public void addValuesPressureTest(Getter getter, SQLiteDatabase db) {


        ContentValues values = new ContentValues();

        values.put(KEY_RESULTS, getter.getResults());
        values.put(KEY_DATE, getter.getTestDate());
        values.put(KEY_CHART, getter.getImageDraw());


// Inserting Row, then close
        db.insert(TABLE_PRESSURETEST, null, values);
        db.close();

    }

    /**
     * Overwrites results, date and chart of the row whose id equals rowId, then closes the handle
     * just as the insert does.
     */
    public void updatePressureTest(Getter getter,int rowId,SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put(KEY_RESULTS, getter.getResults());
        values.put(KEY_DATE, getter.getTestDate());
        values.put(KEY_CHART, getter.getImageDraw());


        // updating row
        db.update(TABLE_PRESSURETEST, values, KEY_ID_PRESSURETEST + " = ?",
                new String[] { String.valueOf(rowId) });
        db.close();
    }

    /**
     * The count comes from fetching every row and taking the cursor size; an empty table gives 0.
     */
    public int getPressureTestRowCount(SQLiteDatabase db) {
        String countQuery = "SELECT  * FROM " + TABLE_PRESSURETEST;
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Builds one Getter per row, newest id first; an empty table gives an empty list.
     */
    public List<Getter> getAllPTestReadings(SQLiteDatabase db) {
        List<Getter> rdList = new ArrayList<Getter>();
// Select all rows, newest first
        String selectQuery = "SELECT  * FROM " + TABLE_PRESSURETEST + " ORDER BY " + KEY_ID_PRESSURETEST + " DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Getter getter = new Getter();
                // Positions 0 to 3 follow the CREATE column order, and the chart is read with
                // getBlob so the stored image bytes come back whole.
                getter.setID(Integer.parseInt(cursor.getString(0)));
                getter.setResults(cursor.getString(1));
                getter.setTestDate(cursor.getString(2));
                getter.setImageDraw(cursor.getBlob(3));

// Adding test to list
                rdList.add(getter);
            } while (cursor.moveToNext());
        }

        cursor.close();
// return test list
        return rdList;
    }


    /**
     * Returns {results, date} for the row whose id equals skey, or two empty strings when none
     * matches; the chart is not fetched.
     */
    public String[] getValuesPressureTest(String skey,SQLiteDatabase db) {
        String[] result = new String[2];
        String results ="";
        String tdate = "";


        String queryStatement = " SELECT * FROM "+TABLE_PRESSURETEST+" WHERE id=?";
        Cursor cursor = db.rawQuery(queryStatement, new String[]{skey+""});
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            results =cursor.getString(cursor.getColumnIndex(KEY_RESULTS));
            tdate =cursor.getString(cursor.getColumnIndex(KEY_DATE));
        }
        result[0] = results;
        result[1] = tdate;
        cursor.close();
        return result;
    }

    /**
     * row is a zero-based position in an unordered select of the whole table; a negative or too
     * large position leaves id at 0, which is returned as "0".
     */
    public String getRecordIdAt(SQLiteDatabase db, int row) {
        String selectQuery = "SELECT  * FROM " + TABLE_PRESSURETEST;
        Cursor cursor = db.rawQuery(selectQuery, null);

         int id = 0;


        // id of the row at the given position, 0 if there is none
        if (cursor.moveToPosition(row)) {

            id = cursor.getInt(cursor.getColumnIndex(KEY_ID_PRESSURETEST));
        }
        cursor.close();
        return String.valueOf(id);
    }

    /**
     * Returns the number of deleted rows, 0 when no row has that id.
     */
    public int deleteRecord(String id,SQLiteDatabase db) {

        return db.delete(TABLE_PRESSURETEST, KEY_ID_PRESSURETEST + " = ?",
                new String[] { id});




    }
}
