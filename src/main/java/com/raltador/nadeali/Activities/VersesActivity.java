/*
 * Reads the chosen doa's verses from the database once in onCreate and lists them inside a scroll
 * view, under an app bar whose title shows only when it is collapsed. The player's position,
 * playerPos, is shared by row taps (OnClickVerse), the next and previous buttons and the timed
 * playerStep. All three of the player's moves go through stepVerse, which rejects positions
 * outside the verses before the closing row. play, pause and close post or remove playerStep on
 * the main-thread handler, and onPause stops it. Each onResume sets up the banner according to
 * ad_type.
 */
package com.raltador.nadeali.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.raltador.nadeali.Adapters.VersesAdapter;
import com.raltador.nadeali.Catch.DatabaseAdapter;
import com.raltador.nadeali.Entities.Doa;
import com.raltador.nadeali.Entities.Verse;
import com.raltador.nadeali.Others.AppConfig;
import com.raltador.nadeali.Others.Utils;
import com.raltador.nadeali.R;
import com.pandora.Banner.ad;

/**
 * Shows the verses of the doa given in the intent (AppConfig.flag_doa), and a player that steps the
 * highlight from verse to verse on a timer.
 */
public class VersesActivity extends MainActivity implements View.OnClickListener, VersesAdapter.OnClickVerses {

    @BindView(R.id.txtTitle_verses_toolbar)
    TextView txtTitle_verses;
    @BindView(R.id.txtCounterVersesPlayer)
    TextView txtCounterVersesPlayer;
    @BindView(R.id.appBar_verses_activity)
    AppBarLayout mAppBarVerses;
    @BindView(R.id.imgDark_ico_verses_activity)
    ImageView imgDark_ico;
    @BindView(R.id.imgFab_play)
    ImageView imgFab_play;
    @BindView(R.id.imgPlayPausePlayer)
    ImageView imgPlayPausePlayer;
    @BindView(R.id.versesNestedScroll)
    NestedScrollView versesNestedScroll;
    @BindView(R.id.versesRecycler)
    RecyclerView versesRecycler;
    @BindView(R.id.versesProgress)
    ProgressBar versesProgress;
    @BindView(R.id.seekBarTimerPlay)
    SeekBar seekBarTimerPlay;
    @BindView(R.id.lBack_verses_activity)
    LinearLayout lBackVerses;
    @BindView(R.id.lAd_verses_activity)
    LinearLayout lAdVerses;
    @BindView(R.id.lPlayer)
    LinearLayout lPlayer;
    @BindView(R.id.lNextPlayer)
    LinearLayout lNextPlayer;
    @BindView(R.id.lClosePlayer)
    LinearLayout lClosePlayer;
    @BindView(R.id.lPrevPlayer)
    LinearLayout lPrevPlayer;

    @BindView(R.id.standardBanner)
    RelativeLayout bannerContainer;
    @BindView(R.id.pandora_banner)
    ad pandora_banner;

    /**
     * As on the other screens, this screen keeps its own banner alternation.
     */
    private static String ad_type = "";
    /**
     * Static, so it is shared by every VersesActivity in the process; under the "tp" ad type, true
     * means the next resume asks the ad network for a banner.
     */
    public static boolean flag_banner = true;

    private VersesAdapter adapter;
    private ArrayList<Verse> verses;
    /**
     * The player's counter: the selected verse's position, -1 before any.
     */
    private int playerPos = -1;
    private boolean isPlaying = false;
    /**
     * Bound to the main looper so that playerStep runs on the UI thread, where it touches views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One step of the player: the next verse, then the next step after the seek bar's time. At the
     * closing row it stops instead.
     */
    private final Runnable playerStep = new Runnable() {
        @Override
        public void run() {
            // Before any selection playerPos is -1, so the first step selects verse 0.
            if (stepVerse(playerPos + 1)) {
                // The delay is read again on each step, so a seek bar change takes effect from the
                // next verse on.
                handler.postDelayed(this, verseDuration());
            } else {
                pause();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verses_layout);

        // A translucent status bar plus these layout flags lets the content draw beneath the
        // status bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_70));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Binding must follow setContentView, since it looks the fields up in the inflated layout.
        ButterKnife.bind(this);
        ad_type = getResources().getString(R.string.ad_type);

        // The extra must be present; without it doa is null and the next line throws.
        Doa doa = (Doa) getIntent().getSerializableExtra(AppConfig.flag_doa);
        txtTitle_verses.setText(doa.getTitle());

        DatabaseAdapter db = DatabaseAdapter.getInstance(this);
        // The list is fully read before the database is closed, so nothing here reads it later.
        db.openDatabase();
        verses = db.getVerses(doa.getTblName());
        db.closeDatabase();
        // With nested scrolling off the list is as tall as all its rows, so every row is bound.
        versesRecycler.setNestedScrollingEnabled(false);
        versesRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VersesAdapter(verses, this, verses.size(), doa.getTblName(), this);
        versesRecycler.setAdapter(adapter);
        // Loading is synchronous, so the progress bar is hidden as soon as the adapter is set.
        versesProgress.setVisibility(View.GONE);

        mAppBarVerses.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Offset 0 means fully expanded; an offset at least as large as the total scroll range
            // means fully collapsed.
            if (verticalOffset == 0) {
                state = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                state = State.COLLAPSED;
            } else {
                state = State.IDLE;
            }
            int visibility = state == State.COLLAPSED ? View.VISIBLE : View.INVISIBLE;
            txtTitle_verses.setVisibility(visibility);
            imgDark_ico.setVisibility(visibility);
        });

