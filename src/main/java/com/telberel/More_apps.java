/*
 * Shows a drawer-hosted page of image tiles, each opening a fixed store listing in whatever app
 * handles the link. onCreate inflates the page into the drawer, then viewMethod finds the tiles
 * and the banner AdView and prepares the ad request, and only then can BannerAd_Bottom load that
 * request into that view. The shared click listener maps the tapped view's id to a URL, and the
 * lifecycle callbacks pause, resume and destroy the banner when it was found.
 */
package com.telberel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telberel.NavigationDrawerManager.Navigation_drawer;

public class More_apps extends Navigation_drawer {
    ImageView diwali,khabardar,Christmas,milad_un_nabi,kids_preschool;
    private AdView adViewBottom;
    private AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before viewMethod, which looks up views in the content this inflates.
        Call_drawer();
        viewMethod();
        // Depends on viewMethod having set adViewBottom and adRequest; swapping these two calls
        // would throw a NullPointerException.
        BannerAd_Bottom();
        // Set after loading has started; when the ad arrives the banner is made visible only if it
        // was GONE.
        adViewBottom.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Show the banner once the ad is ready
                if (adViewBottom.getVisibility() == View.GONE)
                    adViewBottom.setVisibility(View.VISIBLE);
            }

        });
    }

    private void viewMethod() {
            khabardar=(ImageView)findViewById(R.id.khabardar);
            kids_preschool=(ImageView)findViewById(R.id.kids_preSchool);
            milad_un_nabi=(ImageView)findViewById(R.id.milad_un_nabi);
            adViewBottom = (AdView) findViewById(R.id.banner_addView_bottom2);
            // The SDK is initialized here, before BannerAd_Bottom issues the request built on the
            // next line.
            MobileAds.initialize(this, getString(R.string.app_id));
            adRequest = new AdRequest.Builder().build();
            // All three tiles share one listener, which tells them apart by view id.
            khabardar.setOnClickListener(imgClk);
            kids_preschool.setOnClickListener(imgClk);
            milad_un_nabi.setOnClickListener(imgClk);
    }

    public void Call_drawer() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        DrawerLayout mDrawer2 = (DrawerLayout) findViewById(R.id.drawer_layout);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_more_apps, null, false);
        mDrawer2.addView(contentView, 0);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                More_apps.this, mDrawer2, mActionBarToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer2.addDrawerListener(toggle);
        toggle.syncState();
    }

    public View.OnClickListener imgClk = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids with no case, such as any other view given this listener, fall through to
            // default and do nothing.
            switch (v.getId()) {
                case R.id.milad_un_nabi:
                    RedrictToPlaystore("https://play.google.com/store/apps/details?id=app.eid_milad_un_nabi_12_rabi_ul_awal_latest_naats_shareef");
                    break;
                case R.id.kids_preSchool:
                    RedrictToPlaystore("https://play.google.com/store/apps/details?id=sampledev.a_nextimage");
                    break;
                case R.id.khabardar:
                    RedrictToPlaystore("https://play.google.com/store/apps/details?id=app.khabardar_with_aftab_iqbal");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Opens the store page at storeUrl. Any launch failure, such as no app
     * able to handle VIEW, shows a toast instead of crashing.
     */
    private void RedrictToPlaystore(String storeUrl) {
        try {
            Intent viewIntent =new Intent(Intent.ACTION_VIEW,Uri.parse(storeUrl));
            startActivity(viewIntent);
        }catch(Exception e) {
            Toast.makeText(getApplicationContext(),"Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    /*********************************************Banner Ad Defintion*******************************************************/
    private void BannerAd_Bottom() {
        // Start loading the ad in the background.
        adViewBottom.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // Pausing the banner before the superclass pause, and resuming it after super.onResume,
        // ties its work to the activity being in the foreground.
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
        // Released before the superclass destroy so the AdView stops its work while the activity
        // still exists.
        if (adViewBottom!=null){
            adViewBottom.destroy();
        }
        super.onDestroy();
    }
}
