/*
 * Stand-in for the Pandora ad SDK, which can't be had here (see README): it logs what it would
 * show.
 */
package com.pandora;

import android.util.Log;

public final class Pandora {

    private static final String TAG = "Pandora";
    private static final Pandora instance = new Pandora();

    private Pandora() {
    }

    public static Pandora get() {
        return instance;
    }

    public void displayAppList() {
        Log.i(TAG, "would show the app list");
    }

    public void displayEndSplash() {
        Log.i(TAG, "would show the end splash");
    }
}
