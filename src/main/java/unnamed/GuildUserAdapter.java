/*
 * Adapter for guild join requests over a list it holds by reference. Each bind sets the name, a
 * state label, and whether the accept and refuse buttons show, all from the row's state. Taps are
 * reported through OnAuditListener with the row's current position, so the listener must be set
 * before pending rows can be tapped.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.GuildUserBean;

import java.util.List;

/**
 * 公会入会申请列表：待审核（state 0）的行可同意或拒绝，已处理的行显示结果
 */
public class GuildUserAdapter extends RecyclerView.Adapter<GuildUserAdapter.Holder> {
    /**
     * Positions passed here are adapter positions at tap time, i.e. indexes into the members list.
     */
    public interface OnAuditListener {
        void onAccept(int position);

        void onReject(int position);
    }

    /**
     * This is the caller's list itself, not a copy. After changing it, the caller must notify the
     * adapter.
     */
    private final List<GuildUserBean.RowsDTO> members;
    private OnAuditListener listener;

    public GuildUserAdapter(List<GuildUserBean.RowsDTO> members) {
        this.members = members;
    }

    public void setOnAuditListener(OnAuditListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guild_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GuildUserBean.RowsDTO item = members.get(position);
        // Only state "0" counts as pending.
        boolean waiting = "0".equals(item.getState());
        holder.name.setText(item.getUserName());
        // State "2" reads as accepted; any other value, null included, reads as rejected.
        holder.state.setText(waiting ? "待审核" : "2".equals(item.getState()) ? "已同意" : "已拒绝");
        // Both buttons are set on every bind because holders are reused. Otherwise a pending row's
        // buttons could linger on a finished row.
        holder.accept.setVisibility(waiting ? View.VISIBLE : View.GONE);
        holder.refuse.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // The position is read when tapped rather than captured now, so it stays correct after
        // rows move. It is -1 if the row is already being removed.
        holder.accept.setOnClickListener(v -> listener.onAccept(holder.getAdapterPosition()));
        holder.refuse.setOnClickListener(v -> listener.onReject(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Looks up its four text views once, when the holder is created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, state, accept, refuse;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            state = view.findViewById(R.id.tv_state);
            accept = view.findViewById(R.id.tv_accept);
            refuse = view.findViewById(R.id.tv_refuse);
        }
    }
}
