/*
 * Lists the progress photos from PhotoStore and handles row taps through its StickerListener
 * callback. A row that has a file opens FullImageViewActivity with its BabyPhoto as the
 * "BabyPhotos" extra, while an empty row stores its id in pickId and starts a content picker. The
 * picked image is copied into a new file, and the editor is started with that path and the row id.
 * The list reloads when the editor returns code 3001 or when this screen restarts.
 */
package com.app.homefit.babyphotos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.fitness.util.FirstLaunchSetup;

/**
 * List of the monthly progress photos. A row with a photo opens it full screen; an empty row
 * picks an image, copies it into the ExercisePicture folder and opens the sticker editor on it.
 */
public class FitnessBabyPhotosActivity extends AppCompatActivity implements StickerListener {
    /**
     * These request codes tell picker results apart from editor results in onActivityResult.
     */
    public static final int PICK_IMAGE = 701, EDIT_PHOTO = 702;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public PhotoStore photoStore;
    /** Id of the row waiting for a picked image. */
    public String pickId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_photos);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        photoStore = new PhotoStore(this);
        loadPhotos();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The full image screen may have deleted a photo
        loadPhotos();
    }

    public void loadPhotos() {
        // Each reload builds a fresh adapter over a fresh query, so changed rows show without any
        // notify calls.
        recyclerView.setAdapter(new PhotoListAdapter(this, photoStore.getPhotos(), this));
    }

    @Override
    public void onPhotoEvent(BabyPhoto photo) {
        // TextUtils.isEmpty covers both null and "", the value that a deleted photo leaves behind.
        if (!TextUtils.isEmpty(photo.fileName)) {
            startActivity(new Intent(this, FullImageViewActivity.class).putExtra("BabyPhotos", photo));
        } else {
            // Kept in a field because the row id is needed only later, when the picker result
            // arrives.
            pickId = photo.id;
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    public void loadSticker(String sticker) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            // Copy the picked image into the app's picture folder for the editor
            File file = new File(FirstLaunchSetup.getPicturePath(this, System.currentTimeMillis() + ".jpg"));
            // The file name is the current time in milliseconds, so each pick gets a new file.
            // Both streams are closed by try-with-resources.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // If the copy fails, the editor is not started.
                return;
            }
            Intent intent = new Intent(this, Fitness_Fitness_BabyPhotoEditor.class);
            intent.putExtra("PhotoUri", file.getAbsolutePath());
            intent.putExtra("ID", pickId);
            startActivityForResult(intent, EDIT_PHOTO);
        } else if (requestCode == EDIT_PHOTO && resultCode == 3001) {
            loadPhotos();
        }
    }
}
