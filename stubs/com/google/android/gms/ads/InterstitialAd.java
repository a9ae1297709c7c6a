// Stand-in for Google Mobile Ads' interstitial: it loads and shows no ad, it only logs the ad unit.
// A load finishes on the main looper, after the caller returns, as a network load would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private boolean loading;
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
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run()
            {
                loading = false;
                loaded = true;
            }
        });
    }

    public boolean isLoading()
    {
        return loading;
    }

    public void show()
    {
        if (loaded) {
            Log.d(TAG, "Showing interstitial " + adUnitId);
        }
    }
}
