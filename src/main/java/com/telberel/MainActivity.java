/*
 * Builds the home screen inside the navigation drawer shell: onCreate inflates the main layout
 * into the drawer, wires the toolbar toggle, shows the rating prompt and sets up ads, then makes
 * the image button animate and open Show_Lyrice. The banner AdView found during ad setup is shared
 * with the lifecycle callbacks, which pause, resume and destroy it only when setup got far enough
 * to assign it.
 */
package com.telberel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telberel.AdManagers.AdManager;
import com.telberel.NavigationDrawerManager.Navigation_drawer;

public class MainActivity extends Navigation_drawer {
    static public String PACKAGE_NAME;
    ImageView btn;
     private AdView adViewBottom;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Runs before the view lookups below, since it adds the inflated content layout to the
         // hierarchy that findViewById searches.
         Call_drawer();
       RateItDialogFragment.show(this,getFragmentManager());

        // Any exception from ad setup is swallowed so the button wiring below still runs;
        // adViewBottom may then stay null.
        try {
            AdManager.getInstance().showbothAd();
            BannerAd_Bottom();
        }catch (Exception e){}



        btn=(ImageView)findViewById(R.id.btn);
       final Intent intent = new Intent(MainActivity.this, Show_Lyrice.class);
       btn.setOnClickListener(new View.OnClickListener()
       {
           public void onClick(View v)
           {
               // The animation is loaded fresh on each click and started on the tapped view just
               // before the activity switch.
               Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onvlk);
               v.startAnimation(animation);

               startActivity(intent);
           }
       });
    }


    public void Call_drawer() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        DrawerLayout mDrawer2 = (DrawerLayout) findViewById(R.id.drawer_layout);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so it can be added directly to the drawer below.
        View contentView = inflater.inflate(R.layout.activity_main, null, false);
        // Index 0 puts the content beneath the drawer panel, since DrawerLayout expects its main
        // content as the first child.
        mDrawer2.addView(contentView, 0);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                MainActivity.this, mDrawer2, mActionBarToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer2.addDrawerListener(toggle);
        // Aligns the toolbar's drawer indicator with the drawer's current open or closed state.
        toggle.syncState();
    }


    /*********************************************Banner Ad Defintion*******************************************************/
    private void BannerAd_Bottom() {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.app_id));

        // Request for Ads
        adRequest = new AdRequest.Builder().build();

        // Locate the AdView in the layout
        adViewBottom = (AdView) findViewById(R.id.banner_addView_bottom);


        // Start loading the ad in the background.
        adViewBottom.loadAd(adRequest);
        // The listener only reveals a banner that is GONE; one that is already visible or
        // invisible is left alone.
        adViewBottom.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Show the banner once the ad is ready
                if (adViewBottom.getVisibility() == View.GONE)
                    adViewBottom.setVisibility(View.VISIBLE);
            }

        });
    }




    @Override
    public void onPause() {
        // The null check covers ad setup that threw before the AdView was found; pausing before
        // super.onPause mirrors the resume order below.
        if (adViewBottom!=null){
            adViewBottom.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adViewBottom!=null){
            adViewBottom.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (adViewBottom!=null){
            adViewBottom.destroy();
        }
        super.onDestroy();
    }


}
