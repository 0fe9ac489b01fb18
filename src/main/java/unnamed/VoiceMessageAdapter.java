/*
 * Keeps its own list of VoiceMessage rows and inflates each row from the data-binding layout
 * passed in. addItem and removeItem change the list and notify only the affected position;
 * onBindViewHolder hands the clip and the context to the row by raw variable id and flushes the
 * binding at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists voice clips through a data-binding row layout; each row gets the clip (variable 2) and
 * the hosting activity (variable 1).
 */
public class VoiceMessageAdapter extends RecyclerView.Adapter<VoiceMessageAdapter.ViewHolder> {

    private final Context context;
    private final int layoutId;
    /**
     * getData returns this live list, so edits made through it skip the notify calls.
     */
    private final List<VoiceMessage> data = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public VoiceMessageAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public List<VoiceMessage> getData() {
        return data;
    }

    public void addItem(VoiceMessage message) {
        data.add(message);
        // The new item is last; for example, a fourth add notifies position 3.
        notifyItemInserted(data.size() - 1);
    }

    public void removeItem(int position) {
        // Out-of-range positions such as -1 are ignored without any notify.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(2, data.get(position));
        holder.binding.setVariable(1, context);
        // Executing now rather than on the next frame keeps a recycled row from briefly showing
        // its previous clip.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
