/*
 * Builds a dialog with one row per label in font_size_labels, and shows each row at the matching
 * entry of font_size_values. A tap passes the label to the settings screen, which looks up the
 * size itself.
 */
package com.raltador.nadeali.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltador.nadeali.Activities.SettingActivity;
import com.raltador.nadeali.R;

/**
 * Lists the font sizes, each in its size. A tap hands the label to the settings screen and closes
 * the dialog.
 */
public class FontSizeDialog extends Dialog {

    public FontSizeDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choices_dialog_layout);
        ((TextView) findViewById(R.id.txtTitle_choices_dialog)).setText(R.string.font_size);
        LinearLayout lChoices = findViewById(R.id.lChoices_dialog);

        String[] labels = context.getResources().getStringArray(R.array.font_size_labels);
        // The two arrays are paired by index, so the values array must be at least as long as the
        // labels.
        int[] sizes = context.getResources().getIntArray(R.array.font_size_values);
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            TextView txtChoice = new TextView(context);
            txtChoice.setText(label);
            // setTextSize with a bare number uses sp, the unit SharedManager's size values are
            // given in.
            txtChoice.setTextSize(sizes[i]);
            txtChoice.setPadding(0, 24, 0, 24);
            txtChoice.setOnClickListener(v -> {
                // Needs SettingActivity.settingActivity to be set when the row is tapped.
                SettingActivity.settingActivity.applyChangeFontSize(label);
                dismiss();
            });
            lChoices.addView(txtChoice);
        }
    }
}
