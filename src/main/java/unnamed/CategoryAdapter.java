/*
 * Shows one PropCategory per row in the platform's simple_list_item_1 layout. loadData replaces
 * the whole list and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表：每项一行
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<PropCategory> items = new ArrayList<>();

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public void loadData(List<PropCategory> data) {
        // Clear then addAll copies the entries, so later changes to the caller's list do not reach
        // the adapter.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * The cast holds because the root of simple_list_item_1 is a TextView. Each row reads 分类
     * followed by the type, so type 3 shows 分类3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("分类" + items.get(position).type);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
