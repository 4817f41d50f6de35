/*
 * Base activity for the screens: it applies the stored keep-screen-on setting, reads the ad_type
 * resource and gets the TapsellManager instance. showSplashAd picks one of three interstitial
 * paths by ad_type, and every path ends by calling onShowInterstitialAd(id), an empty hook that
 * subclasses override to act once the ad step is done. The static flag, shared by all screens,
 * makes the "tp" and "p" paths alternate between calls.
 */
package com.raltador.nadeali.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.raltador.nadeali.Others.SharedManager;
import com.raltador.nadeali.Others.TapsellManager;
import com.raltador.nadeali.R;
import com.pandora.Pandora;

public class MainActivity extends AppCompatActivity {

    private static String TAG = MainActivity.class.getSimpleName();

    public State state;

    /**
     * Static, so the alternation carries across activities and across calls from different
     * screens.
     */
    private static boolean flag = true;

    private TapsellManager tapsellManager;
    private SharedManager sharedManager;

    private String ad_type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call setContentView after super.onCreate, which replaces this layout.
        setContentView(R.layout.main_layout);

        sharedManager = new SharedManager(this);
        // Applied here so every subclass honours the stored keep-screen-on preference from
        // creation on.
        setScreenOn(sharedManager.getStateScreenOn());
        ad_type = MainActivity.this.getResources().getString(R.string.ad_type);

        if (tapsellManager == null) {
            tapsellManager = TapsellManager.getInstance(MainActivity.this);
        }
    }

    public void setScreenOn(boolean state) {
        if (state) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * If ad_type matches none of the three values, no path runs and onShowInterstitialAd is not
     * called.
     */
    public void showSplashAd(int id) {
        if (ad_type.toLowerCase().equalsIgnoreCase("tp")) {
            show_tp_inner_ad(id);
        } else if (ad_type.toLowerCase().equalsIgnoreCase("t")) {
            show_t_inner_ad(id);
        } else if (ad_type.toLowerCase().equalsIgnoreCase("p")) {
            show_p_inner_ad(id);
        }
    }

    /**
     * Example: flag true shows the Tapsell ad; closing it sets flag false and calls the hook. The
     * next call finds flag false, so it resets flag, calls the hook and shows the Pandora app list
     * with no Tapsell ad. If the ad does not load, flag stays true, and the hook and app list run.
     */
    private void show_tp_inner_ad(int id) {
        if (flag) {
            tapsellManager.showTapsellAd(MainActivity.this, new TapsellManager.IInterstitialListener() {
                @Override
                public void onAdClosed() {
                    flag = false;
                    onShowInterstitialAd(id);
                }

                @Override
                public void onAdNotLoaded() {
                    onShowInterstitialAd(id);
                    Pandora.get().displayAppList();
                }
            });
        } else {
            flag = true;
            onShowInterstitialAd(id);
            Pandora.get().displayAppList();
        }
    }

    /**
     * Both outcomes call the hook, so the follow-up action happens whether or not the ad was
     * shown.
     */
    private void show_t_inner_ad(int id) {
        tapsellManager.showTapsellAd(MainActivity.this, new TapsellManager.IInterstitialListener() {
            @Override
            public void onAdClosed() {
                onShowInterstitialAd(id);
                Log.e(TAG, "tapsell_inner_ad, onAdClosed!");
            }

            @Override
            public void onAdNotLoaded() {
                onShowInterstitialAd(id);
                Log.e(TAG, "tapsell_inner_ad, onAdNotLoaded!");
            }
        });
    }

    /**
     * The hook runs before the Pandora screen is shown; with flag true the end splash is shown and
     * flag becomes false, and on the next call the app list is shown and flag becomes true.
     */
    private void show_p_inner_ad(int id) {
        onShowInterstitialAd(id);
        if (flag) {
            Pandora.get().displayEndSplash();
        } else {
            Pandora.get().displayAppList();
        }
        flag = !flag;
    }

    /**
     * Does nothing by default; the id identifies which follow-up a subclass should perform.
     */
    public void onShowInterstitialAd(int id) {

    }


    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
