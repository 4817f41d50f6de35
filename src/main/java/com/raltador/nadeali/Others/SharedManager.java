package com.raltador.nadeali.Others;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.raltador.nadeali.R;

import java.util.Arrays;

/**
 * The app's settings, kept in SharedPreferences. The font size is stored by its label and the
 * font type by its file under assets/fonts/ and its name; the choices are the arrays in arrays.xml.
 */
public class SharedManager {

    private static final String PREFS = "settings";
    private static final String KEY_SCREEN_ON = "screen_on";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_FONT_TYPE = "font_type";
    private static final String KEY_FONT_NAME = "font_name";

    private final Resources resources;
    private final SharedPreferences preferences;

    public SharedManager(Context context) {
        resources = context.getResources();
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getStateScreenOn() {
        return preferences.getBoolean(KEY_SCREEN_ON, false);
    }

    public void setStateScreenOn(boolean state) {
        preferences.edit().putBoolean(KEY_SCREEN_ON, state).apply();
    }

    /**
     * The label of the font size; the middle size until one is chosen.
     */
    public String getFontSize() {
        return preferences.getString(KEY_FONT_SIZE, resources.getStringArray(R.array.font_size_labels)[1]);
    }

    public void setFontSize(String label) {
        preferences.edit().putString(KEY_FONT_SIZE, label).apply();
    }

    /**
     * The text size, in sp, that stands beside the stored label in arrays.xml.
     */
    public int getFontSizeValue() {
        int index = Arrays.asList(resources.getStringArray(R.array.font_size_labels)).indexOf(getFontSize());
        return resources.getIntArray(R.array.font_size_values)[Math.max(index, 0)];
    }

    /**
     * The font's file name under assets/fonts/; the first font until one is chosen.
     */
    public String getFontType() {
        return preferences.getString(KEY_FONT_TYPE, resources.getStringArray(R.array.font_files)[0]);
    }

    public String getFontName() {
        return preferences.getString(KEY_FONT_NAME, resources.getStringArray(R.array.font_names)[0]);
    }

    public void setFontType(String path, String name) {
        preferences.edit().putString(KEY_FONT_TYPE, path).putString(KEY_FONT_NAME, name).apply();
    }

    public String getRepeatedArText() {
        return resources.getString(R.string.repeated_ar_text);
    }

    public String getRepeatedFaText() {
        return resources.getString(R.string.repeated_fa_text);
    }
}
