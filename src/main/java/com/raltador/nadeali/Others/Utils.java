package com.raltador.nadeali.Others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;

import com.raltador.nadeali.R;

import ir.tapsell.sdk.Tapsell;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Gets true when no banner came, so the screen shows the Pandora banner, and false when one
     * did.
     */
    public interface IBannerCallback {
        void onBannerResult(boolean noBanner);
    }

    /**
     * Asks the ad network for a standard banner in the container and tells the callback whether
     * one came.
     */
    public static void setup_tp_banner(Activity activity, RelativeLayout container, IBannerCallback callback) {
        Tapsell.showStandardBanner(activity, container, new Tapsell.AdListener() {
            @Override
            public void onAdShown() {
                callback.onBannerResult(false);
            }

            @Override
            public void onNoAd() {
                callback.onBannerResult(true);
            }
        });
    }

    /**
     * Asks the ad network for a standard banner in the container; with none it stays empty.
     */
    public static void setup_t_banner(Activity activity, RelativeLayout container) {
        setup_tp_banner(activity, container, noBanner -> {
            if (noBanner) {
                Log.e(TAG, "setup_t_banner: no banner");
            }
        });
    }

    /**
     * Opens the store's page for this app.
     */
    public static void openAppRating(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void privacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.privacy_policy_url))));
    }
}
