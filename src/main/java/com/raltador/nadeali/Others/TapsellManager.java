/*
 * Passes one interstitial request to Tapsell.showInterstitialAd and maps its two outcomes onto the
 * caller's listener: a shown ad calls onAdClosed and no ad calls onAdNotLoaded. One lazily built
 * instance is shared, created under the class lock.
 */
package com.raltador.nadeali.Others;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.sdk.Tapsell;

/**
 * Asks the Tapsell ad network for interstitial ads and tells the caller how each request ended.
 */
public class TapsellManager {

    private static TapsellManager instance;

    private TapsellManager() {
    }

    public static synchronized TapsellManager getInstance(Context context) {
        if (instance == null) {
            instance = new TapsellManager();
        }
        return instance;
    }

    public void showTapsellAd(Activity activity, IInterstitialListener listener) {
        Tapsell.showInterstitialAd(activity, new Tapsell.AdListener() {
            @Override
            public void onAdShown() {
                // The caller's onAdClosed runs as soon as the SDK reports the ad shown.
                listener.onAdClosed();
            }

            @Override
            public void onNoAd() {
                listener.onAdNotLoaded();
            }
        });
    }

    public interface IInterstitialListener {
        void onAdClosed();

        void onAdNotLoaded();
    }
}
