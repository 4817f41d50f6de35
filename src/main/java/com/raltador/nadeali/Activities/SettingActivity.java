/*
 * Runs the settings screen for font size, font type and keep-screen-on, plus an ad entry and a
 * banner area. Stored values are read from SharedManager at creation to fill the labels and the
 * switch. Each change is written to SharedManager and then read back for display.
 * applyChangeFontSize and applyChangeFontType are public, so values picked elsewhere are stored
 * and shown through them. The banner is handled by the same rules as HomeActivity but with this
 * class's own static flag.
 */
package com.raltador.nadeali.Activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltador.nadeali.Fragments.FontSizeDialog;
import com.raltador.nadeali.Fragments.FontTypeDialog;
import com.raltador.nadeali.Others.SharedManager;
import com.raltador.nadeali.Others.Utils;
import com.raltador.nadeali.R;
import com.pandora.Banner.ad;

public class SettingActivity extends MainActivity implements View.OnClickListener {
    /**
     * Set in initialValues to the most recently created instance.
     */
    public static SettingActivity settingActivity;

    private static String TAG = SettingActivity.class.getSimpleName();
    private static String ad_type = "";
    /**
     * Separate from HomeActivity.flag_banner, so each screen alternates its own banner choice.
     */
    public static boolean flag_banner = true;

    @BindView(R.id.lBack_settings_activity)
    LinearLayout lBack;
    @BindView(R.id.lAd_settings_activity)
    LinearLayout lAd;
    @BindView(R.id.lFont_size)
    LinearLayout lFont_size;
    @BindView(R.id.lFont_type)
    LinearLayout lFont_type;
    @BindView(R.id.lKeep_screen_on)
    LinearLayout lKeep_screen_on;
    @BindView(R.id.lIco_keep_screen_on)
    LinearLayout lIco_keep_screen_on;

    @BindView(R.id.txt_selected_font_size)
    TextView txt_selected_font_size;
    @BindView(R.id.txtSelected_font_type)
    TextView txtSelected_font_type;

    @BindView(R.id.switch_keep_on_screen)
    Switch switch_keep_on_screen;

    @BindView(R.id.standardBanner)
    RelativeLayout bannerContainer;
    @BindView(R.id.pandora_banner)
    ad pandora_banner;

