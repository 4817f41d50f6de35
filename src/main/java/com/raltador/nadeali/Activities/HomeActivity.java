/*
 * Runs the home screen, with a start button, buttons for settings, rating and privacy, an ad entry
 * and a banner area. On creation it binds the views, reads the ad_type string resource and loads
 * the first Doa row from the database. The start button calls showSplashAd(90); once the inherited
 * ad path finishes it calls onShowInterstitialAd(90), which opens VersesActivity carrying that
 * Doa. Each resume picks which banner view is shown from ad_type and the static flag_banner. Back
 * press shows an exit dialog, unless the dialog was cancelled within the last 5 seconds, in which
 * case it exits at once.
 */
package com.raltador.nadeali.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltador.nadeali.Catch.DatabaseAdapter;
import com.raltador.nadeali.Entities.Doa;
import com.raltador.nadeali.Fragments.ExitDialog;
import com.raltador.nadeali.Others.AppConfig;
import com.raltador.nadeali.Others.Utils;
import com.raltador.nadeali.R;
import com.pandora.Banner.ad;
import com.pandora.Pandora;

public class HomeActivity extends MainActivity implements View.OnClickListener {

    @BindView(R.id.lAdHomeActivity)
    LinearLayout mLAdHome;
    @BindView(R.id.img_start)
    ImageView img_start;
    @BindView(R.id.imgIcoSettings)
    ImageView imgIcoSettings;
    @BindView(R.id.imgIconRate)
    ImageView imgIconRate;
    @BindView(R.id.imgIconPrivacy)
    ImageView imgIconPrivacy;

    @BindView(R.id.standardBanner)
    RelativeLayout bannerContainer;
    @BindView(R.id.pandora_banner)
    ad pandora_banner;

    /**
     * Static and reloaded from resources in initialValue; setup_banner and exit act only on "tp",
     * "t" or "p", and any other value leaves both banner views and the exit step untouched.
     */
    private static String ad_type = "";
    /**
     * Static, so it outlives a single HomeActivity; the setup_tp_banner callback writes it, and a
     * false value makes the next resume clear the container and reset it to true.
     */
    public static boolean flag_banner = true;

    private DatabaseAdapter db;
    private Doa doa;

    /**
     * True only for the 5 seconds after the exit dialog is cancelled; a back press in that window
     * exits without the dialog.
     */
    private boolean isExitEnable = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);

        // On Lollipop and later the status bar gets a tinted color and the content is laid out
        // under it; KitKat gets a translucent status bar; older versions keep the default.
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

        initialValue();
    }

    private void initialValue() {
        // Must run before any bound field is used, since the listener calls below and setup_banner
        // need the views.
        ButterKnife.bind(this);

        db = DatabaseAdapter.getInstance(this);
        ad_type = HomeActivity.this.getResources().getString(R.string.ad_type);

        mLAdHome.setOnClickListener(this);
        img_start.setOnClickListener(this);
        imgIcoSettings.setOnClickListener(this);
        imgIconRate.setOnClickListener(this);
        imgIconPrivacy.setOnClickListener(this);

        // Needs at least one row: on an empty list get(0) throws IndexOutOfBoundsException before
        // closeDatabase runs.
        db.openDatabase();
        List<Doa> mDoa_list = db.getDoasList();
        doa = mDoa_list.get(0);
        db.closeDatabase();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lAdHomeActivity:
                // Id -1 matches no case in onShowInterstitialAd, so this click only runs the ad
                // path.
                showSplashAd(-1);
                break;

            case R.id.img_start:
                // Id 90 is the one case onShowInterstitialAd handles, so the verses screen opens
                // after the ad path finishes, whether or not an ad was shown.
                showSplashAd(90);
                break;

            case R.id.imgIcoSettings:
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
                break;
            case R.id.imgIconRate:
                Utils.openAppRating(HomeActivity.this);
                break;
            case R.id.imgIconPrivacy:
                Utils.privacyPolicy(HomeActivity.this);
                break;
        }
    }

    @Override
    public void onShowInterstitialAd(int id) {
        super.onShowInterstitialAd(id);
        switch (id) {
            case 90:
                Intent intent = new Intent(HomeActivity.this, VersesActivity.class);
                // The Doa loaded in initialValue is passed under the AppConfig.flag_doa key.
                intent.putExtra(AppConfig.flag_doa, doa);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the banner choice is re-evaluated each time.
        setup_banner();
        super.onResume();
    }

    private void setup_banner() {
        // Example: on the first resume flag_banner is true, so setup_tp_banner runs; if its
        // callback gives false, the container is shown; on the next resume flag_banner is false,
        // so the container is cleared, pandora_banner shown and the flag reset, and the resume
        // after that tries setup_tp_banner again.
        if (ad_type.toLowerCase().equalsIgnoreCase("tp")) {
            if (flag_banner) {
                Utils.setup_tp_banner(HomeActivity.this, bannerContainer, flag -> {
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
            Utils.setup_t_banner(HomeActivity.this, bannerContainer);
        } else if (ad_type.toLowerCase().equalsIgnoreCase("p")) {
            bannerContainer.setVisibility(View.GONE);
            pandora_banner.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        if (isExitEnable) {
            exit();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Confirming in the dialog calls exit directly.
        ExitDialog mExitDialog = new ExitDialog(HomeActivity.this, () -> exit());
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelling the dialog arms a direct exit; the Handler posts to this thread's looper and
        // disarms it 5000 ms later. Example: cancel, then press back 3 seconds later and the
        // activity exits; press it 6 seconds later and the dialog shows again.
        mExitDialog.setOnCancelListener(dialog -> {
            isExitEnable = true;

            new Handler().postDelayed(() -> {
                isExitEnable = false;
            }, 5000);
        });
        mExitDialog.show();
    }

    private void exit() {
        // Default back handling runs first; the end splash is added only for "tp" and "p", so with
        // "t" nothing else happens.
        super.onBackPressed();
        if (ad_type.toLowerCase().equalsIgnoreCase("tp") || ad_type.toLowerCase().equalsIgnoreCase("p")) {
            Pandora.get().displayEndSplash();
        }
    }
}
