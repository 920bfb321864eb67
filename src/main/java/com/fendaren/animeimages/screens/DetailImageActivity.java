/*
 * Shows one image with a blurred copy behind it and a floating menu to save it, set it as
 * wallpaper or share it. onCreate reads the image data from the intent. Glide then loads imageUrl
 * into the zoomable view through MainImageTarget and fullImageUrl into the background through
 * BlurImageTarget. MainImageTarget stores the loaded bitmap in the shared bitmap field, and the
 * menu actions refuse to run until it is set; wallpaper and share also need imageUri.
 * SaveImageTask reads the same bitmap when saving.
 */
package com.fendaren.animeimages.screens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.ads.AdManager;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.model.search.SuggestItem;
import com.fendaren.animeimages.network.ApiHelper;
import com.fendaren.animeimages.utils.ActionDispatcher;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class DetailImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Content URI for the image; the wallpaper and share actions and both chooser intents need it
     * to be non-null.
     */
    Uri imageUri;
    /**
     * Set by MainImageTarget once the main image loads. Until then save and wallpaper show an
     * error toast and share does nothing.
     */
    Bitmap bitmap;
    private String imageUrl, fullImageUrl, title;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton saveButton, wallpaperButton, shareButton;
    /**
     * Package-private so that BlurImageTarget and MainImageTarget can draw into these views.
     */
    ImageView blurBackground;
    PhotoView photoView;
    private RelativeLayout adContainer;
    private com.facebook.ads.AdView adView;
    private Bitmap thumbnailBitmap = null;
    private Bitmap placeholderBitmap = null;

    /**
     * Uses the full-size URL as the blur source, not the URL shown in the photo view; ic_image
     * serves as both placeholder and error image.
     */
    private void loadBlurBackground() {
        Glide.with(this)
                .asBitmap()
                .load(fullImageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_image).error(R.drawable.ic_image))
                .into(new BlurImageTarget(this));
    }

    /**
     * A banner is created only when AdManager reports isEnabled as false and none exists yet. It
     * is added to the container only if AdManager returned one.
     */
    private void loadAd() {
        if (!AdManager.getInstance().isEnabled() && adView == null) {
            adView = AdManager.getInstance().createBannerAd(this);
            if (adView != null) {
                adContainer.addView(adView);
                adView.setAdListener(new AdListenerAdapter(this));
                adView.loadAd();
            }
        }
    }

    /**
     * Opens a chooser for ATTACH_DATA with imageUri. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION,
     * which lets the chosen app read the URI. Any exception thrown while building or starting the
     * intent is printed and swallowed.
     */
    public void setImageAs() {
        try {
            Intent localIntent = new Intent("android.intent.action.ATTACH_DATA");
            localIntent.addFlags(1);
            localIntent.addCategory("android.intent.category.DEFAULT");
            localIntent.setDataAndType(imageUri, "image/*");
            localIntent.putExtra("android.intent.extra.STREAM", imageUri);
            startActivity(Intent.createChooser(localIntent, "Set as:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareImage() {

        // Both the bitmap and the URI must exist; otherwise the user gets an error toast instead
        // of a chooser.
        if (bitmap != null && imageUri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(1);
            shareIntent.setDataAndType(imageUri, "image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } else {
            Toast.makeText(this, "Something Error ! Please try again later !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Save needs only the bitmap, while wallpaper and share also need imageUri. A missing
        // share prerequisite does nothing, whereas save and wallpaper show a toast.
        switch (view.getId()) {
            case R.id.btnSave: {
                if (bitmap != null) {
                    // Saving runs on a background thread; the task reads the bitmap field itself
                    // rather than taking it as a parameter.
                    new SaveImageTask(this).execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Something Error ! Please try again later !",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btnSetWallpaper: {
                if (bitmap != null && imageUri != null) {
                    ActionDispatcher.dispatch(this, "ACTION_SET_WALLPAPER");
                } else {
                    Toast.makeText(this, "Something Error ! Please try again later !",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btnShare: {
                if (bitmap != null && imageUri != null) {
                    ActionDispatcher.dispatch(this, "ACTION_SHARE");
                }
                break;
            }
            default:
                // other views leave the menu as it is
                return;

        }
        // Reached after any of the three buttons, whether or not its action ran, so the menu
        // always closes with animation for them.
        fabMenu.close(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        ApiHelper.initProgressHud(this);
        ApiHelper.setLoading(true);
        ActionDispatcher.track(this, "ACTION_SHARE");
        ActionDispatcher.track(this, "ACTION_SET_WALLPAPER");
        adContainer = (RelativeLayout) findViewById(R.id.rll_activity_main__rootAds);
        fabMenu = (FloatingActionMenu) findViewById(R.id.floatMenu);
        saveButton = (FloatingActionButton) findViewById(R.id.btnSave);
        wallpaperButton = (FloatingActionButton) findViewById(R.id.btnSetWallpaper);
        shareButton = (FloatingActionButton) findViewById(R.id.btnShare);
        photoView = (PhotoView) findViewById(R.id.imgDetail);
        blurBackground = (ImageView) findViewById(R.id.img_bg_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "newsbundle" extra must be present. Its "activitysearch" flag chooses between a
        // SuggestItem from search and a NewsItem; either one supplies the display URL, the title
        // and the full-size URL.
        Bundle bundle = getIntent().getBundleExtra("newsbundle");
        boolean isSearchActivity = bundle.getBoolean("activitysearch");
        if (isSearchActivity) {
            SuggestItem suggestItem = (SuggestItem) bundle.getSerializable("suggest");
            imageUrl = suggestItem.getImageUrl();
            title = suggestItem.getTitle();
            fullImageUrl = suggestItem.getFullUrl();
        } else {
            NewsItem newsItem = (NewsItem) bundle.getSerializable("news");
            imageUrl = newsItem.getImageUrl();
            title = newsItem.getTitle();
            fullImageUrl = newsItem.getFullUrl();
        }
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        Log.e("onViewCreated: ", imageUrl);
        // The main view gets imageUrl while the background gets fullImageUrl; this target also
        // records the bitmap that enables the menu.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_image).error(R.drawable.ic_image))
                .into(new MainImageTarget(this));

        loadAd();
        saveButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        loadBlurBackground();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen directly, with no dispatched event, unlike the album and
            // search screens.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
