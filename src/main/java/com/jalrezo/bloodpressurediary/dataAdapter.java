/*
 * Array adapter that shows Contact rows from the savedcontacts layout, each with a name and a
 * photo decoded from bytes. getView reuses rows through a Holder, animates each row based on its
 * scroll direction, and tags the photo with its position. Clicking a photo reads that tag back in
 * onClick and passes it to RateMoreApp.VisitStore.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class dataAdapter extends ArrayAdapter<Contact> implements View.OnClickListener{

	Context context;
	/**
	 * Position of the last row shown; starting at -1 makes the first row use the up_from_bottom
	 * animation.
	 */
	private int lastPosition=-1;
	ArrayList<Contact> mcontact;
	RateMoreApp moreApp;
	public dataAdapter(Context context, ArrayList<Contact> mcontact) {
		super(context, R.layout.savedcontacts, mcontact);
		this.context = context;
		this.mcontact = mcontact;
		moreApp=new RateMoreApp(context);
	}

	@Override
	public void onClick(View v) {

		// The position stored on the photo by getView; the clicked view must carry an Integer tag.
		int position=(Integer) v.getTag();
		//***** for image click*******
		getItem(position);

		switch (v.getId()){

			case R.id.prof:
				moreApp.VisitStore(position);
				break;
		}
	}

	public class Holder {
		TextView nameV;
		ImageView profileV;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Contact contact = getItem(position);
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.savedcontacts, parent,
					false);
			holder.nameV = convertView.findViewById(R.id.txt1);
			holder.profileV = convertView.findViewById(R.id.prof);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Example: after row 3, showing row 4 plays up_from_bottom, while going back to row 2
		// plays down_from_top.
		Animation animation= AnimationUtils.loadAnimation(context,(position>lastPosition)?R.anim.up_from_bottom:R.anim.down_from_top);
		convertView.startAnimation(animation);
		lastPosition=position;
		holder.nameV.setText(contact.getName());
		holder.profileV.setImageBitmap(convertToBitmap(contact.getPhoto()));
		holder.profileV.setOnClickListener(this);
		// The tag is set again on each bind, because a reused row may now stand for a different
		// position.
		holder.profileV.setTag(position);
		return convertView;
	}
	private Bitmap convertToBitmap(byte[] data){
		// The photo bytes must be non-null; if the bytes cannot be decoded, decodeByteArray
		// returns null and the image is cleared.
		return BitmapFactory.decodeByteArray(data, 0,data.length);
	}

	@Override
	public void add(Contact object) {
		// mcontact is the same list given to the superclass, so adding to it and then notifying
		// refreshes the rows; with a null list the call does nothing.
		if(mcontact!=null){
			mcontact.add(object);
			notifyDataSetChanged();
		}
	}
}
