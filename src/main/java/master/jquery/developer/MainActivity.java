package master.jquery.developer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import dalrero.petroleum.engineering.handbook.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.apache.cordova.CordovaActivity;

/**
 * Cordova host that adds an interstitial ad and an exit prompt.
 */
public class MainActivity extends CordovaActivity
{
    // Interstitial Ad unit ID.
    private static final String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000";

    // Interstitial ad variables.
    private InterstitialAd interstitial;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run first: the Cordova base builds the web view and sets launchUrl here.
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);

        // Create the InterstitialAd and set the adUnitId.
        interstitial = new InterstitialAd(this);
        // Set the configured Interstitial Ad unit ID.
        interstitial.setAdUnitId(interstitialAdUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Skips super, so back never closes the activity itself; only Yes in the dialog does.
     */
    @Override
    public void onBackPressed()
    {
        Log.d(TAG, "onBackPressed Called");
        interstitial.show();

        AlertDialog.Builder keluar = new AlertDialog.Builder(this);
        keluar.setTitle(R.string.app_name);
        keluar.setIcon(R.drawable.common_full_open_on_phone);
        keluar.setMessage("Close Applications");
        keluar.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {
                keluar();
            }
        });
        keluar.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // No only dismisses the dialog; the activity keeps running.
                return;
            } });
        // show() does not wait for an answer, so the reload below runs while the dialog is still
        // open.
        keluar.show();
        // Load a fresh interstitial for the next back press, unless one is still loading.
        if (!interstitial.isLoading()) {
            interstitial = new InterstitialAd(this);
            // Set the configured Interstitial Ad unit ID.
            interstitial.setAdUnitId(interstitialAdUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    /**
     * Finish the Activity when the user clicks Yes.
     */
    public void keluar()
    {
        finish();
    }
}
