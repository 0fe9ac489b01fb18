package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.lorrirel.balabala.mychat.section.chat.views.ChatNotificationAdapterDelegate;

/** The UI kit's chat fragment with a layout the subclass names; that layout holds the chat layout (id layout_chat). */
public class BaseChatFragment extends EaseChatFragment {
    public int getLayoutId() {
        return R.layout.ease_fragment_chat_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The app's notice rows come first; the kit's own rows follow, text last.
        EaseMessageTypeSetManager.getInstance().addMessageType(ChatNotificationAdapterDelegate.class)
                .addMessageType(EaseExpressionAdapterDelegate.class).addMessageType(EaseFileAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class).addMessageType(EaseLocationAdapterDelegate.class)
                .addMessageType(EaseVideoAdapterDelegate.class).addMessageType(EaseVoiceAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class).setDefaultMessageType(EaseTextAdapterDelegate.class);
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