    private SharedManager sharedManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the main_layout set in MainActivity.onCreate.
        setContentView(R.layout.setting_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_70));
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        // Order matters: initialValues calls setChecked before eventClicks attaches the switch
        // listener, so the initial state is not stored again.
        initialValues();
        eventClicks();
    }

    private void initialValues() {
        // Binding must precede every use of the view fields below.
        ButterKnife.bind(this);
        settingActivity = this;

        sharedManager = new SharedManager(this);

        ad_type = SettingActivity.this.getResources().getString(R.string.ad_type);
        // The size label is drawn at the stored size value, which TextView.setTextSize reads as
        // sp.
        txt_selected_font_size.setTextSize(sharedManager.getFontSizeValue());
        txt_selected_font_size.setText(sharedManager.getFontSize());
        // The typeface comes from the assets folder "fonts/" plus the stored file name; unlike in
        // applyChangeFontType, a failing load here is not caught.
        txtSelected_font_type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + sharedManager.getFontType()));
        txtSelected_font_type.setText(sharedManager.getFontName());
        if (sharedManager.getStateScreenOn()) {
            switch_keep_on_screen.setChecked(true);
        } else {
            switch_keep_on_screen.setChecked(false);
        }
    }

    private void eventClicks() {
        lBack.setOnClickListener(this);
        lAd.setOnClickListener(this);
        lFont_size.setOnClickListener(this);
        lFont_type.setOnClickListener(this);
        lKeep_screen_on.setOnClickListener(this);
        lIco_keep_screen_on.setOnClickListener(this);

        // setChecked in eventClickScreenOn also fires this listener, which stores and applies the
        // same value again.
        switch_keep_on_screen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Storing before applying means a direct switch toggle is kept for later screens
                // and is applied to this window at once.
                sharedManager.setStateScreenOn(b);
                setScreenOn(b);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lBack_settings_activity:
                onBackPressed();
                break;
            case R.id.lAd_settings_activity:
                // SettingActivity does not override onShowInterstitialAd, so with id -1 only the
                // ad path runs.
                showSplashAd(-1);
                break;
            case R.id.lFont_size:
                showFontSizeDialog();
                break;
            case R.id.lFont_type:
                showFontTypeDialog();
                break;
            // Tapping the row or its icon has the same effect.
            case R.id.lIco_keep_screen_on:
            case R.id.lKeep_screen_on:
                eventClickScreenOn();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume on each return, so the banner choice is re-evaluated every
        // time.
        setup_banner();
        super.onResume();
    }

    private void setup_banner() {
        // Same steps as HomeActivity.setup_banner, but they read and write
        // SettingActivity.flag_banner.
        if (ad_type.toLowerCase().equalsIgnoreCase("tp")) {
            if (flag_banner) {
                Utils.setup_tp_banner(SettingActivity.this, bannerContainer, flag -> {
                    flag_banner = flag;
                    if (flag)
                    {
                        pandora_banner.setVisibility(View.VISIBLE);
                        bannerContainer.setVisibility(View.GONE);
                    } else {
                        pandora_banner.setVisibility(View.GONE);
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // A failure while clearing is only printed; the visibility switch and the flag
                // reset still happen.
                try {
                    bannerContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerContainer.setVisibility(View.GONE);
                pandora_banner.setVisibility(View.VISIBLE);
                flag_banner = true;
            }

        } else if (ad_type.toLowerCase().equalsIgnoreCase("t")) {
            pandora_banner.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);
            Utils.setup_t_banner(SettingActivity.this, bannerContainer);
        } else if (ad_type.toLowerCase().equalsIgnoreCase("p")) {
            bannerContainer.setVisibility(View.GONE);
            pandora_banner.setVisibility(View.VISIBLE);
        }
    }

    private void showFontSizeDialog() {
        FontSizeDialog mFontSize = new FontSizeDialog(this);
        // The transparent window background leaves only the dialog's own layout visible.
        mFontSize.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mFontSize.show();
    }

    private void showFontTypeDialog() {
        FontTypeDialog mFontType = new FontTypeDialog(this);
        mFontType.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mFontType.show();
    }

    /**
     * The label's text and size are read back from SharedManager instead of taken from the
     * argument, so they show what was actually stored.
     */
    public void applyChangeFontSize(String fontSize) {
        Log.e(TAG, "fontSize: " + fontSize);
        sharedManager.setFontSize(fontSize);
        txt_selected_font_size.setText(sharedManager.getFontSize());
        txt_selected_font_size.setTextSize(sharedManager.getFontSizeValue());
    }

    /**
     * The name and path are stored together through setFontType.
     */
    public void applyChangeFontType(String path, String fontName) {
        Log.e(TAG, "fontSize: " + path);
        sharedManager.setFontType(path, fontName);
        txtSelected_font_type.setText(sharedManager.getFontName());
        // A typeface that fails to load is logged; the new name is still shown, with the previous
        // typeface.
        try {
            txtSelected_font_type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + sharedManager.getFontType()));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + " ***");
        }
    }

    /**
     * Flips the stored value, moves the switch to match, and then applies whatever value is
     * stored.
     */
    private void eventClickScreenOn() {
        if (sharedManager.getStateScreenOn()) {
            sharedManager.setStateScreenOn(false);
            switch_keep_on_screen.setChecked(false);
        } else {
            sharedManager.setStateScreenOn(true);
            switch_keep_on_screen.setChecked(true);
        }
        setScreenOn(sharedManager.getStateScreenOn());
    }
}
