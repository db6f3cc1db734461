/*
 * Runs the TblPressureMonitor and TblPressureTest calls against the SQLite database that
 * DatabaseHandler opens under Robolectric. The tests pin returned ids, list order, lookup by id,
 * lookup by position, update and delete counts. Every assert assumes an empty database at the
 * start of each test, so ids begin at 1.
 */
package com.jalrezo.bloodpressurediary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tables' public calls through DatabaseHandler, as written. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Built on the Robolectric application, which is new for each test, so both tests see empty
     * tables.
     */
    private final DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void readingsTable() {
        TblPressureMonitor table = new TblPressureMonitor();
        SQLiteDatabase db = handler.getWritableDatabase();
        // The insert returns the new row id: 1 for the first insert, 2 for the second.
        assertEquals(1, table.addValuesPressureRd(new Getter("120", "80", "70", "d1"), db));
        assertEquals(2, table.addValuesPressureRd(new Getter("150", "95", "80", "d2"), db));
        assertEquals(2, table.getPressureRdRowCount(db));

        List<Getter> all = table.getAllPMonitorReadings(db);
        // getAllPMonitorReadings puts the newest row first, so index 0 is id 2 with systolic
        // "150".
        assertEquals(2, all.get(0).getID());
        assertEquals("150", all.get(0).getSystolic());
        // getValColRow with column 1 gives the systolic column in id order, oldest first, which is
        // the opposite of getAllPMonitorReadings.
        assertEquals("[120, 150]", table.getValColRow(db, 1).toString());
        assertArrayEquals(new String[] {"120", "80", "70", "d1"}, table.getValuesPressureRd("1", db));
        // An id with no row gives four empty strings, not null.
        assertArrayEquals(new String[] {"", "", "", ""}, table.getValuesPressureRd("9", db));
        assertEquals("2", table.getRecordIdAt(db, 1));
        // getRecordIdAt counts positions from 0 in id order and returns the id as text. Position 1
        // is id 2. Position 2 is past the last row and gives "0".
        assertEquals("0", table.getRecordIdAt(db, 2));

        table.updatePressureRd(new Getter("130", "85", "75", "d3"), 1, db);
        db = handler.getWritableDatabase();
        assertArrayEquals(new String[] {"130", "85", "75", "d3"}, table.getValuesPressureRd("1", db));
        assertEquals(1, table.deleteRecord("1", db));
        // The return value counts the rows removed, so deleting the same id twice gives 1 and then
        // 0.
        assertEquals(0, table.deleteRecord("1", db));
        assertEquals(1, table.getPressureRdRowCount(db));
    }

    @Test
    public void testsTable() {
        TblPressureTest table = new TblPressureTest();
        byte[] chart = {1, 2, 3};
        table.addValuesPressureTest(new Getter("66", "t1", chart), handler.getWritableDatabase());
        // The second result gets id 2, which puts it first in the newest-first list below.
        table.addValuesPressureTest(new Getter("11", "t2", new byte[] {4}), handler.getWritableDatabase());
        SQLiteDatabase db = handler.getWritableDatabase();
        assertEquals(2, table.getPressureTestRowCount(db));

        List<Getter> all = table.getAllPTestReadings(db);
        assertEquals("11", all.get(0).getResults());
        assertEquals("t1", all.get(1).getTestDate());
        // The chart bytes come back element for element after being stored.
        assertArrayEquals(chart, all.get(1).getImageDraw());
        assertArrayEquals(new String[] {"66", "t1"}, table.getValuesPressureTest("1", db));
        // A test row has two fields, results and date; an id with no row gives two empty strings.
        assertArrayEquals(new String[] {"", ""}, table.getValuesPressureTest("9", db));
        assertEquals("2", table.getRecordIdAt(db, 1));
        assertEquals("0", table.getRecordIdAt(db, 2));

        table.updatePressureTest(new Getter("77", "t3", chart), 2, db);
        db = handler.getWritableDatabase();
        // The update changes id 2 where it stands, as reading it back by id shows.
        assertArrayEquals(new String[] {"77", "t3"}, table.getValuesPressureTest("2", db));
        assertEquals(1, table.deleteRecord("2", db));
        assertEquals(0, table.deleteRecord("2", db));
        assertEquals(1, table.getPressureTestRowCount(db));
    }
}
