/*
 * Connects SettingActivity's view fields to the views in its layout and lets them be released
 * again. The two-argument constructor finds each view by id under the given root, checks its type
 * and assigns it to the matching field. unbind clears the target reference and then every field it
 * set, so the activity stops holding its views. The field name strings only label a lookup that
 * fails, and a failure throws while binding.
 */
package com.raltador.nadeali.Activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltador.nadeali.R;
import com.pandora.Banner.ad;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, lookups start from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_settings_activity, "field 'lBack'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_settings_activity, "field 'lAd'", LinearLayout.class);
    target.lFont_size = Utils.findRequiredViewAsType(source, R.id.lFont_size, "field 'lFont_size'", LinearLayout.class);
    target.lFont_type = Utils.findRequiredViewAsType(source, R.id.lFont_type, "field 'lFont_type'", LinearLayout.class);
    target.lKeep_screen_on = Utils.findRequiredViewAsType(source, R.id.lKeep_screen_on, "field 'lKeep_screen_on'", LinearLayout.class);
    target.lIco_keep_screen_on = Utils.findRequiredViewAsType(source, R.id.lIco_keep_screen_on, "field 'lIco_keep_screen_on'", LinearLayout.class);
    target.txt_selected_font_size = Utils.findRequiredViewAsType(source, R.id.txt_selected_font_size, "field 'txt_selected_font_size'", TextView.class);
    target.txtSelected_font_type = Utils.findRequiredViewAsType(source, R.id.txtSelected_font_type, "field 'txtSelected_font_type'", TextView.class);
    target.switch_keep_on_screen = Utils.findRequiredViewAsType(source, R.id.switch_keep_on_screen, "field 'switch_keep_on_screen'", Switch.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.standardBanner, "field 'bannerContainer'", RelativeLayout.class);
    target.pandora_banner = Utils.findRequiredViewAsType(source, R.id.pandora_banner, "field 'pandora_banner'", ad.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, so any view added to the
    // constructor needs a matching line here.
    target.lBack = null;
    target.lAd = null;
    target.lFont_size = null;
    target.lFont_type = null;
    target.lKeep_screen_on = null;
    target.lIco_keep_screen_on = null;
    target.txt_selected_font_size = null;
    target.txtSelected_font_type = null;
    target.switch_keep_on_screen = null;
    target.bannerContainer = null;
    target.pandora_banner = null;
  }
}
