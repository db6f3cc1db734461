/*
 * Plain holder that both the readings table and the test table fill and read. Which fields are set
 * depends on the constructor used. _id stays 0 until setID is called; DataLayerTest shows the
 * tables giving inserted rows the ids 1, 2 and so on.
 */
package com.jalrezo.bloodpressurediary;

/**
 * One row of either table: a reading (systolic, diastolic, pulse, date) or a test result
 * (results, test date, chart image bytes). The chart array is stored as given, not copied.
 */
public class Getter
{
    /**
     * 0 for any row built with a value constructor, since neither one sets it.
     */
    int _id;
    /**
     * The reading values are held as text, such as "120", and come back from the table unchanged.
     */
    String _systolic;
    String _diastolic;
    String _pulse;
    String _date;
    String _results;
    String _testDate;
    /**
     * Null for a reading row, since only the test-result constructor sets it.
     */
    byte[] _imageDraw;

    // Empty constructor
    public Getter()
    {

    }

    // constructor for a reading
    public Getter(String systolic, String diastolic, String pulse, String date)
    {
        // A reading leaves _results, _testDate and _imageDraw null.
        this._systolic = systolic;
        this._diastolic = diastolic;
        this._pulse = pulse;
        this._date = date;
    }

    // constructor for a test result
    public Getter(String results, String testDate, byte[] imageDraw)
    {
        // A test result leaves the four reading fields null and _id at 0.
        this._results = results;
        this._testDate = testDate;
        this._imageDraw = imageDraw;
    }

    // getting ID
    public int getID()
    {
        return this._id;
    }

    // setting id
    public void setID(int id)
    {
        this._id = id;
    }

    public String getSystolic()
    {
        return this._systolic;
    }

    public void setSystolic(String systolic)
    {
        this._systolic = systolic;
    }

    public String getDiastolic()
    {
        return this._diastolic;
    }

    public void setDiastolic(String diastolic)
    {
        this._diastolic = diastolic;
    }

    public String getPulse()
    {
        return this._pulse;
    }

    public void setPulse(String pulse)
    {
        this._pulse = pulse;
    }

    public String getDate()
    {
        return this._date;
    }

    public void setDate(String date)
    {
        this._date = date;
    }

    public String getResults()
    {
        return this._results;
    }

    public void setResults(String results)
    {
        this._results = results;
    }

    public String getTestDate()
    {
        return this._testDate;
    }

    public void setTestDate(String testDate)
    {
        this._testDate = testDate;
    }

    public byte[] getImageDraw()
    {
        // The caller gets the array object the row holds, so writing into it changes the row.
        return this._imageDraw;
    }

    public void setImageDraw(byte[] imageDraw)
    {
        this._imageDraw = imageDraw;
    }
}
