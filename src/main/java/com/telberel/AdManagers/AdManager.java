package com.telberel.AdManagers;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telberel.R;

/**
 * The app's Application, named in the manifest: it preloads one interstitial at start, which any
 * screen can then show through getInstance().
 */
public class AdManager extends Application {
    private static AdManager instance;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() gives null until this runs, so screens may call it only after the
        // Application has started.
        instance = this;
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd, or the library refuses the load.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_unitID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void showbothAd() {
        // Shown only once it has loaded, as in Show_Lyrice.showInterstitial.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
