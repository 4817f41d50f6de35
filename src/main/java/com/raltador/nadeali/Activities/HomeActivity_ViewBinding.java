/*
 * Connects HomeActivity's view fields to the views in its layout and lets them be released again.
 * The constructors look up each view by id and assign it to the matching field, and unbind sets
 * the same fields back to null. The field name strings are used only to describe a lookup that
 * fails.
 */
package com.raltador.nadeali.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltador.nadeali.R;
import com.pandora.Banner.ad;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With only the activity given, lookups start from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field given in the string.
    target.mLAdHome = Utils.findRequiredViewAsType(source, R.id.lAdHomeActivity, "field 'mLAdHome'", LinearLayout.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
    target.imgIcoSettings = Utils.findRequiredViewAsType(source, R.id.imgIcoSettings, "field 'imgIcoSettings'", ImageView.class);
    target.imgIconRate = Utils.findRequiredViewAsType(source, R.id.imgIconRate, "field 'imgIconRate'", ImageView.class);
    target.imgIconPrivacy = Utils.findRequiredViewAsType(source, R.id.imgIconPrivacy, "field 'imgIconPrivacy'", ImageView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.standardBanner, "field 'bannerContainer'", RelativeLayout.class);
    target.pandora_banner = Utils.findRequiredViewAsType(source, R.id.pandora_banner, "field 'pandora_banner'", ad.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to the views after unbind.
    target.mLAdHome = null;
    target.img_start = null;
    target.imgIcoSettings = null;
    target.imgIconRate = null;
    target.imgIconPrivacy = null;
    target.bannerContainer = null;
    target.pandora_banner = null;
  }
}
