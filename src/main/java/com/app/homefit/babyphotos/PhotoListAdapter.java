/*
 * Binds BabyPhoto rows into the photo list. Each row shows its title; when fileName is set it also
 * shows the saved image from the ExercisePicture folder and hides the hint, otherwise it shows no
 * image and a visible hint. Each row's click passes that row's BabyPhoto to the StickerListener,
 * which decides whether to view the photo or pick one.
 */
package com.app.homefit.babyphotos;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;

import java.util.ArrayList;

import app.fitness.util.FirstLaunchSetup;

/** The progress photo list: one row per month with its photo, if any. A tap goes to listener.onPhotoEvent. */
public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.Holder> {
    public Context context;
    public ArrayList<BabyPhoto> photos;
    public StickerListener listener;

    public PhotoListAdapter(Context context, ArrayList<BabyPhoto> photos, StickerListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only to build picture
        // paths.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_baby_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BabyPhoto photo = photos.get(position);
        holder.title.setText(photo.title);
        if (!TextUtils.isEmpty(photo.fileName)) {
            // Rows are small: decode at a quarter of the saved (screen-sized) image
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 4 divides each side by 4, so the bitmap holds one sixteenth of
            // the pixels.
            options.inSampleSize = 4;
            // decodeFile returns null if the file is missing or unreadable, which leaves the image
            // empty.
            holder.image.setImageBitmap(BitmapFactory.decodeFile(FirstLaunchSetup.getPicturePath(context, photo.fileName), options));
            holder.hint.setVisibility(View.GONE);
        } else {
            // Recycled rows may still hold another row's photo
            holder.image.setImageDrawable(null);
            holder.hint.setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind, so a recycled holder reports the photo now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onPhotoEvent(photo));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView title, hint;
        public ImageView image;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.photoTitle);
            hint = itemView.findViewById(R.id.photoHint);
            image = itemView.findViewById(R.id.photoImage);
        }
    }
}
