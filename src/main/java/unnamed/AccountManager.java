/*
 * Singleton over the IM client: login status needs both a local flag and the client's saved login,
 * and user profiles sit in a concurrent cache filled by asynchronous fetches. getUserInfo returns
 * only cached users and starts at most one fetch per id until that fetch fails. The nested Model
 * keeps a token loaded from preferences, drafts in memory and fixed chat settings.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IM 账号：登录状态、当前用户、EaseIM 用户资料（getUserInfo 即 EaseIM 的 user provider）和聊天设置
 */
public class AccountManager {
    private static AccountManager instance;
    private final Model model = new Model();
    /** IM user info by user id, filled from userInfoManager. */
    private final Map<String, EaseUser> users = new ConcurrentHashMap<>();
    /**
     * Ids whose fetch getUserInfo already started; add returns false for a repeat, and onError
     * removes the id so a later miss retries.
     */
    private final Set<String> asked = ConcurrentHashMap.newKeySet();
    private boolean loggedIn;
    private String currentChatId;

    /**
     * Synchronized so threads calling at the same time get the same instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public Model getModel() {
        return model;
    }

    /**
     * Returns the same object as getModel.
     */
    public Model getUserModel() {
        return model;
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        // True only when setLoggedIn(true) was called and the client also reports an earlier
        // login.
        return loggedIn && EMClient.getInstance().isLoggedInBefore();
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    /** 正在聊天的会话 */
    public void setCurrentChatId(String currentChatId) {
        this.currentChatId = currentChatId;
    }

    /**
     * The cached user, or null; the first miss fetches the user, so a later call finds it.
     */
    public EaseUser getUserInfo(String userId) {
        // Example: the first call for "u1" misses, marks u1 in asked, starts a fetch and returns
        // null; once onSuccess fills the cache, the next call returns the user. A null id returns
        // null without fetching.
        EaseUser user = userId == null ? null : users.get(userId);
        if (user == null && userId != null && asked.add(userId)) {
            refreshUser(userId);
        }
        return user;
    }

    /** 当前用户的资料，缓存中没有时先建一个 */
    public EaseUser getUserProfile() {
        // Needs a signed-in user, since ConcurrentHashMap rejects a null key; the object created
        // here is the one later fetches fill in.
        return users.computeIfAbsent(getCurrentUser(), EaseUser::new);
    }

    public void refresh() {
        refreshUser();
    }

    public void refreshUser() {
        if (getCurrentUser() != null) {
            refreshUser(getCurrentUser());
        }
    }

    /** Fetches the user's IM info into the cache. */
    public void refreshUser(String userId) {
        // Returns at once; the cache changes only when the callback runs. Calling this directly
        // does not mark the id in asked.
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{userId}, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                for (EMUserInfo info : value.values()) {
                    // Existing entries are updated in place, so EaseUser objects already handed
                    // out see the new values.
                    EaseUser user = users.computeIfAbsent(info.getUserId(), EaseUser::new);
                    user.setNickname(info.getNickname());
                    user.setAvatar(info.getAvatarUrl());
                    user.setGender(info.getGender());
                    user.setBirth(info.getBirth());
                    user.setSign(info.getSignature());
                    user.setExt(info.getExt());
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                asked.remove(userId);
            }
        });
    }

    /** 聊天设置与登录 token */
    public static class Model {
        /**
         * Kept in memory only, so drafts do not outlive the process.
         */
        private final Map<String, String> drafts = new HashMap<>();
        private String token;

        /** 读取已保存的登录 token */
        public void init() {
            token = SPUtils.getInstance("balabala").getString("token");
        }

        public void setToken(String token) {
            // Changes only the in-memory token; nothing here saves it.
            this.token = token;
        }

        /** 不从服务器漫游历史消息 */
        public boolean isMsgRoaming() {
            return false;
        }

        public String getTargetLanguageCode() {
            return "zh";
        }

        public String getDraft(String conversationId) {
            return drafts.get(conversationId);
        }

        public void saveDraft(String conversationId, String draft) {
            drafts.put(conversationId, draft);
        }
    }
}
