/*
 * Runs the one-to-one chat screen on top of the base chat fragment: it wires the title bar, top
 * card, message list and input menus, then listens on two view models and a named event bus for
 * profile data, call requests, message changes, guard commands and received gifts. Voice and video
 * taps pass a permission check and ask the message view model for a call, whose live data then
 * starts the call kit's single call activity. Gift messages for this conversation queue animation
 * URLs in pendingGiftUrls, which playGift decodes and plays one at a time. The flags giftPlaying
 * and destroyed gate each step of that queue. The observers registered in initData use titleBar,
 * topCard and messageList, which initView assigns.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.interfaces.IBottomBar;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.SingleChatSetActivity;
import com.lorrirel.balabala.mychat.section.chat.dialog.ChatCallMenuDialog;
import com.lorrirel.balabala.mychat.section.chat.widget.ChatTitleBarView;
import com.lorrirel.balabala.mychat.section.chat.widget.ChatTopCardView;
import com.lorrirel.balabala.mychat.section.dialog.GiftPopup;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;
import com.lorrirel.balabala.rewrite.viewmodel.MessageViewModel;
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话界面
 */
public class SingleChatFragment extends BaseChatFragment {

    public static final String TAG = SingleChatFragment.class.getSimpleName();

    private SpaceViewModel spaceViewModel;
    private MessageViewModel messageViewModel;
    /**
     * 聊天页面标题栏
     */
    private ChatTitleBarView titleBar;

    /**
     * 聊天页面顶部名片
     */
    private ChatTopCardView topCard;
    /**
     * Last profile accepted by onUserInfoChanged; passed to the call menu dialog and null until a
     * profile has arrived.
     */
    private SpaceUserInfoBean.DataBean userInfo;
    /**
     * 聊天消息列表
     */
    private EaseChatMessageListLayout messageList;

    private ChatPrimaryMenu primaryMenu;
    /**
     * Created on the first gift tap and reused by every later tap.
     */
    private GiftPopup giftPopup;

    private ImageView coverImage;
    private SVGAImageView giftView;
    /**
     * Drawable of the gift animation now shown; stopped and cleared in releaseGiftResources.
     */
    private SVGADrawable giftDrawable;

