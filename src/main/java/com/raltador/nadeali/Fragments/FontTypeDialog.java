/*
 * Builds a dialog with one row per name in font_names, each drawn in the typeface loaded from the
 * file at the same index of font_files under assets/fonts/. A tap passes both the file and the
 * name, so the settings can store the file and show the name.
 */
package com.raltador.nadeali.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltador.nadeali.Activities.SettingActivity;
import com.raltador.nadeali.R;

/**
 * Lists the fonts, each name in its typeface. A tap hands the font's file and name to the settings
 * screen and closes the dialog.
 */
public class FontTypeDialog extends Dialog {

    public FontTypeDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choices_dialog_layout);
        ((TextView) findViewById(R.id.txtTitle_choices_dialog)).setText(R.string.font_type);
        LinearLayout lChoices = findViewById(R.id.lChoices_dialog);

        String[] names = context.getResources().getStringArray(R.array.font_names);
        // Names and files are paired by index, so font_files needs an entry for every name.
        String[] files = context.getResources().getStringArray(R.array.font_files);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String file = files[i];
            TextView txtChoice = new TextView(context);
            txtChoice.setText(name);
            // Each font is loaded from assets when the dialog is built; a missing file makes
            // createFromAsset fail here rather than on tap.
            txtChoice.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + file));
            txtChoice.setPadding(0, 24, 0, 24);
            txtChoice.setOnClickListener(v -> {
                SettingActivity.settingActivity.applyChangeFontType(file, name);
                dismiss();
            });
            lChoices.addView(txtChoice);
        }
    }
}
