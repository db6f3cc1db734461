/*
 * Plain data holder for an id, a name and photo bytes.
 */
package com.jalrezo.bloodpressurediary;

public class Contact
{
    int _id;
    String _name;
    byte[] _photo;

    // Empty constructor
    public Contact()
    {

    }

    // constructor
    public Contact(int id, String name, byte[] photo)
    {
        this._id = id;
        this._name = name;
        this._photo = photo;
    }

    // constructor
    public Contact(String name, byte[] photo)
    {
        // This constructor leaves _id at its default of 0.
        this._name = name;
        this._photo = photo;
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

    // getting name
    public String getName()
    {
        return this._name;
    }

    // setting name
    public void setName(String name)
    {
        this._name = name;
    }

    // getting photo
    public byte[] getPhoto()
    {
        return this._photo;
    }

    // setting photo
    public void setPhoto(byte[] photo)
    {
        this._photo = photo;
    }
}