    /**
     * Gift animation URLs in arrival order; the head is the one being decoded or played, and it is
     * removed once its animation starts or its decode fails.
     */
    private List<String> pendingGiftUrls = new ArrayList<>();
    /**
     * True from the start of a decode until the animation finishes or fails, so a second playGift
     * call cannot start overlapping playback.
     */
    private boolean giftPlaying;
    /**
     * Set in onPause and onDestroy and cleared in onResume; while true, profile replies and gift
     * messages are ignored and finished decodes are not shown.
     */
    private boolean destroyed;
    /**
     * Built lazily on the first playGift call that gets past its checks.
     */
    private SVGAParser svgaParser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initData() {
        super.initData();
        // Both view models are scoped to this fragment and observed with the view lifecycle, so
        // their callbacks stop once the view is destroyed.
        spaceViewModel = new ViewModelProvider(this).get(SpaceViewModel.class);
        spaceViewModel.getUserInfoData().observe(getViewLifecycleOwner(), this::onUserInfoChanged);
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        messageViewModel.getCallToOneLivedata().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                if (map == null) return;
                // A callType of 1 starts a voice call and any other value a video call; both open
                // VideoCallActivity and pass the whole map on as call data.
                if((Integer)map.get("callType") == 1) {
                    EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL,
                            conversationId,
                            map,
                            VideoCallActivity.class);
                } else {
                    EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VIDEO_CALL,
                            conversationId,
                            map,
                            VideoCallActivity.class);
                }

            }
        });
        // The event posted here is the first one the observer below receives, so the list jumps to
        // the latest message when the screen opens.
        LiveDataBus.getInstance().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        LiveDataBus.getInstance().withType("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent event) {
                if (event == null) {
                    return;
                }

                // A history view stays at the found message, also on the event posted above.
                if (!event.isMessageChange() || !TextUtils.isEmpty(historyMsgId)) {
                    return;
                }
                //刷新UI
                messageList.refreshToLatest();
            }
        });
        LiveDataBus.getInstance().withType("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(),this::onContactUpdated);

        LiveDataBus.getInstance().withType("MESSAGE_RECEIVER_GIFT", EMMessage.class).observe(getViewLifecycleOwner(), new Observer<EMMessage>() {
          @Override
          public void onChanged(EMMessage emMessage) {
            if (emMessage == null) return;
            if (destroyed) return;
            // The list is refreshed for every gift message, even one from another conversation;
            // only the animation is limited to this conversation.
            messageList.refreshToLatest();
            if (!emMessage.conversationId().equals(conversationId)) {
              // 非当前页消息不作提示
              return;
            }
            String url;
            // The body is read as a custom message body and the animation URL comes from its
            // "video" parameter; a message with no parameters or an empty URL adds nothing to the
            // queue.
            Map<String, String> params = ((EMCustomMessageBody) emMessage.getBody()).getParams();
            if (params == null || params.isEmpty()) {
              return;
            }
            url = params.get("video");
            if (TextUtils.isEmpty(url)) {
              return;
            }
            LogUtils.d("播放：" + url);
            // If a gift is already playing, playGift returns at once and the onFinished callback
            // plays this URL later.
            pendingGiftUrls.add(url);
            playGift();
          }
        });
        LiveDataBus.getInstance().withType("message_cmd_change", EaseEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseEvent>() {
          @Override
          public void onChanged(EaseEvent event) {
            if (event == null) {
              return;
            }

            if (!event.isMessageChange()) {
              return;
            }
            //刷新UI
            messageList.refreshToLatest();
            // The event's message text is parsed as a JSON map; handling goes on only when cmd
            // equals CMD_CHAT_MSG and the content map names this conversation as beGuardUserId.
            Map<String, Object> body = JsonUtils2.toMap(event.message);
            if (body == null) return;
            int cmd = (int) body.get("cmd");
            if (cmd != EaseMsgUtils.CMD_CHAT_MSG) return;
            Map content = (Map) body.get("content");
            if (content == null) return;
            String beGuardUserId = (String) content.get("beGuardUserId");
            if (TextUtils.isEmpty(beGuardUserId)) return;

            if (!beGuardUserId.equals(conversationId)) return; //守护消息只处理当前聊天窗口的

            int type = (int) content.get("type");
            // Type 2 puts the content's txt value in the title bar (String.valueOf turns a missing
            // value into "null"); type 3 asks the message view model for this user's info one
            // second later, posted on the title bar; any other type does nothing.
            if (type == 2) {
              String txt = String.valueOf(content.get("txt"));
              titleBar.setTvGuardTxt(txt);
            } else if (type == 3) {
              titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                  messageViewModel.getUserInfo(conversationId);
                }
              }, 1000);
            }

          }
        });
        // Only when chatType is 1 is the conversation stored as the current chat and the partner's
        // profile requested; the reply arrives in onUserInfoChanged.
        if (chatType == 1) {
            AccountManager.getInstance().setCurrentChatId(conversationId);
            spaceViewModel.getUserInfo(conversationId);
        }
        //设置当前会话未读数为0
        AccountManager.getInstance().getChatManager().getConversation(conversationId).markAllMessagesAsRead();
    }

    /**
     * A code other than 200, a paused or destroyed screen, or missing data leave the views
     * untouched; otherwise the data is kept for the call menu and shown in the title bar, top card
     * and cover image.
     */
    private void onUserInfoChanged(SpaceUserInfoBean spaceUserInfoBean) {
        if (spaceUserInfoBean.getCode() != 200) return;
        if (destroyed) return;
        SpaceUserInfoBean.DataBean data = spaceUserInfoBean.getData();
        if (data == null) return;
        userInfo = data;
        titleBar.showUserInfo(conversationId, data);
        topCard.setData(data);
        ImageLoader.getInstance().loadImage(mContext, data.getHandImage(), coverImage);
        String sex = SPUtils.getInstance("balabala").getString("sex");
        // When the stored sex value is "0" and the partner's sex is 1, a verification message
        // built from the partner's isReal value is appended to the adapter; a null from the helper
        // adds nothing, and every reply that reaches here appends again.
        if (sex.equals("0") && data.getSex() == 1) {
            EMMessage message = ChatMessageHelper.getInstance().createVerifyMessage(conversationId, data.getIsReal());
            if (message != null) {
                messageList.getMessageAdapter().addData(message);
            }
        }
    }


    /**
     * Any non-null contact update reloads the whole message list.
     */
    private void onContactUpdated(EaseEvent easeEvent) {
        if (easeEvent == null) {
            return;
        }
        messageList.refreshMessages();
    }


    @Override
    public void initView() {
        super.initView();
        titleBar = findViewById(R.id.chat_title_bar);
        // A top margin equal to the status bar height keeps the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);

        topCard = findViewById(R.id.chat_top_card);


        messageList = chatLayout.getChatMessageListLayout();
        if (!TextUtils.isEmpty(historyMsgId)) {
            // A history view keeps the found message in view until the user scrolls: the kit's
            // refreshes and its height-change listener scroll to the end.
            androidx.recyclerview.widget.RecyclerView list = messageList.findViewById(R.id.message_list);
            androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
            // On every layout pass this finds historyMsgId in the adapter data and moves to it
            // only if its row is outside the visible range; with rows 3 to 12 visible and the
            // message at row 40, it moves to 40, while a message at row 5 causes no move.
            android.view.ViewTreeObserver.OnGlobalLayoutListener keep = () -> {
                List<EMMessage> shown = messageList.getMessageAdapter().getData();
                for (int i = 0; shown != null && i < shown.size(); i++)
                    if (shown.get(i).getMsgId().equals(historyMsgId) && (i < layout.findFirstVisibleItemPosition() || i > layout.findLastVisibleItemPosition())) messageList.moveToPosition(i);
            };
            list.getViewTreeObserver().addOnGlobalLayoutListener(keep);
            list.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int state) {
                    // The listener is dropped when a drag starts rather than when scrolling
                    // settles, so layout passes during the drag cannot pull the list back.
                    if (state == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING) list.getViewTreeObserver().removeOnGlobalLayoutListener(keep);
                }
            });
        }
        // The cast requires the input menu's primary menu to be a ChatPrimaryMenu; its bottom bar
        // then sends voice, video, gift, photo and camera taps to bottomBarListener.
        primaryMenu = (ChatPrimaryMenu) chatLayout.getChatInputMenu().getPrimaryMenu();
        primaryMenu.setBottomBar(bottomBarListener);
        chatLayout.setTargetLanguageCode(AccountManager.getInstance().getModel().getTargetLanguageCode());

        coverImage = findViewById(R.id.iv_cover);

        initChatMenu();

        giftView = findViewById(R.id.svga_chat_gift);
        // When an animation ends the view is hidden and the next queued URL plays; with an empty
        // queue the drawable and view are released instead.
        giftView.setCallback(new SVGACallback() {
          @Override
          public void onFinished() {
            giftView.setVisibility(View.GONE);
            giftPlaying = false;
            if (pendingGiftUrls != null && pendingGiftUrls.size() > 0) {
              playGift();
            } else {
              releaseGiftResources();
            }
          }

          @Override
          public void onRepeat() {
          }

          @Override
          public void onStep(int i, double v) {
          }
        });
    }

    /**
     * Voice and video taps go through the permission check, the gift tap shows the reused gift
     * popup, and photo and camera taps use the base class pickers.
     */
    private IBottomBar bottomBarListener = new IBottomBar() {
        @Override
        public void voiceClick() {
            requestVoiceCall();
        }

        @Override
        public void videoClick() {
            requestVideoCall();
        }

        @Override
        public void giftClick() {
            if (giftPopup == null) {
                giftPopup = new GiftPopup(mContext, conversationId, 1, SingleChatFragment.this);
            }
            new XPopup.Builder(mContext).asCustom(giftPopup).show();
        }

        @Override
        public void photoClick() {
            selectPicFromLocal();
        }

        @Override
        public void cameraClick() {
            selectPicFromCamera();
        }
    };

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_chat_back).setOnClickListener(this::onBackClick);
        titleBar.initListener(this::onTitleBarClick);
        topCard.initListener(this::onTopCardClick);
    }

    private void onBackClick(View view) {
        onBackPress();
    }

    private void onTitleBarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_hand_head:
                // The user's own avatar opens the space of the userId stored in preferences, while
                // the partner's avatar opens the conversation partner's space.
                MySpaceActivity.newInstance(mContext, SPUtils.getInstance("balabala").getString("userId"));
                break;
            case R.id.iv_chat_setting:
                SingleChatSetActivity.actionStart(mContext, conversationId);
                break;
            case R.id.iv_guard_img:
                // Taps that FastClickUtil reports as too fast are dropped; otherwise the follower
                // query runs and GuardInfoCallback shows its result in a dialog.
                if (FastClickUtil.isFastClick()) {
                  break;
                }
                ApiClient.getInstance().queryFollowers(conversationId, new GuardInfoCallback(this));
                break;
            case R.id.iv_hand_head:
                MySpaceActivity.newInstance(mContext, conversationId);
                break;
        }
    }


    private void onTopCardClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting: {
                // The call menu gets the last loaded profile, which is null if none has arrived
                // yet; its items lead to onCallMenuClick.
                new XPopup.Builder(mContext)
                        .asCustom(new ChatCallMenuDialog(mContext, userInfo, this::onCallMenuClick))
                        .show();
            }
            break;
            case R.id.tv_name:
                MySpaceActivity.newInstance(getContext(), conversationId);
                break;
        }
    }

    private void onCallMenuClick(View view) {
        switch (view.getId()) {
            case R.id.ll_video_call:
                requestVideoCall();
                break;
            case R.id.ll_voice_call:
                requestVoiceCall();
                break;
        }
    }

    private void requestVoiceCall() {
        // Voice and video calls use the same permission check; only the call type sent once
        // permission is granted differs.
        PermissionUtil.checkVideoPermissions(mContext, this::onVoicePermissionResult);
    }

    private void requestVideoCall() {
        PermissionUtil.checkVideoPermissions(mContext, this::onVideoPermissionResult);
    }

    private void onVideoPermissionResult(boolean granted) {
        if (!granted) return;
        // Video sends 2 and voice sends 1; the call observer in initData turns 1 back into a voice
        // call and every other value into video.
        messageViewModel.callToOne(conversationId, 2);
    }

    private void onVoicePermissionResult(boolean granted) {
        if (!granted) return;
        messageViewModel.callToOne(conversationId, 1);
    }

    /**
     * Clears the extend menu and registers the camera, album and video items, adding the call item
     * only when chatType is 1; it then adds the emoji group and puts the saved draft back in the
     * input box.
     */
    private void initChatMenu() {
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        chatExtendMenu.clear();
        chatExtendMenu.registerMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, R.id.extend_item_take_picture);
        chatExtendMenu.registerMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, R.id.extend_item_picture);
        chatExtendMenu.registerMenuItem(R.string.attach_video, R.drawable.em_chat_video_selector, R.id.extend_item_video);
        if (chatType == 1) {
            chatExtendMenu.registerMenuItem(R.string.attach_media_call, R.drawable.em_chat_video_call_selector, R.id.extend_item_video_call);
        }
        chatLayout.getChatInputMenu().getEmojiconMenu().addEmojiconGroup(EmojiconUtils.getEmojiconGroup());
        String draft = getDraft();
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(draft);
    }

    private String getDraft() {
        return AccountManager.getInstance().getModel().getDraft(conversationId);
    }

    private void saveDraft(String draft) {
        AccountManager.getInstance().getModel().saveDraft(conversationId, draft);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is saved only when the host activity is finishing, so a stop from switching
        // apps saves nothing; after saving, a message_not_send event is posted.
        if (mContext != null && mContext.isFinishing()) {
            if (chatLayout.getChatInputMenu() != null) {
                saveDraft(chatLayout.getInputContent());
                LiveDataBus.getInstance().with("message_not_send").postValue(true);
            }
        }
    }


    /**
     * 用户的头像点击事件
     *
     * @param username 被点击用户ID
     */
    @Override
    public void onUserAvatarClick(String username) {
        // Avatar taps open a user's space only when chatType is 1.
        if (chatType != 1) {
            return;
        }
        MySpaceActivity.newInstance(mContext, username);
    }

    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        // The top card's voice playback is paused before the base class handles the recording
        // touch.
        if (topCard != null) {
            topCard.pauseVoice();
        }
        return super.onRecordTouch(v, event);
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // A text message with a content attribute is parsed as JSON, and a type of 1 opens
                // the sender's space with an extra argument of 1.
                String contentExtra = message.getStringAttribute("content", "");
                if (!TextUtils.isEmpty(contentExtra)) {
                    Map<String, Object> map = JsonUtils2.toMap(contentExtra);
                    int type = (int) map.get("type");
                    if (type == 1) {
                        MySpaceActivity.newInstance(mContext, message.getFrom(), 1);
                    }
                }
                String callType = message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "");
                // A call record message starts the same call type again through the permission
                // check; other call codes start nothing.
                if (callType.equals(EaseMsgUtils.CALL_MSG_INFO)) {
                    int type = message.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0);
                    if (type == EaseCallType.SINGLE_VIDEO_CALL.code) {
                        requestVideoCall();
                    } else if (type == EaseCallType.SINGLE_VOICE_CALL.code) {
                        requestVoiceCall();
                    }
                }
                break;
            case VOICE:
                // Playing a voice bubble pauses the top card's voice playback first.
                if (topCard != null) {
                    topCard.pauseVoice();
                }
                break;
        }
        // The base handler runs for every bubble type, and its result is returned.
        return super.onBubbleClick(message);
    }

    @Override
    public void onPause() {
        if (topCard != null) {
            topCard.pauseVoice();
        }
        // The flag is set before the base onPause, so gift decodes that finish while the screen is
        // paused are dropped.
        destroyed = true;
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
        // Restarts queued gifts; a decode dropped during the pause has already reset giftPlaying
        // and left its URL at the head, so that URL is tried again.
        playGift();
    }

    @Override
    public void onDestroy() {
        // Set first so callbacks arriving during teardown do not show gifts.
        destroyed = true;

        if (topCard != null) {
            topCard.releasePlayer();
        }
        releaseGiftResources();

        super.onDestroy();
    }

    /**
     * Works only on the queue head, and returns while paused, with an empty queue, or while a gift
     * plays. Each failure removes its URL and calls this method again, so a run of bad URLs is
     * drained in one call chain.
     */
    private void playGift() {
        if (destroyed) return;
        if (pendingGiftUrls == null || pendingGiftUrls.size() == 0 || giftPlaying) return;
        String url = pendingGiftUrls.get(0);

        if (svgaParser == null) {
            svgaParser = new SVGAParser(mContext);
        }
        try {
            //提前标记为播放中，播放结束回调里再还原状态
            giftPlaying = true;
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideo) {
                    if (destroyed) {
                        giftPlaying = false;
                        return;
                    }

                    giftDrawable = new SVGADrawable(svgaVideo);
                    giftView.setVisibility(View.VISIBLE);
                    giftView.setImageDrawable(giftDrawable);
                    giftView.startAnimation();
                    // The URL leaves the queue only once its animation has started; remove drops
                    // the first equal entry, so the same URL queued twice plays twice.
                    pendingGiftUrls.remove(url);
                }

                @Override
                public void onError() {
                    // A failed download or parse hides the view, drops the URL and goes on to the
                    // next one.
                    giftView.setVisibility(View.GONE);
                    giftPlaying = false;
                    pendingGiftUrls.remove(url);
                    playGift();
                }
            }, null);
        } catch (MalformedURLException e) {
            // An unparsable URL is handled like a failed decode: it is dropped and the next URL is
            // tried.
            giftPlaying = false;
            pendingGiftUrls.remove(url);
            playGift();
        }
    }

    /**
     * Stops and clears the drawable, stops the view if it is still animating, and empties the
     * queue, so gifts still waiting at that moment are discarded.
     */
    private void releaseGiftResources() {
        if (giftDrawable != null) {
            giftDrawable.stop();
            giftDrawable.clear();
            giftDrawable = null;
        }
        if (giftView != null) {
            if (giftView.isAnimating()) {
                giftView.stopAnimation();
                giftView.setImageDrawable(null);
            }
        }
        if (pendingGiftUrls != null) {
            pendingGiftUrls.clear();
        }
    }

}
