/*
 * Lists joined fan groups. loadData replaces the whole list and redraws it, and each row shows
 * "粉丝团" followed by the group's type field. A tap on the row or on its renew label calls the
 * OnItemClickListener with that row's group.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已加入的粉丝团：点一行打开该团，点“续费”续费
 */
public class FanGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PropCategory group);

        void onRenewClick(PropCategory group);
    }

    private final Context context;
    private final List<PropCategory> groups = new ArrayList<>();
    private OnItemClickListener listener;

    public FanGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void loadData(List<PropCategory> data) {
        // Copies the items, so later changes to the caller's list do not appear until loadData is
        // called again.
        groups.clear();
        groups.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fan_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropCategory group = groups.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText("粉丝团" + group.type);
        // Listeners are set again on every bind, so a recycled row reports the group it now shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(group));
        holder.itemView.findViewById(R.id.tv_renew).setOnClickListener(v -> listener.onRenewClick(group));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
