/*
 * Runs launch work against one Context: it loads the server status config and OSS settings, clears
 * the session when stored tokens are incomplete, pulls chat conversations and profiles, and
 * reloads the signed-in user. Most steps only start an asynchronous request, so runStartupTasks
 * returns before any response arrives, and the callbacks finish in whatever order the server
 * answers. Results go into shared static holders such as StatusCache, OssConfig, UserInfoHolder
 * and UserInfoCache. The Context is kept so that callbacks can open screens and dialogs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.EaseEvent;
import com.lorronor.api_utils.global.UserInfoCache;
import com.lorrirel.balabala.bean.OssBean;
import com.lorrirel.balabala.bean.UserInfoBean;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.lorrirel.balabala.ui.login.SelectSexActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModeActivity;
import com.lorrirel.balabala.view.AppUpdateDialog;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StartupTasks {
    private Context context;

    public StartupTasks(Context context) {
        this.context = context;
    }

    public void runStartupTasks() {
        // Only checkLoginTokens runs to completion here; the others return once their requests are
        // issued. StatusCache, which fetchAppConfig fills, is read by
        // ChatMessageHelper.checkConversations, and some of its tips wait until that cache is set.
        fetchAppConfig();
        fetchOssConfig();
        checkLoginTokens();
        syncConversations();
        fetchUserInfo();
    }

    public final void checkLoginTokens() {
        // 统一处理 token 检查和清除数据的逻辑
        String rtmToken = SPUtils.getInstance("balabala").getString("RTM_TOKEN", "");
        String token = SPUtils.getInstance("balabala").getString("token", "");
        String userId = SPUtils.getInstance("balabala").getString("userId","");
        // A missing key reads as the empty default, so an absent or empty token, RTM token or user
        // id clears the held user and the session.
        if (TextUtil.isEmpty(rtmToken) || TextUtil.isEmpty(token) || TextUtil.isEmpty(userId)) {
            UserInfoHolder.set(null);
            SessionManager.clear();
        }
    }

    public final void syncConversations() {
        final List<String> usernames = new ArrayList<>();
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> conversationMap) {
                Iterator<String> keys = conversationMap.keySet().iterator();
                List<EMUserInfo.EMUserInfoType> types = new ArrayList<>();
                types.add(EMUserInfo.EMUserInfoType.NICKNAME);
                types.add(EMUserInfo.EMUserInfoType.AVATAR_URL);

                while (keys.hasNext()) {
                    String username = keys.next();
                    usernames.add(username);
                }
                // All conversation ids go into one batched request for nickname and avatar.
                String[] array = usernames.toArray(new String[usernames.size()]);

                EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(array, types.toArray(new EMUserInfo.EMUserInfoType[types.size()]), new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        // Each returned profile updates UserSettings and the AccountManager
                        // profile, then posts avatar_change and nick_name_change events carrying
                        // the new values.
                        for (String key : value.keySet()) {
                            EMUserInfo userInfo = value.get(key);
                            String avatar = userInfo.getAvatarUrl();
                            String nickName = userInfo.getNickname();

                            UserSettings.getInstance().setAvatar(avatar);
                            UserSettings.getInstance().setNickname(nickName);

                            AccountManager.getInstance().getUserProfile().setAvatar(avatar);
                            AccountManager.getInstance().getUserProfile().setNickname(nickName);

                            EaseEvent avatarEvent = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                            avatarEvent.message = avatar;
                            LiveDataBus.get().with("avatar_change").postValue(avatarEvent);

                            EaseEvent nickNameEvent = EaseEvent.create("nick_name_change", EaseEvent.TYPE.CONTACT);
                            nickNameEvent.message = nickName;
                            LiveDataBus.get().with("nick_name_change").postValue(nickNameEvent);
                        }
                    }

                    // A failed profile lookup is ignored.
                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Only error code 201 ends the session and opens the login screen; other fetch
                // errors are ignored.
                if (error == 201) {
                    UserInfoHolder.set(null);
                    SessionManager.clear();
                    LoginActivity.start(StartupTasks.this.context);
                }
            }
        });
    }

    public final void fetchOssConfig() {
        ApiClient.getInstance().queryNotice(new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseBody, String msg) {
                OssBean ossBean = JsonUtils2.fromJson(responseBody, OssBean.class);
                // Any code other than 200 leaves OssConfig's previous values as they were.
                if (200 != ossBean.getCode()) {
                    return;
                }

                // 成功时的处理
                OssBean.DataDTO ossBeanData = ossBean.getData();
                // The bucket, access key id and key secret are copied into OssConfig's static
                // fields.
                OssConfig.bucket = ossBeanData.getBucket();
                OssConfig.accessKeyId =ossBeanData.getAccessKeyId();
                OssConfig.accessKeySecret = ossBeanData.getAccessKeySecret();

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    public final void fetchAppConfig() {
        ApiClient.getInstance().queryStatus(new HttpCallback<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StatusBean statusBean = JsonUtils2.fromJson(responseBody, StatusBean.class);
                // A null parse or a non-200 code shows the raw response body as a toast instead.
                if (statusBean != null && 200 == statusBean.getCode()) {
                    // 成功时的处理
                    StatusCache.set(statusBean);
                    // The update check below runs only after the status is cached and the event
                    // posted, so an early return there undoes neither.
                    EventBus.getDefault().post(new EventMessage(3358));

                    if (statusBean.getData().getAppUpdateConfig() == null) return;
                    StatusBean.Data.AppUpdateConfig appUpdateConfig = statusBean.getData().getAppUpdateConfig();
                    if (appUpdateConfig == null) return;

                    if (appUpdateConfig.getMinVersion() == null || appUpdateConfig.getMinVersion().isEmpty()) {
                        return;
                    }

                    // A minimum version equal to the stored ignoreVersion skips the prompt; this
                    // key lives in the default SPUtils store, not in balabala.
                    String ignoreVersion = SPUtils.getInstance().getString("ignoreVersion", "");
                    if (ignoreVersion.equals(appUpdateConfig.getMinVersion())) {
                        return;
                    }

                    // Versions compare as integers with the dots removed: minimum 1.2.4 becomes
                    // 124 and current 1.2.3 becomes 123, so the update dialog shows and cannot be
                    // closed with back or an outside tap; a lower minimum does nothing.
                    int minVersion = Integer.valueOf(appUpdateConfig.getMinVersion().replace(".", ""));
                    int currentVersion = Integer.valueOf(ChatLauncher.getVersionName(context).replace(".", ""));
                    if(minVersion == currentVersion){
                        //无需更新
                        return;
                    }else if(minVersion > currentVersion){
                        //需要更新
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new AppUpdateDialog(context, appUpdateConfig))
                                .show();
                    }
                } else {
                    ToastUtils.showShort(responseBody);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    public final void fetchUserInfo() {
        Log.e("TAG", "getUser: MainHelp");
        // The AccountManager refresh is started before the server query, and the user id is read
        // from the balabala store without a default.
        AccountManager.getInstance().refreshUser();
        ApiClient.getInstance().queryUserByName(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                UserInfoBean userInfoBean = JsonUtils2.fromJson(responseBody, UserInfoBean.class);
                // The same body is parsed twice, into the local bean and into the shared
                // UserInfoCache instance, before the code is checked, so the cache is replaced
                // even when the code is not 200.
                UserInfoCache.instance = JsonUtils2.fromJson(responseBody, UserInfoCache.class);
                if (userInfoBean.getCode() == 200) {
                    UserInfoHolder.set(userInfoBean);
                    // A missing sex opens the sex selection screen and teenState "1" opens the
                    // young mode screen; both can start from one response.
                    if (userInfoBean.getData().getSex() == null) {
                        SelectSexActivity.start(context, 3);
                    }

                    if (userInfoBean.getData().getTeenState().equals("1")) {
                        YoungModeActivity.start(context);
                    }
                } else {
                    ToastUtils.showShort(userInfoBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

}
