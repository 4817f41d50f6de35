/*
 * Stand-in for the Tapsell ad network's SDK, which can't be had here (see README). It has no ad to
 * give: every request ends in its no-ad answer, and no view is put in a banner container.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public final class Tapsell {

    private static final String TAG = "Tapsell";

    /**
     * How an ad request ended: onAdShown once a banner is in its container or an interstitial has
     * been closed, onNoAd when the network had no ad to give.
     */
    public interface AdListener {
        void onAdShown();

        void onNoAd();
    }

    private Tapsell() {
    }

    public static void showInterstitialAd(Activity activity, AdListener listener) {
        Log.i(TAG, "interstitial for " + activity.getClass().getSimpleName() + ": no ad");
        listener.onNoAd();
    }

    public static void showStandardBanner(Activity activity, ViewGroup container, AdListener listener) {
        Log.i(TAG, "standard banner for " + activity.getClass().getSimpleName() + ": no ad");
        listener.onNoAd();
    }
}
