/*
 * Shows the user's friends in a RecyclerView, and in manage mode lets taps toggle a check on each
 * one. loadData replaces the list and setManageMode shows or hides the check boxes. removeSelected
 * drops checked friends from the list, then sends their ids, joined by commas, to the backend with
 * the stored userId. Outside manage mode, taps and long taps go to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.FriendsBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** My friends; in manage mode a tap checks a friend and removeSelected deletes the checked ones. */
public class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Owned list: loadData clears it and adds the given entries, so later changes to the caller's
     * list don't show here.
     */
    private final List<FriendsBean.RowsBean> friends = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean manage;

    public interface OnItemClickListener {
        void onItemClick(int position, String userId);

        void onItemLongClick(int position);
    }

    public FriendAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void loadData(List<FriendsBean.RowsBean> list) {
        friends.clear();
        friends.addAll(list);
        notifyDataSetChanged();
    }

    public void setManageMode(boolean manage) {
        this.manage = manage;
        notifyDataSetChanged();
    }

    public void removeSelected() {
        StringBuilder ids = new StringBuilder();
        // Iterates a copy so that removing from friends inside the loop does not throw
        // ConcurrentModificationException.
        for (FriendsBean.RowsBean f : new ArrayList<>(friends))
            if (f.isCheck()) {
                // A comma goes before every id but the first, so checked ids 3 and 7 give "3,7".
                ids.append(ids.length() == 0 ? "" : ",").append(f.getFriendsId());
                friends.remove(f);
            }
        notifyDataSetChanged();
        // With no friend checked, no request is sent.
        if (ids.length() == 0) return;
        // The user id is read from the "balabala" preferences file; none of the callbacks does
        // anything with the reply.
        ApiClient.getInstance().queryGroup(SPUtils.getInstance("balabala").getString("userId"), ids.toString(), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String body, String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_user, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendsBean.RowsBean f = friends.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_name)).setText(f.getUserName());
        CheckBox check = v.findViewById(R.id.cb_check);
        check.setVisibility(manage ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled view would otherwise show another friend's check
        // state.
        check.setChecked(f.isCheck());
        ImageLoader.getInstance().loadImage(context, f.getHandImage(), v.findViewById(R.id.iv_avatar));
        // Reads manage and the holder's adapter position at tap time, so the mode and position in
        // effect then are used, not the ones from binding.
        v.setOnClickListener(x -> {
            if (manage) {
                // Toggles only the model flag and redraws that row; removeSelected reads the flag
                // later.
                f.setCheck(!f.isCheck());
                notifyItemChanged(holder.getAdapterPosition());
            } else if (listener != null) listener.onItemClick(holder.getAdapterPosition(), f.getFriendsId());
        });
        v.setOnLongClickListener(x -> {
            if (listener != null) listener.onItemLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
