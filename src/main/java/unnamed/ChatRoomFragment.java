/*
 * Builds the chat room screen around a ChatRoomModel. The wall text is rebuilt from each emitted
 * CmdTv list, and a true update result triggers a reload. The go-to-TV button first resets that
 * result, then opens a popup that is given the same model.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.chat.viewmodel.ChatRoomModel;
import com.lorrirel.balabala.rewrite.bean.CmdTvResponse;
import com.lorrirel.balabala.rewrite.view.pop.HowToTvPopupWindow;
import com.lxj.xpopup.XPopup;

import java.util.List;

/** The chat room (chatType 3): its TV wall of recent gifts, and the choice of how to appear on it. */
public class ChatRoomFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
        ChatRoomModel model = new ViewModelProvider(this).get(ChatRoomModel.class);
        TextView wall = view.findViewById(R.id.tv_wall);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        model.getCmdTvList().observe(getViewLifecycleOwner(), list -> wall.setText(lines(list)));
        model.getUpdateSuccess().observe(getViewLifecycleOwner(), ok -> {
            // Only true reloads the wall; the false written by the button below does nothing here.
            if (ok) model.loadCmdTvList();
        });
        view.findViewById(R.id.tv_go_tv).setOnClickListener(v -> {
            // The last choice's true would close the new popup as soon as it opens.
            model.getUpdateSuccess().setValue(false);
            new XPopup.Builder(requireContext()).asCustom(new HowToTvPopupWindow(requireContext(), model)).show();
        });
        // The first load; after this, loads come only from successful updates.
        model.loadCmdTvList();
        return view;
    }

    /**
     * Each entry becomes one line: textArr2 joined by spaces, a full-width colon, then textArr1
     * joined by spaces. For example, [A, B] and [gift] give "A B：gift". trim drops the final
     * newline.
     */
    private static String lines(List<CmdTvResponse.CmdTvBean> list) {
        StringBuilder b = new StringBuilder();
        for (CmdTvResponse.CmdTvBean t : list) b.append(TextUtils.join(" ", t.getTextArr2())).append("：").append(TextUtils.join(" ", t.getTextArr1())).append('\n');
        return b.toString().trim();
    }
}
