package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

/** The UI kit's chat fragment with a layout the subclass names; that layout holds the chat layout (id layout_chat). */
public class BaseChatFragment extends EaseChatFragment {
    public int getLayoutId() {
        return R.layout.ease_fragment_chat_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initArguments();
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** The input bar carries the app's call, gift and picture buttons. */
    @Override
    public void initView() {
        super.initView();
        chatLayout.getChatInputMenu().setCustomPrimaryMenu(new ChatPrimaryMenu(mContext));
    }
}
