/*
 * Lets the user place stickers over a photo and save the combined picture. onCreate initializes
 * Fresco, shows the banner and calls init. init reads the photo path and row id from the launching
 * intent, loads the photo scaled to the screen, fills a one-column sticker list with 24 asset
 * names and sets up the sticker view's handles. The list's adapter is given this activity as its
 * StickerListener, and loadSticker turns an asset name into a sticker on the view. The done menu
 * item renders the sticker view to a JPEG, records its name through PhotoStore and finishes with
 * result 3001.
 */
package com.app.homefit.babyphotos;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;
import com.app.homefit.ads.AdsHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerUtils;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Fitness_Fitness_BabyPhotoEditor extends AppCompatActivity implements StickerListener {
    /**
     * Holds the placed stickers; its rendered bitmap is what the done item saves.
     */
    public StickerView stickerView;
    public SimpleDraweeView backPhoto;
    /**
     * A filesystem path, not a URI string: init wraps it with new File, so a missing "PhotoUri"
     * extra leaves null here and new File throws NullPointerException.
     */
    public String photoUri = "";
    public Toolbar toolbar;
    /**
     * Row key from the "ID" extra; it is passed to PhotoStore.updatePhoto and sent back in the
     * result.
     */
    public String itemId;
    public RecyclerView recyclerView;
    /**
     * Asset file names shown by the sticker list; each must open through getAssets(), because
     * loadSticker reads the asset by that name.
     */
    public ArrayList<String> stickerNames;
    public PhotoStore photoStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Java image pipeline: Fresco's native code is not used.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        // Inflation comes after Fresco.initialize because the layout holds the SimpleDraweeView,
        // which cannot be created before Fresco is initialized.
        setContentView(R.layout.activity_baby_photo_editor);
        AdsHelper.initAds(this);
        AdsHelper.showBanner(this, findViewById(R.id.Admob_Banner_Frame), findViewById(R.id.banner_container), findViewById(R.id.qureka));
        // init looks up views, so it must follow setContentView.
        init();
    }


    @Override
    public final void onPhotoEvent(BabyPhoto babyPhoto) {
        // Photo events are only logged here; nothing on screen changes.
        Log.d("", "ssaf");
    }

    @Override
    public final void loadSticker(String sticker) {
        try {
            // The name is a path relative to the assets root, for example "s_3.png". A missing
            // asset throws IOException, which the catch prints, and no sticker is added.
            DrawableSticker drawableSticker = new DrawableSticker(Drawable.createFromStream(getAssets().open(sticker), null));
            // Add right away once the view is laid out, otherwise after layout
            if (ViewCompat.isLaidOut(stickerView)) {
                stickerView.addStickerImmediately(drawableSticker, 1);
                return;
            }
            // Before the first layout the view has no size, so the add is posted to run after
            // layout instead.
            stickerView.post(() -> stickerView.addStickerImmediately(drawableSticker, 1));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each sticker three touch handles: scale, delete and horizontal flip. The second
     * BitmapStickerIcon argument sets where the handle sits, so the three use the distinct values
     * 0, 3 and 1.
     */
    public final void setupStickers() {
        Drawable zoom = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(zoom, 0);
        scaleIcon.iconEvent = new ZoomIconEvent();

        Drawable delete = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(delete, 3);
        deleteIcon.iconEvent = new DeleteIconEvent();

        Drawable flip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(flip, 1);
        flipIcon.iconEvent = new FlipHorizontallyEvent();

        stickerView.setIcons(Arrays.asList(scaleIcon, deleteIcon, flipIcon));
        stickerView.setBackgroundColor(getResources().getColor(R.color.black));
        // The view is unlocked so placed stickers can be selected and moved; invalidate and
        // postInvalidate request a redraw with the new settings.
        stickerView.locked = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();

    }

    public final void init() {
        backPhoto = findViewById(R.id.backphoto);
        toolbar = findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.toolbarText);
        recyclerView = findViewById(R.id.recyclerview);
        photoUri = getIntent().getStringExtra("PhotoUri");
        itemId = getIntent().getStringExtra("ID");
        stickerNames = new ArrayList<>();
        stickerView = findViewById(R.id.stickerView);
        photoStore = new PhotoStore(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(Fitness_Fitness_BabyPhotoEditor.this));

        // Screen size in pixels, used below as the decode target. A large camera photo, for
        // example 4000x3000 on a 1080x1920 screen, is then decoded at a reduced size near the
        // screen's rather than in full.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);


        setupStickers();

        // Load the photo resized to the screen size
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // No previous controller is reused; the drawee gets a fresh controller for this request.
        controllerBuilder.setOldController(null);
        Uri uri = Uri.fromFile(new File(photoUri));
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        requestBuilder.setResizeOptions(new ResizeOptions(dm.widthPixels, dm.heightPixels));
        controllerBuilder.setImageRequest(requestBuilder.build());
        // If the file is animated, playback starts as soon as it loads.
        controllerBuilder.setAutoPlayAnimations(true);
        backPhoto.setController(controllerBuilder.build());
        // Twenty-four names, s_1.png through s_24.png, listed in display order.
        ArrayList<String> stickers = new ArrayList<>();
        stickers.add("s_1.png");
        stickers.add("s_2.png");
        stickers.add("s_3.png");
        stickers.add("s_4.png");
        stickers.add("s_5.png");
        stickers.add("s_6.png");
        stickers.add("s_7.png");
        stickers.add("s_8.png");
        stickers.add("s_9.png");
        stickers.add("s_10.png");
        stickers.add("s_11.png");
        stickers.add("s_12.png");
        stickers.add("s_13.png");
        stickers.add("s_14.png");
        stickers.add("s_15.png");
        stickers.add("s_16.png");
        stickers.add("s_17.png");
        stickers.add("s_18.png");
        stickers.add("s_19.png");
        stickers.add("s_20.png");
        stickers.add("s_21.png");
        stickers.add("s_22.png");
        stickers.add("s_23.png");
        stickers.add("s_24.png");
        stickerNames = stickers;
        // A span count of 1 makes the grid a single column.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(manager);
        Context appContext = getApplicationContext();
        // The adapter gets the application context and this activity as its StickerListener.
        recyclerView.setAdapter(new StickerAdapter(appContext, stickerNames, Fitness_Fitness_BabyPhotoEditor.this));

        setupStickers();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // feeding_menu supplies the done item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.feeding_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Going up is handled as back, which finishes without the 3001 result that only the done
        // item sets.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // The name is the current time in milliseconds plus .jpg. Only this bare name, not the
            // full path, is stored and returned.
            String fileName = System.currentTimeMillis() + ".jpg";
            // Save the edited image into the ExercisePicture folder next to the database
            String parent = this.getApplicationContext().getDatabasePath("LoseWeightIN_30Days.db").getParent();
            File dir = new File(parent, "ExercisePicture");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getAbsolutePath() + "/" + fileName);
            try {
                // createBitmap renders the sticker view's current content. Only the two exceptions
                // below are caught, so any other failure while saving propagates.
                StickerUtils.saveImageToGallery(file, stickerView.createBitmap());
                StickerUtils.notifySystemGallery(stickerView.getContext(), file);
            } catch (IllegalArgumentException | IllegalStateException e) {
                // Nothing was saved: the row is left as it was and the editor stays open.
                return super.onOptionsItemSelected(item);
            }
            Intent i = new Intent();
            // The row is updated only after saving completed without a caught exception.
            photoStore.updatePhoto(itemId, fileName);
            i.putExtra("PhotoUri", fileName);
            i.putExtra("ID", itemId);
            // The caller receives the bare file name and the same id under result code 3001.
            setResult(3001, i);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
