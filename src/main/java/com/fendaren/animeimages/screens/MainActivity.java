/*
 * Home screen with three tabs in a ViewPager. onCreate sets the layout and calls
 * checkPermissionAndInit, which either asks for read-storage permission or goes straight to
 * initContent. All setup is in initContent, so it only runs once the permission is granted or not
 * needed. The answer arrives in onRequestPermissionsResult. A permanent denial sends the user to
 * the app's settings screen, and the return from there is handled by onActivityResult under
 * request code 22.
 */
package com.fendaren.animeimages.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.adapter.MainPagerAdapter;
import com.fendaren.animeimages.ads.AdManager;
import com.fendaren.animeimages.utils.ActionDispatcher;
import com.fendaren.animeimages.utils.AppHelper;
import com.fendaren.animeimages.util.Crypto;
import com.facebook.ads.NativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kaopiz.kprogresshud.KProgressHUD.Style;

import me.relex.circleindicator.CircleIndicator;

public class MainActivity extends AppCompatActivity {
    int[] whiteTabIcons;
    int[] blackTabIcons;
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton fab;

    NativeAd nativeAd = null;
    LinearLayout nativeAdContainer;
    private MainPagerAdapter pagerAdapter;
    private CircleIndicator indicator;
    /**
     * Static, so it is shared across instances of this activity; it is assigned in initContent.
     */
    private static KProgressHUD progressHud;

    /**
     * Passes str to Crypto.decrypt with a fixed key; it is used only for the three request
     * arguments in runStartupRequest.
     */
    private String decryptString(String str) {
        return Crypto.decrypt(str, "yutmhhiurwrdwggk");
    }

    private void initContent() {
        AppHelper.init(this);
        AdManager.getInstance().initAnalytics(this);
        progressHud = KProgressHUD.create(this)
                .setStyle(Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        whiteTabIcons = new int[]{R.drawable.ic_fiber_new_white,
                R.drawable.ic_top_white,
                R.drawable.ic_photo_album_white
        };
        blackTabIcons = new int[]{R.drawable.ic_fiber_new_black,
                R.drawable.ic_top_black,
                R.drawable.ic_photo_album_black
        };

        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        // Registering the indicator's observer keeps its dots in step with changes to the
        // adapter's page count.
        pagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 3 keeps every page alive instead of rebuilding it when
        // swiped away.
        viewPager.setOffscreenPageLimit(3);
        fab = (FloatingActionButton) findViewById(R.id.btn_fab);
        fab.setOnClickListener(new MainSearchClickListener(this));
        // Must follow setupWithViewPager, because getTabAt returns the tabs that call created.
        setTabIcons();
        tabLayout.setOnTabSelectedListener(new MainTabListener(this));
        runStartupRequest();
        com.google.firebase.FirebaseApp.initializeApp(this);
        loadNativeAd();
        ActionDispatcher.dispatch(this, "run_app");
    }

    /**
     * Tab 0, selected when the pager starts, gets the white icon and tabs 1 and 2 get the black
     * ones; array index matches tab position.
     */
    private void setTabIcons() {
        tabLayout.getTabAt(0).setIcon(whiteTabIcons[0]);
        tabLayout.getTabAt(1).setIcon(blackTabIcons[1]);
        tabLayout.getTabAt(2).setIcon(blackTabIcons[2]);
    }

    /**
     * Builds its own progress dialog, separate from progressHud. It hands that dialog to
     * MainActionCallback along with three decrypted strings and fixed arguments.
     */
    private void runStartupRequest() {
        KProgressHUD prdialog = KProgressHUD.create(this)
                .setStyle(Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        ActionDispatcher.startRequest(this,
                122,
                decryptString("nF6+CadW9E5kjvLzpALEAh4NWxbkszJoyrRlJUvSfBA="),
                decryptString("rvz1rzEN49Gwsytrn1hNcyH5Rv8MCLyCXNR3GJceKM3h9WPY0jVt2TSPANsB623J"),
                decryptString("YdzGg6qNzLo47ALqCR6fwh61y5aHlumXXJEyXgZWmvNUdOLQrWPcRMEggQNFYW4s"),
                true, true, new MainActionCallback(this, prdialog));
    }

    /**
     * Runs only when AdManager reports isEnabled as false. The container is looked up inside the
     * ads root layout, and MainNativeAdListener receives the native ad's events.
     */
    private void loadNativeAd() {
        if (!AdManager.getInstance().isEnabled()) {
            RelativeLayout rootLayout = (RelativeLayout) this.findViewById(R.id.rll_activity_shareImage__rootAds);
            nativeAdContainer = (LinearLayout) rootLayout.findViewById(R.id.fb_native_list_item);
            nativeAd = AdManager.getInstance().createNativeAd(this, new MainNativeAdListener(this));
        }
    }

    /**
     * requestPermissions exists only from API 23. Below that, or when the permission is already
     * granted, setup runs at once.
     */
    public void checkPermissionAndInit() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        } else {
            initContent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Permission is read fresh here because the user may have changed it on the settings
        // screen.
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        switch (requestCode) {
            // Code 22 is the return from the settings screen opened in onRequestPermissionsResult.
            // Below API 23 this case does nothing, so setup does not run.
            case 22: {
                if (Build.VERSION.SDK_INT >= 23) {

                    if (READ_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                        finish();
                    } else {
                        initContent();
                    }
                }
            }
            break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        checkPermissionAndInit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("MainActivity", "onCreate: Permission");
        if (requestCode == 1001) {
            int _never_again = 0, _allow = 0;
            // A permission is counted only when shouldShowRequestPermissionRationale is false:
            // granted counts as allowed, denied counts as never again. A denied permission that
            // still allows a rationale is counted in neither.
            for (int i = 0; i < permissions.length; i++) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    if (ActivityCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                        _allow++;
                    } else {
                        _never_again++;
                    }
                }
            }
            // With one permission, a grant gives allow 1 and setup runs. A plain denial gives 0
            // and 0, so allow is below 1 and the activity finishes. A denial with never-ask-again
            // gives never_again 1 and opens settings.
            if (_never_again == 0) {

                if (_allow == permissions.length) {
                    Log.e("MainActivity", "xin quyền: ");
                    initContent();
                } else {
                    Log.e("MainActivity", "không xin quyền: ");
                    finish();
                }
            } else {
                // permission permanently denied: open the app settings screen
                Log.e("MainActivity", "never_again: ");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                this.startActivityForResult(intent, 22);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
