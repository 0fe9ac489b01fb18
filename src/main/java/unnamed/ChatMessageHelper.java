/*
 * Creates local chat messages that look as if the peer sent them: a one-time verification notice,
 * reminder tips and notification records. Tips and notifications are stored with saveMessage and
 * then announced on LiveDataBus's message_change channel for its listeners. checkConversations
 * scans one-to-one conversations and calls sendTipMessage depending on both users' genders and how
 * long the peer's last message has gone unanswered. The notification_last_time flag that each tip
 * carries makes later scans skip that conversation until a newer message becomes its last one.
 */
package unnamed;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.List;

public class ChatMessageHelper {


    public static ChatMessageHelper instance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static ChatMessageHelper getInstance() {
        if (instance == null) {
            synchronized (ChatMessageHelper.class) {
                if (instance == null) {
                    instance = new ChatMessageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 创建消息
     *
     * @param conversationId 收信人
     * @param result         审核结果
     */
    public EMMessage createVerifyMessage(String conversationId, int result) {
        // Returns null at the first message sent by the current user or flagged
        // notification_is_real, so a notice is built only for an empty conversation or one holding
        // only unflagged peer messages.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        List<EMMessage> messages = conversation.getAllMessages();
        if (messages.size() != 0) {
            String current = EMClient.getInstance().getCurrentUser();
            for (EMMessage message : messages) {
                if (message.getFrom().equals(current)) {
                    return null;
                } else if (message.getBooleanAttribute("notification_is_real", false)) {
                    return null;
                }
            }
        }
        // Built as a read message from the peer (from is conversationId) to the signed-in user,
        // and returned without being saved.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        // A result of 1 picks the verified text; any other value picks the warning.
        if (result == 1) {
            message.addBody(new EMTextMessageBody("对方已通过真人认证，可以放心交友，祝遇到有缘人"));
        } else {
            message.addBody(new EMTextMessageBody("对方还未通过真人认证，请谨慎交谈"));
        }
        message.setFrom(conversationId);
        message.setTo(AccountManager.getInstance().getCurrentUser());
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(false);
        message.setMsgTime(System.currentTimeMillis());
        message.setLocalTime(System.currentTimeMillis());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setAttribute("em_notification_type", true);
        // This is the flag the loop above looks for, so once the notice is stored, a repeat call
        // for the same conversation returns null.
        message.setAttribute("notification_is_real", true);
        return message;
    }


    /**
     * 发送tip消息
     */
    public void sendTipMessage(String conversationId, String content) {
        // Saves an unread local tip that appears to come from the peer. It is flagged
        // notification_last_time so that checkConversations skips a conversation whose last message is a tip.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMTextMessageBody(content));
        message.setFrom(conversationId);
        message.setTo(AccountManager.getInstance().getCurrentUser());
        message.setDirection(EMMessage.Direct.RECEIVE);
        // Kept unread, unlike the verification notice and saved notifications.
        message.setUnread(true);
        message.setMsgTime(System.currentTimeMillis());
        message.setLocalTime(System.currentTimeMillis());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setAttribute("em_notification_type", true);
        message.setAttribute("notification_last_time", true);
        EMClient.getInstance().chatManager().saveMessage(message);

        //刷新消息
        EaseEvent event = EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE);
        LiveDataBus.get().with("message_change").postValue(event);
    }

    /**
     * 存储消息
     */
    public void saveNotificationMessage(String content, String from, String imgUrl, long time) {
        // Uses the caller's time as the message time but now as the local time, and stores imgUrl
        // under the content attribute; without notification_last_time it counts as an ordinary
        // last message in checkConversations.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMTextMessageBody(content));
        message.setFrom(from);
        message.setTo(AccountManager.getInstance().getCurrentUser());
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(false);
        message.setMsgTime(time);
        message.setLocalTime(System.currentTimeMillis());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setAttribute("content", imgUrl);
        message.setAttribute("em_notification_type", true);
        EMClient.getInstance().chatManager().saveMessage(message);

        //刷新消息
        EaseEvent event = EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE);
        LiveDataBus.get().with("message_change").postValue(event);
    }

    /**
     * 消息检查
     */
    public void checkConversations() {
        // The signed-in user's profile supplies the gender compared with each peer's below.
        EaseUser user = EaseUserUtils.getUserInfo(AccountManager.getInstance().getCurrentUser());
        List<EMConversation> emConversations =
                EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat);
        if (emConversations == null || emConversations.size() <= 0) {
            return;
        }
        for (EMConversation emConversation : emConversations) {
            String username = emConversation.conversationId();
            EaseUser easeUser = EaseUserUtils.getUserInfo(username);
            // Peers without cached user info are skipped.
            if (easeUser == null) {
                continue;
            }
            EMMessage lastMessage = emConversation.getLastMessage();//获取最后一则消息
            if (lastMessage == null) {
                continue;
            }else if(lastMessage.getBooleanAttribute("notification_last_time", false)){
                // A tip as the last message skips only this conversation; the scan goes on.
                continue;
            }
            // cd is the gap from the last message to now as DateUtil.diff measures it; the limits
            // 60 * 24 = 1440 and 60 * 6 = 360 are in that unit.
            Long cd = DateUtil.diff(lastMessage.getMsgTime(), System.currentTimeMillis());
            // Only a last message sent by the peer counts; with gender 1 for the current user and
            // 2 for the peer, a tip is saved once cd exceeds 1440.
            if (lastMessage.getFrom().equals(easeUser.getUsername()) && user.getGender() == 1 && easeUser.getGender() == 2) {
                if (cd > 60 * 24) {
                    ChatMessageHelper.getInstance().sendTipMessage(username, "好久不联系了，问候关心一下Ta吧，说不定会擦出不一样的火花哦~！");
                }
            } else if (lastMessage.getFrom().equals(easeUser.getUsername()) && user.getGender() == 2 && easeUser.getGender() == 1) {
                // This return ends the whole scan, not just this conversation, when no status
                // config is cached or its chat switch is off.
                if(StatusCache.get() == null || !StatusCache.get().getData().isChatSwitch()){
                    return;
                }
                // For example, cd 100 gives the first tip and cd 400 the second; cd of 2 or less,
                // or exactly 360, gives none.
                if (cd > 2 && cd < 60 * 6) {
                    ChatMessageHelper.getInstance().sendTipMessage(username, "为表诚意，对方发消息需要消耗金币，你回复越快获得钻石越多，查看收益规则，祝遇到有缘人");
                } else if (cd > 60 * 6) {
                    ChatMessageHelper.getInstance().sendTipMessage(username, "你没有及时回复对方的消息，潜在收益已消失哦~！");
                }
            }
        }
    }
}
