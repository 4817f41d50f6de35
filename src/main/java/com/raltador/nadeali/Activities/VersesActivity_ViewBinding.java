/*
 * Binds the views of VersesActivity: it looks each one up by id under a root view, casts it to its
 * field's type and stores it in the activity's field. unbind then clears every one of those
 * fields. The one-argument constructor takes the window's decor view as the root, so the
 * activity's layout must already be set when it is called. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type.
 * unbind works once per binder.
 */
package com.raltador.nadeali.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.raltador.nadeali.R;
import com.pandora.Banner.ad;

public class VersesActivity_ViewBinding implements Unbinder {
  private VersesActivity target;

  public VersesActivity_ViewBinding(VersesActivity target) {
    // The decor view spans the whole window, so any view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public VersesActivity_ViewBinding(VersesActivity target, View source) {
    this.target = target;

    // The quoted field text names the field in the exception raised when this view cannot be
    // bound.
    target.txtTitle_verses = Utils.findRequiredViewAsType(source, R.id.txtTitle_verses_toolbar, "field 'txtTitle_verses'", TextView.class);
    target.txtCounterVersesPlayer = Utils.findRequiredViewAsType(source, R.id.txtCounterVersesPlayer, "field 'txtCounterVersesPlayer'", TextView.class);
    target.mAppBarVerses = Utils.findRequiredViewAsType(source, R.id.appBar_verses_activity, "field 'mAppBarVerses'", AppBarLayout.class);
    target.imgDark_ico = Utils.findRequiredViewAsType(source, R.id.imgDark_ico_verses_activity, "field 'imgDark_ico'", ImageView.class);
    target.imgFab_play = Utils.findRequiredViewAsType(source, R.id.imgFab_play, "field 'imgFab_play'", ImageView.class);
    target.imgPlayPausePlayer = Utils.findRequiredViewAsType(source, R.id.imgPlayPausePlayer, "field 'imgPlayPausePlayer'", ImageView.class);
    target.versesNestedScroll = Utils.findRequiredViewAsType(source, R.id.versesNestedScroll, "field 'versesNestedScroll'", NestedScrollView.class);
    target.versesRecycler = Utils.findRequiredViewAsType(source, R.id.versesRecycler, "field 'versesRecycler'", RecyclerView.class);
    target.versesProgress = Utils.findRequiredViewAsType(source, R.id.versesProgress, "field 'versesProgress'", ProgressBar.class);
    target.seekBarTimerPlay = Utils.findRequiredViewAsType(source, R.id.seekBarTimerPlay, "field 'seekBarTimerPlay'", SeekBar.class);
    target.lBackVerses = Utils.findRequiredViewAsType(source, R.id.lBack_verses_activity, "field 'lBackVerses'", LinearLayout.class);
    target.lAdVerses = Utils.findRequiredViewAsType(source, R.id.lAd_verses_activity, "field 'lAdVerses'", LinearLayout.class);
    target.lPlayer = Utils.findRequiredViewAsType(source, R.id.lPlayer, "field 'lPlayer'", LinearLayout.class);
    target.lNextPlayer = Utils.findRequiredViewAsType(source, R.id.lNextPlayer, "field 'lNextPlayer'", LinearLayout.class);
    target.lClosePlayer = Utils.findRequiredViewAsType(source, R.id.lClosePlayer, "field 'lClosePlayer'", LinearLayout.class);
    target.lPrevPlayer = Utils.findRequiredViewAsType(source, R.id.lPrevPlayer, "field 'lPrevPlayer'", LinearLayout.class);
    // The field name and the id differ: bannerContainer is bound to the standardBanner id.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.standardBanner, "field 'bannerContainer'", RelativeLayout.class);
    // The type passed here decides the cast, so the view with this id must be of that class.
    target.pandora_banner = Utils.findRequiredViewAsType(source, R.id.pandora_banner, "field 'pandora_banner'", ad.class);
  }

  @Override
  public void unbind() {
    VersesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first marks this binder as spent before its fields are
    // cleared.
    this.target = null;

    // After unbind, code that reads any of these fields gets null rather than a view from the old
    // layout.
    target.txtTitle_verses = null;
    target.txtCounterVersesPlayer = null;
    target.mAppBarVerses = null;
    target.imgDark_ico = null;
    target.imgFab_play = null;
    target.imgPlayPausePlayer = null;
    target.versesNestedScroll = null;
    target.versesRecycler = null;
    target.versesProgress = null;
    target.seekBarTimerPlay = null;
    target.lBackVerses = null;
    target.lAdVerses = null;
    target.lPlayer = null;
    target.lNextPlayer = null;
    target.lClosePlayer = null;
    target.lPrevPlayer = null;
    target.bannerContainer = null;
    target.pandora_banner = null;
  }
}
