// Stand-in for Google Mobile Ads' interstitial: it loads and shows no ad, it only logs the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest)
    {
        Log.d(TAG, "Loading interstitial " + adUnitId);
        loaded = true;
    }

    public void show()
    {
        if (loaded) {
            Log.d(TAG, "Showing interstitial " + adUnitId);
        }
    }
}
