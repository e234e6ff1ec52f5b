/*
 * Binds WorkoutItem entries into the home workout grid. onCreateViewHolder inflates item_workout,
 * the Holder looks up its image, name and count views once, and onBindViewHolder fills them from
 * the item at that position. The number of columns comes from the layout manager the caller sets,
 * not from this adapter.
 */
package app.fitness.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homefit.R;

import java.util.ArrayList;

import app.fitness.model.WorkoutItem;

/** Two-column grid of workouts on the home screen. */
public class WorkoutGridAdapter extends RecyclerView.Adapter<WorkoutGridAdapter.Holder> {

    public final Context context;
    public final ArrayList<WorkoutItem> list;

    public WorkoutGridAdapter(Context context, ArrayList<WorkoutItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent supplies the layout params, while RecyclerView adds
        // the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_workout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WorkoutItem item = list.get(position);
        holder.image.setImageResource(item.image);
        holder.name.setText(item.name);
        // count is a ready-made label and is shown exactly as stored.
        holder.count.setText(item.count);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView name;
        public final TextView count;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
        }
    }
}
