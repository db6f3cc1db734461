/*
 * SQLiteOpenHelper for the pressureMonitor database. It creates the reading and test tables from
 * SQL supplied by the two table helpers, and on a version increase it drops and rebuilds both.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper
{
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "pressureMonitor";

    // Table helpers
    private TblPressureMonitor tblPressureMonitor = new TblPressureMonitor();
    private TblPressureTest tblPressureTest = new TblPressureTest();

    public DatabaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Creating Tables
        db.execSQL(tblPressureMonitor.CreateTablePressureMonitor());
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet.
        db.execSQL(tblPressureTest.CreateTablePressureTest());
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Dropping table if existed
        db.execSQL("DROP TABLE IF EXISTS " + tblPressureMonitor.TABLE_PRESSURE_RD());
        // Both tables are dropped before being recreated, so every stored row is lost when
        // DATABASE_VERSION increases.
        db.execSQL("DROP TABLE IF EXISTS " + tblPressureTest.TABLE_PRESSURE_TEST());

        // Creating Tables again
        onCreate(db);
    }
}
