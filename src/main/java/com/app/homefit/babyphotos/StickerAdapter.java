/*
 * RecyclerView adapter that shows one image per asset file name and reports taps on it. Each bind
 * opens the named asset, decodes it into the row's ImageView and installs a click listener that
 * passes that same name to the StickerListener. The list and the listener are held exactly as the
 * constructor receives them.
 */
package com.app.homefit.babyphotos;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Shows the sticker images (asset names); a tap hands the name to listener.loadSticker. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    public Context context;
    public ArrayList<String> stickerNames;
    public StickerListener listener;

    public StickerAdapter(Context context, ArrayList<String> stickerNames, StickerListener listener) {
        this.context = context;
        this.stickerNames = stickerNames;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = stickerNames.get(position);
        // try-with-resources closes the asset stream even when decoding throws; an asset that
        // cannot be opened is only logged, and no bitmap is set for that bind.
        try (InputStream in = context.getAssets().open(name)) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listener is replaced on every bind, so a recycled holder reports the name it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(v -> listener.loadSticker(name));
    }

    @Override
    public int getItemCount() {
        return stickerNames.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;

        public Holder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder rather than on every bind.
            image = itemView.findViewById(R.id.stickerImage);
        }
    }
}
