package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row count comes from headings. The texts and imageId are read at the same position, so they
 * must be at least as long.
 */
public class DetailsAdapter extends BaseAdapter
{
    // Declare Variable
    Context context;
    String[] headings;
    String[] texts;
    int[] imageId;
    /**
     * Static, so each new adapter replaces the inflater every other adapter uses.
     */
    private static LayoutInflater inflater = null;

    public DetailsAdapter(Context mainActivity, String[] prgmNameListSub, String[] prgmNameList,
                          int[] prgmImages)
    {
        headings = prgmNameListSub;
        texts = prgmNameList;
        context = mainActivity;
        imageId = prgmImages;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return headings.length;
    }

    public Object getItem(int position)
    {
        // Returns the position, not the row's text.
        return position;
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {

        Holder holder = new Holder();
        View rowView;

        // A new row is inflated on every call. convertView is not reused and the holder is not
        // kept.
        rowView = inflater.inflate(R.layout.moredetails, null);

        // Locate the views in the row layout
        holder.tv = rowView.findViewById(R.id.txt);
        holder.tvsub = rowView.findViewById(R.id.txt1);
        holder.img = rowView.findViewById(R.id.img);

        // Capture position and set results into the TextViews
        holder.tv.setText(headings[position]);
        holder.tvsub.setText(texts[position]);
        holder.img.setImageResource(imageId[position]);

        // Capture ListView item click
        rowView.setOnClickListener(new View.OnClickListener()
        {

            // Tapping a row does nothing.
            public void onClick(View arg0)
            {
            }
        });

        return rowView;
    }

    public class Holder
    {
        TextView tv;
        TextView tvsub;
        ImageView img;
    }
}
