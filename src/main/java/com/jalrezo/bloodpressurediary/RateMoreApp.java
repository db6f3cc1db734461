/*
 * Opens Google Play pages from the given context: this app's own listing, a developer page, or the
 * listing of one of eight packages picked by index. Each action first tries a market: URI, which
 * the Play Store app handles. When no activity can handle that URI, it catches
 * ActivityNotFoundException and opens the matching Play Store web address instead.
 */
package com.jalrezo.bloodpressurediary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateMoreApp {

     /**
      * Used to read the package name and to start every intent, so it must be able to start
      * activities.
      */
     private Context con;

     public RateMoreApp(Context context){
          this.con = context;
     }

     public void rateApp(){

          try {
               // getPackageName() makes the link point at this app's own listing.
               Uri uri = Uri.parse("market://details?id=" + con.getPackageName());
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

               con.startActivity(goToMarket);

          } catch (ActivityNotFoundException e) {
               // Runs only when no installed app handles market: links. An exception from this
               // second start is not caught and reaches the caller.
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +  con.getPackageName());
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
               con.startActivity(goToMarket);
          }
     }

     public void MoreApps(){

          try {
               Uri uri = Uri.parse(("market://developer?id=Example Apps"));
               Intent moreApps = new Intent(Intent.ACTION_VIEW,uri);

               con.startActivity(moreApps);

          }catch (ActivityNotFoundException e){

               Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example Apps");
               Intent moreApps = new Intent(Intent.ACTION_VIEW,uri);

               con.startActivity(moreApps);

          }

     }

     /**
      * p from 0 to 7 selects a package. Any other value matches no case and does nothing.
      */
     public void VisitStore(int p){

          switch (p){
               case 0: StoreString("com.damuxapp17.lovecardsphotoframes");
                    break;

               case 1:StoreString("com.damuxapp17.fakecalleridnumberfree");
                    break;

               case 2:StoreString("com.damuxapp17.bedroomphotoframesapp");
                    break;
               case 3:StoreString("com.damuxapp17.hoardingphotoframes2017new");
                    break;
               case 4:StoreString("com.damuxapp17.jdxmusicplayermp3");
                    break;
               case 5:StoreString("com.damuxapp17.flowerphotoframes17");
                    break;
               case 6:StoreString("com.damuxapp17.calendarphotoframe2017");
                    break;
               case 7:StoreString("com.damuxapp17.blendmephotoeditor");
                    break;
          }
     }

     /**
      * Same two-step open as rateApp, but for the given package name.
      */
     private void StoreString(String package_name){

          try {
               Uri uri = Uri.parse("market://details?id=" + package_name);
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

               con.startActivity(goToMarket);

          } catch (ActivityNotFoundException e) {
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + package_name);
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
               con.startActivity(goToMarket);
          }

     }


}
