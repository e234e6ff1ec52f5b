/*
 * Shows one stored photo full screen in a zoomable PhotoView and lets the user delete or share it.
 * onCreate reads a BabyPhoto from the "BabyPhotos" extra and turns its bare file name into a path
 * with FirstLaunchSetup.getPicturePath. It then loads that path with Glide and puts the photo's
 * title in the toolbar. The delete menu item asks for confirmation and passes this activity to
 * DeleteClickListener, which handles the Ok button. The four share buttons all route to onClick,
 * which exposes the file through the app's FileProvider and sends it to WhatsApp, Facebook,
 * Instagram or a system chooser.
 */
package com.app.homefit.babyphotos;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.app.homefit.R;
import com.app.homefit.ads.AdsHelper;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.net.URLConnection;

import app.fitness.util.FirstLaunchSetup;

public class FullImageViewActivity extends AppCompatActivity implements View.OnClickListener {
    public PhotoView photoView;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    /**
     * Comes from the launching intent. A missing extra leaves it null, and onCreate then fails at
     * the Glide load on babyPhoto.fileName.
     */
    public BabyPhoto babyPhoto;
    public PhotoStore photoStore;
    /**
     * Package names passed to setPackage so the share goes straight to that app.
     */
    public String facebookPackage = "com.facebook.katana", instagramPackage = "com.instagram.android";
    public CardView whatsappButton, facebookButton, instagramButton, moreButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);

        AdsHelper.initAds(this);
        AdsHelper.showBanner(this, findViewById(R.id.Admob_Banner_Frame),
                findViewById(R.id.banner_container), findViewById(R.id.qureka));


        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbarText);
        whatsappButton = findViewById(R.id.whatsapp);
        facebookButton = findViewById(R.id.facebook);
        instagramButton = findViewById(R.id.instagram);
        moreButton = findViewById(R.id.more);
        photoView = findViewById(R.id.photoview);
        photoStore = new PhotoStore(FullImageViewActivity.this);
        babyPhoto = getIntent().getParcelableExtra("BabyPhotos");
        Glide.with(this)
            .load(FirstLaunchSetup.getPicturePath(this.getApplicationContext(), babyPhoto.fileName))
            .into(photoView);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(FullImageViewActivity.this));
        try {
            // Newlines become spaces so a multi-line title shows on one toolbar line. A null title
            // throws inside the try, and the exercisefullimage string is shown instead.
            toolbarTitle.setText(babyPhoto.title.replace("\n", " "));
        } catch (Exception e) {
            toolbarTitle.setText(getResources().getString(R.string.exercisefullimage));
            e.printStackTrace();
        }

        whatsappButton.setOnClickListener(FullImageViewActivity.this);
        facebookButton.setOnClickListener(FullImageViewActivity.this);
        instagramButton.setOnClickListener(FullImageViewActivity.this);
        moreButton.setOnClickListener(FullImageViewActivity.this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.full_image_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves the same as back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Because the dialog is not cancelable, back and outside taps do not close it, and the
            // user must pick Ok or Cancel.
            builder.setMessage(R.string.photoDeleteText)
                .setCancelable(false)
                .setPositiveButton("Ok", new DeleteClickListener(FullImageViewActivity.this))
                .setNegativeButton("Cancel", new CancelClickListener());
            AlertDialog makeDialog = builder.create();
            makeDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.whatsapp) {
            // Each share path resolves the same file the screen displays.
            File shareLocal = new File(FirstLaunchSetup.getPicturePath(getApplicationContext(), babyPhoto.fileName));
            // If WhatsApp is not installed, startActivity throws ActivityNotFoundException, which
            // is caught and ignored, so the tap does nothing.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                // The authority must match the provider declared in the manifest, and the file
                // must sit under a path that provider exposes. Otherwise getUriForFile throws
                // IllegalArgumentException, which this catch does not handle.
                Uri photoLocal = FileProvider.getUriForFile(FullImageViewActivity.this, "com.app.homefit.provider", shareLocal);
                share.setType("text/plain");
                share.setPackage("com.whatsapp");
                share.putExtra(Intent.EXTRA_TEXT, "I want to share my progress with you");
                share.putExtra(Intent.EXTRA_STREAM, photoLocal);
                // setType replaces the earlier text/plain, so the intent goes out as image/jpeg
                // with the text still attached as EXTRA_TEXT.
                share.setType("image/jpeg");
                // Lets the receiving app read the content URI without storage permission of its
                // own.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
            } catch (ActivityNotFoundException e) {

            }
        } else if (v.getId() == R.id.facebook) {

            File shareLocal = new File(FirstLaunchSetup.getPicturePath(getApplicationContext(), babyPhoto.fileName));
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                Uri photoLocal = FileProvider.getUriForFile(FullImageViewActivity.this, "com.app.homefit.provider", shareLocal);
                share.setType("text/plain");
                // Same steps as the WhatsApp share, aimed at facebookPackage; if that app is
                // missing, the tap does nothing.
                share.setPackage(facebookPackage);
                share.putExtra(Intent.EXTRA_TEXT, "I want to share my progress with you");
                share.putExtra(Intent.EXTRA_STREAM, photoLocal);
                share.setType("image/jpeg");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
            } catch (ActivityNotFoundException e) {

            }
        } else if (v.getId() == R.id.instagram) {

            File shareLocal = new File(FirstLaunchSetup.getPicturePath(getApplicationContext(), babyPhoto.fileName));
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                Uri photoLocal = FileProvider.getUriForFile(FullImageViewActivity.this, "com.app.homefit.provider", shareLocal);
                share.setType("text/plain");
                // Same steps again for instagramPackage, with the same silent result when the app
                // is missing.
                share.setPackage(instagramPackage);
                share.putExtra(Intent.EXTRA_TEXT, "I want to share my progress with you");
                share.putExtra(Intent.EXTRA_STREAM, photoLocal);
                share.setType("image/jpeg");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
            } catch (ActivityNotFoundException e) {

            }
        } else if (v.getId() == R.id.more) {

            File shareLocal = new File(FirstLaunchSetup.getPicturePath(getApplicationContext(), babyPhoto.fileName));
            Intent share = new Intent(Intent.ACTION_SEND);
            Uri photoLocal = FileProvider.getUriForFile(FullImageViewActivity.this, "com.app.homefit.provider", shareLocal);
            // The MIME type is guessed from the file name, so a .jpg name gives image/jpeg.
            share.setType(URLConnection.guessContentTypeFromName(shareLocal.getName()));
            share.putExtra(Intent.EXTRA_STREAM, photoLocal);
            // A chooser lets the user pick any app that accepts the send instead of a fixed
            // package.
            startActivity(Intent.createChooser(share, "Share File"));
        }

    }
}
