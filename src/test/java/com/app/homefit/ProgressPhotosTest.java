/*
 * Robolectric tests for the monthly progress photos: the 24-row list, picking an image into the
 * editor, adding, flipping and deleting stickers, saving a JPEG for the month, the full-screen
 * view with sharing and deletion, and the toolbar back arrows. The helpers walk the real flow from
 * the home button: each started intent is captured, checked and built by hand, and results are
 * passed back with receiveResult. State moves between helpers through the fields: the list
 * controller and its recycler, the picker and editor intents, and the picked source file.
 */
package com.app.homefit;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.homefit.activities.FitnessMainActivity;
import com.app.homefit.babyphotos.BabyPhoto;
import com.app.homefit.babyphotos.FitnessBabyPhotosActivity;
import com.app.homefit.babyphotos.Fitness_Fitness_BabyPhotoEditor;
import com.app.homefit.babyphotos.FullImageViewActivity;
import com.app.homefit.babyphotos.PhotoStore;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fitness.util.FirstLaunchSetup;

/**
 * Native graphics mode makes bitmaps actually encode, decode and draw, which the PNG source, the
 * sticker drawing and the JPEG check rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressPhotosTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private ActivityController<FitnessBabyPhotosActivity> list;
    private RecyclerView rows;
    private Intent getIntent, editIntent;
    private File src;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView r, int pos) {
        // Forces a layout pass at the current size so the row at pos is bound before its holder is
        // looked up.
        r.measure(makeMeasureSpec(r.getWidth(), EXACTLY), makeMeasureSpec(r.getHeight(), EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void back(Toolbar t) {
        // Clicks every ImageButton child of the toolbar, which includes its navigation arrow,
        // without needing the arrow's id.
        for (int i = 0; i < t.getChildCount(); i++) {
            if (t.getChildAt(i) instanceof ImageButton) t.getChildAt(i).performClick();
        }
        idle();
    }

    private static void tap(StickerView sv, int corner) {
        // Draws the sticker view once into an off-screen bitmap so the selected sticker's corner
        // coordinates are computed, then presses at the requested corner; corners is a flat x, y
        // array, so corner n sits at indexes 2n and 2n + 1.
        sv.draw(new Canvas(Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] c = sv.selected.corners();
        sv.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, c[corner * 2], c[corner * 2 + 1], 0));
    }

    /**
     * Starts the app, presses the monthly button, checks that the photo list was started and
     * builds it from the captured intent.
     */
    private void openList() throws Exception {
        FitnessMainActivity main = AppTestSupport.startApp().get();
        main.findViewById(R.id.monthly_excercises).performClick();
        idle();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(FitnessBabyPhotosActivity.class.getName(), i.getComponent().getClassName());
        list = Robolectric.buildActivity(FitnessBabyPhotosActivity.class, i).setup();
        rows = list.get().findViewById(R.id.recyclerview);
    }

    private void pick() throws Exception {
        // The first row has no photo yet, so clicking it starts an image picker for a result.
        row(rows, 0).performClick();
        getIntent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        src = new File(ctx.getCacheDir(), "picked.png");
        // Writes a 60 × 80 red PNG to the cache folder and returns it as the picker's result,
        // after which the list starts the editor for a result.
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream o = new FileOutputStream(src)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(list.get()).receiveResult(getIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        editIntent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
    }

    private Fitness_Fitness_BabyPhotoEditor editor() {
        return Robolectric.buildActivity(Fitness_Fitness_BabyPhotoEditor.class, editIntent).setup().get();
    }

    /**
     * Presses the editor's done item and forwards its result to the list; returns the PhotoUri
     * extra, or null when done set no result intent.
     */
    private String save(Fitness_Fitness_BabyPhotoEditor e) {
        shadowOf(e).clickMenuItem(R.id.done);
        Intent res = shadowOf(e).getResultIntent();
        shadowOf(list.get()).receiveResult(editIntent, shadowOf(e).getResultCode(), res);
        return res == null ? null : res.getStringExtra("PhotoUri");
    }

    private FullImageViewActivity full() throws Exception {
        openList();
        pick();
        save(editor());
        // Once the month has a saved photo, clicking the same row opens the full-screen view
        // instead of the picker.
        row(rows, 0).performClick();
        Intent i = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(FullImageViewActivity.class, i).setup().get();
    }

    /** The monthly button opens the 24 month rows; an empty row picks an image, copies it and opens the editor. */
    @Test
    public void emptyMonthPicksImageIntoEditor() throws Exception {
        openList();
        assertEquals(24, rows.getAdapter().getItemCount());
        assertEquals("Month 1", ((TextView) row(rows, 0).findViewById(R.id.photoTitle)).getText().toString());
        pick();
        assertEquals(Intent.ACTION_GET_CONTENT, getIntent.getAction());
        assertEquals("image/*", getIntent.getType());
        assertEquals(Fitness_Fitness_BabyPhotoEditor.class.getName(), editIntent.getComponent().getClassName());
        // Going into the editor, PhotoUri holds a full path: the copy lies in the picture folder
        // and is byte-identical to the picked file.
        File copy = new File(editIntent.getStringExtra("PhotoUri"));
        assertEquals(new File(FirstLaunchSetup.getPicturePath(ctx, "")), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(copy.toPath()));
        // The ID extra ties the edit to the first month's row.
        assertEquals(new PhotoStore(ctx).getPhotos().get(0).id, editIntent.getStringExtra("ID"));
    }

    /** Stickers are added, flipped and deleted; done saves a JPEG for the month and the row shows it. */
    @Test
    public void editorAddsStickersAndSavesPhoto() throws Exception {
        openList();
        pick();
        Fitness_Fitness_BabyPhotoEditor e = editor();
        RecyclerView stickers = e.findViewById(R.id.recyclerview);
        // The sticker picker offers 24 stickers, and each tapped sticker is added to the sticker
        // view.
        assertEquals(24, stickers.getAdapter().getItemCount());
        StickerView sv = e.findViewById(R.id.stickerView);
        row(stickers, 0).performClick();
        row(stickers, 1).performClick();
        idle();
        assertEquals(2, sv.stickers.size());
        // Pressing corner 1 of the selected sticker mirrors it, which shows as a negative
        // horizontal scale in its matrix.
        tap(sv, 1);
        float[] m = new float[9];
        sv.selected.matrix.getValues(m);
        assertTrue(m[0] < 0);
        // Pressing corner 3 removes the selected sticker and leaves nothing selected.
        tap(sv, 3);
        assertEquals(1, sv.stickers.size());
        assertNull(sv.selected);
        int left = sv.getLeft(), top = sv.getTop(), right = sv.getRight(), bottom = sv.getBottom();
        // With the sticker view collapsed to zero size, done gives no result intent, keeps the
        // editor open and leaves the row's file name empty.
        sv.layout(left, top, left, top);
        assertNull(save(e));
        assertFalse(e.isFinishing());
        assertEquals("", new PhotoStore(ctx).getPhotos().get(0).fileName);
        sv.layout(left, top, right, bottom);
        String name = save(e);
        // At full size done returns result code 3001, finishes the editor and writes the file
        // under the returned name. Coming back, PhotoUri holds a bare file name, resolved through
        // getPicturePath.
        assertEquals(3001, shadowOf(e).getResultCode());
        assertTrue(e.isFinishing());
        byte[] jpeg = Files.readAllBytes(new File(FirstLaunchSetup.getPicturePath(ctx, name)).toPath());
        // FF D8 is the JPEG start-of-image marker, so the saved file is a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(name, new PhotoStore(ctx).getPhotos().get(0).fileName);
        // Because the result was passed back to the list, row 0 now shows the image and hides the
        // hint.
        View r = row(rows, 0);
        assertNotNull(((ImageView) r.findViewById(R.id.photoImage)).getDrawable());
        assertEquals(View.GONE, r.findViewById(R.id.photoHint).getVisibility());
    }

    /** A month with a photo opens full screen, titled, and shares to each app and a chooser. */
    @Test
    public void fullPhotoSharesToApps() throws Exception {
        FullImageViewActivity f = full();
        BabyPhoto p = f.getIntent().getParcelableExtra("BabyPhotos");
        assertEquals("Month 1", ((TextView) f.findViewById(R.id.toolbarText)).getText().toString());
        // Each share must offer a content Uri from the app's provider whose stream reports as many
        // available bytes as the saved file holds.
        long size = new File(FirstLaunchSetup.getPicturePath(ctx, p.fileName)).length();
        int[] ids = {R.id.whatsapp, R.id.facebook, R.id.instagram};
        String[] pkgs = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < ids.length; i++) {
            f.findViewById(ids[i]).performClick();
            Intent s = shadowOf(f).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, s.getAction());
            assertEquals("image/jpeg", s.getType());
            assertEquals(pkgs[i], s.getPackage());
            Uri u = s.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.app.homefit.provider", u.getAuthority());
            assertEquals(size, ctx.getContentResolver().openInputStream(u).available());
        }
        // The more button wraps the same kind of send intent in a system chooser.
        f.findViewById(R.id.more).performClick();
        Intent c = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", s.getType());
        assertEquals("com.app.homefit.provider", ((Uri) s.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** Delete asks first: Cancel keeps the photo, Ok removes file and name and closes the screen. */
    @Test
    public void deleteAsksThenRemovesPhoto() throws Exception {
        FullImageViewActivity f = full();
        File file = new File(FirstLaunchSetup.getPicturePath(ctx, f.babyPhoto.fileName));
        shadowOf(f).clickMenuItem(R.id.delete);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Cancel only closes the dialog: the file stays and the screen stays open.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertTrue(file.exists());
        assertFalse(f.isFinishing());
        shadowOf(f).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        assertEquals("", new PhotoStore(ctx).getPhotos().get(0).fileName);
        assertTrue(f.isFinishing());
        // Cycling the list activity through stop and restart brings back the hint on row 0, now
        // that the month has no photo.
        list.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.photoHint).getVisibility());
    }

    /** The toolbar back arrow closes the editor and the full photo screen. */
    @Test
    public void toolbarBackClosesScreens() throws Exception {
        FullImageViewActivity f = full();
        back(f.toolbar);
        assertTrue(f.isFinishing());
        // editor() reuses the editor intent captured while full() built its photo.
        Fitness_Fitness_BabyPhotoEditor e = editor();
        back(e.toolbar);
        assertTrue(e.isFinishing());
    }
}
