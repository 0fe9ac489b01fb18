/*
 * Inflates the messages tab, wires its three notice labels to their screens and hosts a
 * ConversationListFragment below them. Each label shows its title plus the unread count of a fixed
 * chat SDK conversation id. The counts are refreshed on resume and whenever "message_change" or
 * "messages_all_read" is posted on LiveDataBus.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.ui.message.MessageInteractActivity;
import com.lorrirel.balabala.ui.message.MessageOfficialActivity;
import com.lorrirel.balabala.ui.message.MessageSystemActivity;

/** The messages sub-tab: the system, official and interaction notices with their unread counts, above the conversation list. */
public class ContentFragment extends Fragment {
    private TextView system, official, interaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversationlist, container, false);
        system = view.findViewById(R.id.tv_system);
        official = view.findViewById(R.id.tv_official);
        interaction = view.findViewById(R.id.tv_interaction);
        system.setOnClickListener(v -> MessageSystemActivity.start(requireContext()));
        official.setOnClickListener(v -> MessageOfficialActivity.start(requireContext()));
        interaction.setOnClickListener(v -> MessageInteractActivity.start(requireContext()));
        // On recreation the child fragment manager restores the list fragment itself, so adding it
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, new ConversationListFragment()).commit();
        }
        // Tied to the view's lifecycle, so these observers stop when the view is destroyed and are
        // added again with the next view.
        LiveDataBus.get().with("message_change").observe(getViewLifecycleOwner(), e -> showUnread());
        LiveDataBus.get().with("messages_all_read").observe(getViewLifecycleOwner(), e -> showUnread());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnread();
    }

    private void showUnread() {
        show(system, "系统消息", "system");
        show(official, "官方消息", "official");
        show(interaction, "互动消息", "interaction");
    }

    private static void show(TextView view, String title, String conversationId) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(conversationId);
        // A conversation that does not exist counts as 0. For example, 3 unread shows "系统消息（3）",
        // while 0 shows the bare title.
        int n = c == null ? 0 : c.getUnreadMsgCount();
        view.setText(n > 0 ? title + "（" + n + "）" : title);
    }
}
