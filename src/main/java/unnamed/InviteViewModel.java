/*
 * Sends the three invite requests through one shared request helper, which parses each reply into
 * its own BaseResponse subtype and posts it to the LiveData passed in with it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 邀请：佣金配置、分享内容与绑定邀请码。分享与绑定的结果无论成败都发出（页面自己看 code），
 * 配置只在成功时发出，失败时提示 msg。
 */
public class InviteViewModel extends ViewModel {
    public MutableLiveData<CommissionResponse> inviteInfo = new MutableLiveData<>();
    public MutableLiveData<ShareResponse> shareInfo = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> bindResult = new MutableLiveData<>();

    public void loadInfo() {
        request(RetrofitClient.getInstance().getApiService().getInviteConfig(), inviteInfo, CommissionResponse.class);
    }

    /** type 1 微信好友，2 朋友圈 */
    public void share(int type) {
        request(RetrofitClient.getInstance().getApiService().createInvite(type), shareInfo, ShareResponse.class);
    }

    public void bindAccount(String code) {
        request(RetrofitClient.getInstance().getApiService().bindInvite(code), bindResult, BaseResponse.class);
    }

    /**
     * Generic, so the Class token and the LiveData must agree: a CommissionResponse can only go to
     * a MutableLiveData of CommissionResponse.
     */
    private <T extends BaseResponse> void request(Observable<String> call, MutableLiveData<T> result, Class<T> type) {
        ResponseParser.parse(call, String.class).subscribe(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String json, String msg) {
                T response = JsonUtils2.fromJson(json, type);
                // The test compares references: only the inviteInfo field itself is gated on code
                // 200. A 500 reply for share still reaches shareInfo, while a 500 reply for
                // loadInfo shows a toast instead.
                if (response.getCode() == 200 || result != inviteInfo) {
                    result.setValue(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
