/*
 * Adds a row type to the EaseUI chat list. Messages whose boolean em_notification_type attribute
 * is true are drawn with ChatRowNotification inside a standard EaseChatRowViewHolder.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/** Notices shown inside a chat (messages with the em_notification_type attribute) as ChatRowNotification rows. */
public class ChatNotificationAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing attribute reads as false, so ordinary messages are left to the other
        // delegates.
        return item.getBooleanAttribute("em_notification_type", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // The row is built for the sending or receiving side, as given by isSender.
        return new ChatRowNotification(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseChatRowViewHolder(view, listener);
    }
}