        lBackVerses.setOnClickListener(this);
        lAdVerses.setOnClickListener(this);
        imgFab_play.setOnClickListener(this);
        imgPlayPausePlayer.setOnClickListener(this);
        lNextPlayer.setOnClickListener(this);
        lPrevPlayer.setOnClickListener(this);
        lClosePlayer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lBack_verses_activity:
                onBackPressed();
                break;
            case R.id.lAd_verses_activity:
                showSplashAd(-1);
                break;
            case R.id.imgFab_play:
                // The first play swaps the floating button for the player bar.
                imgFab_play.setVisibility(View.GONE);
                lPlayer.setVisibility(View.VISIBLE);
                play();
                break;
            case R.id.imgPlayPausePlayer:
                if (isPlaying) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.lNextPlayer:
                // A manual step while playing does not reschedule; the pending step still fires on
                // its delay and moves on from the new position.
                stepVerse(playerPos + 1);
                break;
            case R.id.lPrevPlayer:
                // At verse 0 this asks for -1, and with no selection for -2; stepVerse rejects
                // both, so nothing changes.
                stepVerse(playerPos - 1);
                break;
            case R.id.lClosePlayer:
                // Pausing first removes any pending step, and resetting to -1 makes the next play
                // start at once from verse 0.
                pause();
                lPlayer.setVisibility(View.GONE);
                imgFab_play.setVisibility(View.VISIBLE);
                adapter.deSelectedItem();
                playerPos = -1;
                break;
        }
    }

    @Override
    public void OnClickVerse(int pos) {
        playerPos = pos;
        adapter.setSelectedItem(pos);
        // The closing row is left out of the total: with 10 rows, tapping position 0 shows "1 /
        // 9".
        txtCounterVersesPlayer.setText((pos + 1) + " / " + (verses.size() - 1));
    }

    /**
     * Selects the verse at pos and scrolls to it, unless pos is before the first verse or is the
     * closing row (the last) or beyond.
     */
    private boolean stepVerse(int pos) {
        // With 10 rows only positions 0 to 8 pass; 9 is the closing row.
        if (pos < 0 || pos >= verses.size() - 1) {
            return false;
        }
        OnClickVerse(pos);
        View row = versesRecycler.getLayoutManager().findViewByPosition(pos);
        // With no view for that position the verse is still selected, but there is no scroll.
        if (row != null) {
            // The row's top is measured within the list, so the list's own top is added.
            versesNestedScroll.smoothScrollTo(0, versesRecycler.getTop() + row.getTop());
        }
        return true;
    }

    private long verseDuration() {
        // The +1 keeps the delay above zero: progress 0 gives 1000 ms and progress 4 gives 5000
        // ms.
        return (seekBarTimerPlay.getProgress() + 1) * 1000L;
    }

    /**
     * Starts stepping: at once when no verse is selected yet, else after the selected verse's time.
     */
    private void play() {
        isPlaying = true;
        imgPlayPausePlayer.setImageResource(R.drawable.ic_pause);
        // Removing first keeps a repeated play from starting a second chain of steps.
        handler.removeCallbacks(playerStep);
        // With no selection, step at once to verse 0; otherwise leave the current verse on screen
        // for a full duration.
        handler.postDelayed(playerStep, playerPos < 0 ? 0 : verseDuration());
    }

    private void pause() {
        isPlaying = false;
        imgPlayPausePlayer.setImageResource(R.drawable.ic_play);
        handler.removeCallbacks(playerStep);
    }

    @Override
    protected void onPause() {
        // Stepping stops while the screen is away, and the user must press play again.
        pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        setup_banner();
        super.onResume();
    }

    private void setup_banner() {
        // Under "tp" a shown banner sets flag_banner false, so the next resume clears the
        // container, shows Pandora and sets it true again; with no banner the callback leaves it
        // true and Pandora shows.
        if (ad_type.toLowerCase().equalsIgnoreCase("tp")) {
            if (flag_banner) {
                Utils.setup_tp_banner(VersesActivity.this, bannerContainer, flag -> {
                    flag_banner = flag;
                    pandora_banner.setVisibility(flag ? View.VISIBLE : View.GONE);
                    bannerContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
                });
            } else {
                bannerContainer.removeAllViews();
                bannerContainer.setVisibility(View.GONE);
                pandora_banner.setVisibility(View.VISIBLE);
                flag_banner = true;
            }
        } else if (ad_type.toLowerCase().equalsIgnoreCase("t")) {
            // Under "t" only the container is used.
            pandora_banner.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);
            Utils.setup_t_banner(VersesActivity.this, bannerContainer);
        } else if (ad_type.toLowerCase().equalsIgnoreCase("p")) {
            // Under "p" only Pandora shows; any other ad_type leaves both views as the layout set
            // them.
            bannerContainer.setVisibility(View.GONE);
            pandora_banner.setVisibility(View.VISIBLE);
        }
    }
}
