/*
 * Robolectric tests drive the verses screen end to end: each test reaches VersesActivity through
 * the home screen's start button, then clicks real views and reads back row visibility, counter
 * text, toolbar state and scroll position. The helpers share one chain: row finds a laid-out
 * holder in the recycler, text reads any TextView under a root, and highlighted checks a row's
 * selection layer. Timed playback is advanced with ShadowLooper, so the player's delays run
 * without real waiting.
 */
package com.raltador.nadeali.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.raltador.nadeali.R;

@RunWith(RobolectricTestRunner.class)
public class VersesActivityTest {

    /** Opens the verses screen the way the start button does. */
    private VersesActivity verses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_start).performClick();
        // The click must come first, because getNextStartedActivity returns the intent the home
        // screen started; the verses screen is then built from it, so whatever the home screen
        // passes arrives as in the app.
        return Robolectric.buildActivity(VersesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private View row(VersesActivity verses, int pos) {
        RecyclerView recycler = verses.findViewById(R.id.versesRecycler);
        // The holder exists only for rows the recycler has laid out; setup() lays out the screen,
        // so all six positions used here get holders.
        return recycler.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean highlighted(VersesActivity verses, int pos) {
        return row(verses, pos).findViewById(R.id.lSelectedVerse).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheTitleAndVerseRows() {
        VersesActivity verses = verses();
        // The title is read through the decor view because text() takes any root, not only a row.
        assertEquals("دعای نادعلی", text(verses.getWindow().getDecorView(), R.id.txtTitle_verses_toolbar));
        assertEquals(View.GONE, verses.findViewById(R.id.versesProgress).getVisibility());
        RecyclerView recycler = verses.findViewById(R.id.versesRecycler);
        // Six rows: five verses plus a closing row at position 5, which is why the player's
        // counter runs to 5.
        assertEquals(6, recycler.getAdapter().getItemCount());
        View first = row(verses, 0);
        assertEquals("1", text(first, R.id.txtNumber_verses_row));
        assertEquals("سطر نخست دعا", text(first, R.id.txtFa_verse_row));
        View closing = row(verses, 5);
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.lNumber_verses_row).getVisibility());
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.txtFa_verse_row).getVisibility());
        assertEquals((int) verses.getResources().getDimension(R.dimen.margin_bottom_last_verse),
                ((ViewGroup.MarginLayoutParams) closing.findViewById(R.id.card_verse_row).getLayoutParams()).bottomMargin);
        assertEquals(MainActivity.State.EXPANDED, verses.state);
        AppBarLayout appBar = verses.findViewById(R.id.appBar_verses_activity);
        // Collapsing without animation still reports the offset change through the main looper, so
        // the looper must idle before the state can read COLLAPSED.
        appBar.setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.State.COLLAPSED, verses.state);
        assertEquals(View.VISIBLE, verses.findViewById(R.id.txtTitle_verses_toolbar).getVisibility());
    }

    @Test
    public void tapHighlightsAVerseButNotTheClosingRow() {
        VersesActivity verses = verses();
        row(verses, 2).findViewById(R.id.card_verse_row).performClick();
        assertTrue(highlighted(verses, 2));
        // The counter shows position plus one out of 5: position 2 gives "3 / 5".
        assertEquals("3 / 5", text(verses.getWindow().getDecorView(), R.id.txtCounterVersesPlayer));
        // Tapping the closing row must leave the previous highlight on position 2 and add none.
        row(verses, 5).findViewById(R.id.card_verse_row).performClick();
        assertTrue(highlighted(verses, 2));
        assertFalse(highlighted(verses, 5));
    }

    @Test
    public void playerStepsPausesMovesAndCloses() {
        VersesActivity verses = verses();
        View root = verses.getWindow().getDecorView();
        verses.findViewById(R.id.imgFab_play).performClick();
        // Starting playback posts work to the main looper; idling runs it so the player panel and
        // the first highlight show.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, verses.findViewById(R.id.lPlayer).getVisibility());
        assertEquals(View.GONE, verses.findViewById(R.id.imgFab_play).getVisibility());
        assertTrue(highlighted(verses, 0));
        // the seek bar's progress 2 keeps each verse 3 s
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(highlighted(verses, 1));
        assertFalse(highlighted(verses, 0));
        assertEquals("2 / 5", text(root, R.id.txtCounterVersesPlayer));

        verses.findViewById(R.id.imgPlayPausePlayer).performClick();
        // While paused, ten seconds (more than three steps) pass with the highlight still on
        // position 1.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(highlighted(verses, 1));
        // From position 1, next twice reaches 3 and prev comes back to 2.
        verses.findViewById(R.id.lNextPlayer).performClick();
        verses.findViewById(R.id.lNextPlayer).performClick();
        verses.findViewById(R.id.lPrevPlayer).performClick();
        assertTrue(highlighted(verses, 2));

        verses.findViewById(R.id.imgPlayPausePlayer).performClick();
        // Sixty seconds is far more than the two 3 s steps from 2 to 4; playback stops on the last
        // verse and never moves onto the closing row.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(highlighted(verses, 4));
        assertFalse(highlighted(verses, 5));
        assertEquals("5 / 5", text(root, R.id.txtCounterVersesPlayer));
        // A positive scroll shows the nested scroll view follows the highlighted row down the
        // list.
        assertTrue(verses.findViewById(R.id.versesNestedScroll).getScrollY() > 0);

        verses.findViewById(R.id.lClosePlayer).performClick();
        assertEquals(View.GONE, verses.findViewById(R.id.lPlayer).getVisibility());
        assertEquals(View.VISIBLE, verses.findViewById(R.id.imgFab_play).getVisibility());
        // Closing the player also clears the highlight it left on position 4.
        assertFalse(highlighted(verses, 4));
    }

    @Test
    public void backRowClosesAndAdRowOpensNothing() {
        VersesActivity verses = verses();
        // The log is cleared so the check below sees only what this tap wrote; the Tapsell class
        // logs under that tag for each ad request and then answers that it has no ad.
        ShadowLog.clear();
        verses.findViewById(R.id.lAd_verses_activity).performClick();
        assertNull(shadowOf(verses).getNextStartedActivity());
        assertFalse(ShadowLog.getLogsForTag("Tapsell").isEmpty());
        assertFalse(verses.isFinishing());
        // The back row is tapped last; once the activity is finishing, later clicks would prove
        // nothing.
        verses.findViewById(R.id.lBack_verses_activity).performClick();
        assertTrue(verses.isFinishing());
    }
}
