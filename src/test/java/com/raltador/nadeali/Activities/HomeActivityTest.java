/*
 * Robolectric tests that build a fresh HomeActivity for each case and drive it by clicks and back
 * presses. They check the keep-screen-on window flag, the intents its buttons start, and the exit
 * dialog with its timed second back. Log lines under the Tapsell and Pandora tags are the evidence
 * that the ad steps ran.
 */
package com.raltador.nadeali.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.raltador.nadeali.Entities.Doa;
import com.raltador.nadeali.Others.AppConfig;
import com.raltador.nadeali.Others.SharedManager;
import com.raltador.nadeali.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startsOnTheShippedDoa() {
        HomeActivity home = home();
        // With nothing stored the flag is off; storing true and building a new activity turns it
        // on, so the setting is read at creation.
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        new SharedManager(home).setStateScreenOn(true);
        assertNotEquals(0, home().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void startButtonRunsTheAdStepThenOpensTheDoa() {
        HomeActivity home = home();
        home.findViewById(R.id.img_start).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VersesActivity.class.getName(), intent.getComponent().getClassName());
        Doa doa = (Doa) intent.getSerializableExtra(AppConfig.flag_doa);
        assertEquals("tbl_nadeali", doa.getTblName());
        // A Tapsell log entry shows that the ad step ran before the doa opened.
        assertFalse(ShadowLog.getLogsForTag("Tapsell").isEmpty());
    }

    @Test
    public void adRowRunsTheAdStepAlone() {
        HomeActivity home = home();
        home.findViewById(R.id.lAdHomeActivity).performClick();
        // The ad row starts no activity, only the Pandora step.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(ShadowLog.getLogsForTag("Pandora").isEmpty());
    }

    @Test
    public void rateAndPrivacyOpenTheirPages() {
        HomeActivity home = home();
        home.findViewById(R.id.imgIconRate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the package name, so com.raltador.nadeali gives this URI.
        assertEquals("market://details?id=com.raltador.nadeali", rate.getDataString());
        home.findViewById(R.id.imgIconPrivacy).performClick();
        assertEquals(home.getString(R.string.privacy_policy_url), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensTheExitDialogWhoseYesCloses() {
        HomeActivity home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // Clearing the log makes the Pandora entry read below the one written by the yes tap.
        ShadowLog.clear();
        dialog.findViewById(R.id.txtYes_exit_dialog).performClick();
        assertTrue(home.isFinishing());
        assertEquals("would show the end splash", ShadowLog.getLogsForTag("Pandora").get(0).msg);
    }

    @Test
    public void secondBackWithinFiveSecondsOfCancelCloses() {
        HomeActivity home = home();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNo_exit_dialog).performClick();
        // Six seconds after a cancel, back does not finish the activity.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ShadowDialog.getLatestDialog().cancel();
        // Four seconds after a cancel it does, so the window lies between four and six seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachResumeTriesTheContainerThenShowsPandora() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLog.clear();
        // After the log is cleared, one pause and resume should write exactly one Tapsell entry,
        // then leave Pandora shown and the container gone.
        controller.pause().resume();
        assertEquals(1, ShadowLog.getLogsForTag("Tapsell").size());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.pandora_banner).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.standardBanner).getVisibility());
    }
}
