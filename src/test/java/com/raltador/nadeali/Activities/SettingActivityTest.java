/*
 * Robolectric tests that open the settings screen through the intent fired by the home screen's
 * settings icon, then check what it shows against SharedManager. Font choices are made by tapping
 * rows in the latest dialog, and are checked both on the open screen and on a newly built one,
 * which proves they are stored. The keep-screen-on tests also check the window flag on the
 * settings screen and on a fresh home screen.
 */
package com.raltador.nadeali.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.raltador.nadeali.Fragments.FontSizeDialog;
import com.raltador.nadeali.Fragments.FontTypeDialog;
import com.raltador.nadeali.Others.SharedManager;
import com.raltador.nadeali.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Opens settings the way the home screen's settings icon does. */
    private SettingActivity settings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgIcoSettings).performClick();
        // The activity is built from the started intent, so any extras that HomeActivity adds are
        // passed along.
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private TextView view(SettingActivity settings, int id) {
        return settings.findViewById(id);
    }

    /** Taps the choice with the given text in the latest dialog, which must be of the given type. */
    private void choose(Class<? extends Dialog> type, String choice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(type, dialog.getClass());
        ViewGroup choices = dialog.findViewById(R.id.lChoices_dialog);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Rows are matched by their shown text; if none matches, no click happens and the
            // check below fails.
            if (((TextView) choices.getChildAt(i)).getText().toString().equals(choice)) {
                choices.getChildAt(i).performClick();
            }
        }
        // A tap should dismiss the dialog, so a dialog that is still showing means the choice was
        // not taken.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheStoredSettings() {
        SettingActivity settings = settings();
        // With nothing stored, the defaults are the middle size label and the first font name.
        assertEquals("Medium", view(settings, R.id.txt_selected_font_size).getText().toString());
        assertEquals("DejaVu Sans", view(settings, R.id.txtSelected_font_type).getText().toString());
        new SharedManager(settings).setFontSize("Large");
        new SharedManager(settings).setStateScreenOn(true);
        settings = settings();
        assertEquals("Large", view(settings, R.id.txt_selected_font_size).getText().toString());
        // The label is drawn at the stored size's value: Large gives 24 and Small gives 14.
        assertEquals(24f, view(settings, R.id.txt_selected_font_size).getTextSize(), 0.1f);
        assertNotEquals(Typeface.DEFAULT, view(settings, R.id.txtSelected_font_type).getTypeface());
        assertTrue(((Switch) settings.findViewById(R.id.switch_keep_on_screen)).isChecked());
    }

    @Test
    public void fontSizeChoiceIsStoredAndShown() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.lFont_size).performClick();
        choose(FontSizeDialog.class, "Small");
        assertEquals("Small", view(settings, R.id.txt_selected_font_size).getText().toString());
        assertEquals(14f, view(settings, R.id.txt_selected_font_size).getTextSize(), 0.1f);
        // A newly built screen reads the stored choice back.
        assertEquals("Small", view(settings(), R.id.txt_selected_font_size).getText().toString());
    }

    @Test
    public void fontTypeChoiceIsStoredAndShownInItsTypeface() {
        SettingActivity settings = settings();
        Typeface sans = view(settings, R.id.txtSelected_font_type).getTypeface();
        settings.findViewById(R.id.lFont_type).performClick();
        choose(FontTypeDialog.class, "DejaVu Serif");
        assertEquals("DejaVu Serif", view(settings, R.id.txtSelected_font_type).getText().toString());
        assertNotEquals(sans, view(settings, R.id.txtSelected_font_type).getTypeface());
        // The file, not the shown name, is stored as the font type.
        assertEquals("DejaVuSerif.ttf", new SharedManager(settings).getFontType());
    }

    @Test
    public void rowIconAndSwitchFlipKeepScreenOn() {
        SettingActivity settings = settings();
        SharedManager shared = new SharedManager(settings);
        Switch toggle = settings.findViewById(R.id.switch_keep_on_screen);
        // The row, the icon and the switch each flip the same setting, and the switch's checked
        // state follows it.
        settings.findViewById(R.id.lKeep_screen_on).performClick();
        assertTrue(shared.getStateScreenOn());
        assertTrue(toggle.isChecked());
        assertNotEquals(0, settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        settings.findViewById(R.id.lIco_keep_screen_on).performClick();
        assertFalse(shared.getStateScreenOn());
        // Turning the setting off also clears the flag on the open window, not just in storage.
        assertEquals(0, settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toggle.performClick();
        assertTrue(shared.getStateScreenOn());
        // A home screen built afterwards reads the stored setting and keeps the screen on.
        assertNotEquals(0, Robolectric.buildActivity(HomeActivity.class).setup().get()
                .getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void backRowClosesAndAdRowOpensNothing() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.lAd_settings_activity).performClick();
        // The ad row starts no activity; the back row finishes settings.
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.lBack_settings_activity).performClick();
        assertTrue(settings.isFinishing());
    }
}
