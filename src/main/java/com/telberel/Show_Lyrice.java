/*
 * Shows a full-screen, zoomable gallery of 26 drawable images stepped through with forward and
 * backward buttons, plus a banner and an interstitial ad. The field id holds the current index
 * into IMAGE_IDS; both button listeners change it, clamp it to 0 to 25 and pass it to showImages,
 * which swaps the picture and rebuilds the zoom handler. The interstitial is shown as soon as it
 * loads, and the banner follows the activity lifecycle through the pause, resume and destroy
 * callbacks.
 */
package com.telberel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Show_Lyrice extends AppCompatActivity {
    public ImageView imageView;
    PhotoViewAttacher photoAttacher;
    /**
     * Starts at 0 so the first image is shown on open.
     */
    public int id=0;
    ImageView forward,backward;
    private AdView adViewBottom;
    /**
     * Twenty-six entries, indices 0 to 25; the button handlers clamp to exactly that range.
     */
    private int IMAGE_IDS[] = {R.drawable.image0, R.drawable.image1, R.drawable.image2,
            R.drawable.image3, R.drawable.image4, R.drawable.image5 ,R.drawable.image6, R.drawable.image7, R.drawable.image8,
            R.drawable.image9, R.drawable.image10,R.drawable.image11,R.drawable.image12,R.drawable.image13,R.drawable.image14,
            R.drawable.image15,R.drawable.image16,R.drawable.image17,R.drawable.image18,R.drawable.image19,R.drawable.image20,
            R.drawable.image21,R.drawable.image22,R.drawable.image23,R.drawable.image24,R.drawable.image25};
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show__lyrice);

        imageView = (ImageView)findViewById(R.id.im);
        backward=(ImageView)findViewById(R.id.backward);
        forward=(ImageView)findViewById(R.id.Farword);
               // Must follow the three lookups above, because showImages draws into imageView.
               showImages(id);
        // Ad failures are swallowed so the gallery still works without ads.
        try {
            BannerAd_Bottom();
        }catch(Exception e){}
        try {
        loadInterstitial();
            BannerAd_Bottom();
        }catch(Exception e){}



        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 ++id;
                // Clamps at the last index: from 25 a press gives 26, which is reset to 25 and the
                // same image is redrawn.
                if (id>25){
                    id= 25;
                    showImages(id);
                }
                else {
                    showImages(id);
                }
            }
        });

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                --id;
                // Clamps at the first index: from 0 a press gives -1, which is reset to 0 and the
                // first image is redrawn.
                if (id<0){
                    id= 0;
                    showImages(id);
                }
                else {
                    showImages(id);
                }

            }
        });
    }

    /**
     * The parameter shadows the field id; callers pass the field after adjusting it.
     */
    public void showImages(int id){
            imageView.setImageResource(IMAGE_IDS[id]);
            // The old attacher is cleaned up before a new one is attached, so only one zoom
            // handler is bound to imageView at a time.
            if (photoAttacher!=null) photoAttacher.cleanup();
            photoAttacher=new PhotoViewAttacher(imageView);
            photoAttacher.update();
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
        adViewBottom.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Show the banner once the ad is ready
                if (adViewBottom.getVisibility() == View.GONE)
                    adViewBottom.setVisibility(View.VISIBLE);
            }

        });
    }

    /**********************************Full Screen Ad Activity Defintion**************************************************************/
    private void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_unitID));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad the moment loading succeeds, so it appears over the gallery
        // without any user action.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded() {
                // Ad Successfully loaded, showInterstitial
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Guards against showing before an ad is ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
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
