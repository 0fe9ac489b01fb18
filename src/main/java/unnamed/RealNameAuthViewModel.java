/*
 * Runs two server checks and publishes each reply through LiveData for the screen to observe. In
 * the real-name check, submitRealName sends the user's ID data and receives a certifyId, which
 * queryCertifyResult later sends back with the same data. In the avatar check,
 * requestAvatarCertify receives a certifyId that bindAvatar sends back. Each reply arrives as JSON
 * text, is parsed by JsonUtils2 and is handed on through the small Callback.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.function.Consumer;

import io.reactivex.disposables.Disposable;

/**
 * 实名认证与头像真人认证：向服务器取认证 id（certifyId），人脸核验通过后再由服务器确认结果
 */
public class RealNameAuthViewModel extends ViewModel {
    /** 实名认证的 certifyId（data.resultObject.certifyId） */
    public final MutableLiveData<ApiResponse> realNameCertifyLiveData = new MutableLiveData<>();
    /**
     * Receives every parsed confirmation reply, successful or not, so observers must check its
     * code.
     */
    public final MutableLiveData<BaseResponse> certifyResultLiveData = new MutableLiveData<>();
    /** 头像认证的 certifyId（data.certifyId） */
    public final MutableLiveData<AvatarCertify> avatarCertifyLiveData = new MutableLiveData<>();
    /**
     * Receives the parsed avatar confirmation reply, with no toast shown.
     */
    public final MutableLiveData<BaseResponse> avatarBindLiveData = new MutableLiveData<>();

    /**
     * Reply shape of the avatar request, with the certifyId nested under data.
     */
    public static class AvatarCertify extends BaseResponse {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String certifyId;

            public String getCertifyId() {
                return certifyId;
            }
        }
    }

    public void submitRealName(String userId, String idCard, String realName, String metaInfo) {
        // ResponseParser delivers the reply on the main thread, where LiveData.setValue must be
        // called.
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getAliyunToken(userId, idCard, realName, metaInfo), String.class)
                .subscribe(new Callback(data -> {
                    ApiResponse response = JsonUtils2.fromJson(data, ApiResponse.class);
                    // Only a 200 code publishes; any other code shows the server's message and
                    // leaves the LiveData unchanged.
                    if (Integer.valueOf(200).equals(response.getCode())) {
                        realNameCertifyLiveData.setValue(response);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }));
    }

    public void queryCertifyResult(String certifyId, String idCard, String realName) {
        ApiClient.getInstance().submitCertification(certifyId, idCard, realName, new Callback(data -> {
            BaseResponse response = JsonUtils2.fromJson(data, BaseResponse.class);
            // Shows 认证成功 on 200 and the server's message otherwise, then publishes the reply in
            // both cases.
            ToastUtils.showShort(response.getCode() == 200 ? "认证成功" : response.getMsg());
            certifyResultLiveData.setValue(response);
        }));
    }

    public void requestAvatarCertify(String metaInfo) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().avatarAuthentication(metaInfo), String.class)
                .subscribe(new Callback(data -> {
                    AvatarCertify response = JsonUtils2.fromJson(data, AvatarCertify.class);
                    if (response.getCode() == 200) {
                        avatarCertifyLiveData.setValue(response);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }));
    }

    public void bindAvatar(String certifyId) {
        // Unlike queryCertifyResult, this call passes only the certifyId.
        ApiClient.getInstance().submitCertification(certifyId, new Callback(data ->
                avatarBindLiveData.setValue(JsonUtils2.fromJson(data, BaseResponse.class))));
    }

    /** 只关心响应体的回调 */
    private static class Callback extends HttpCallback<String> {
        /**
         * Receives only the body passed to onSuccess; the subscription and finish hooks do
         * nothing.
         */
        private final Consumer<String> body;

        Callback(Consumer<String> body) {
            this.body = body;
        }

        @Override
        public void onSuccess(String data, String msg) {
            body.accept(data);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onFinish() {
        }
    }
}
