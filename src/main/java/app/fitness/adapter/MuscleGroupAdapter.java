/*
 * Binds MuscleGroupItem cards into a RecyclerView. onCreateViewHolder inflates item_muscle_group,
 * the Holder caches its image, name and progress views, and onBindViewHolder fills them from list
 * and from progress at the same position. The two collections are parallel, so progress needs at
 * least as many entries as list.
 */
package app.fitness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;

import java.util.ArrayList;

import app.fitness.model.MuscleGroupItem;

/** Carousel of challenge cards; progress[position] is the "done/28" text of each card. */
public class MuscleGroupAdapter extends RecyclerView.Adapter<MuscleGroupAdapter.Holder> {

    public final Context context;
    public final ArrayList<MuscleGroupItem> list;
    public final String[] progress;

    public MuscleGroupAdapter(Context context, ArrayList<MuscleGroupItem> list, String[] progress) {
        this.context = context;
        this.list = list;
        this.progress = progress;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent supplies the layout params, while RecyclerView adds
        // the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_muscle_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MuscleGroupItem item = list.get(position);
        holder.image.setImageResource(item.image);
        holder.name.setText(item.name);
        // The progress text comes from the array rather than from the item, so the caller must
        // keep both in the same order.
        holder.progress.setText(progress[position]);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView name;
        public final TextView progress;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            progress = view.findViewById(R.id.progress);
        }
    }
}
