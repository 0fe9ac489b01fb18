/*
 * Issues three requests through ApiClient and posts each parsed result to its own LiveData for
 * observers. Each success callback parses the JSON string and posts only when the code is 200.
 * loadStatus and loadDetail show the server message as a toast otherwise, while loadUserInfo drops
 * it silently. postValue is used so results can be set from any thread and still be delivered on
 * the main thread.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class UserViewModel extends AndroidViewModel {


    /**
     * Filled by loadUserInfo from the queryConfig response.
     */
    public MutableLiveData<SignInfoResult> userLiveData = new MutableLiveData<>();

    /**
     * Filled by loadDetail from the queryBanner response.
     */
    public MutableLiveData<SignRewardResult> dataLiveData = new MutableLiveData<>();

    /**
     * Filled by loadStatus from the queryRank response.
     */
    public MutableLiveData<BaseResponse> resultLiveData = new MutableLiveData<>();


    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * type is passed unchanged to queryRank. On success with code 200 the whole parsed response is
     * posted.
     */
    public void loadStatus(int type) {
        ApiClient.getInstance().queryRank(type, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String data, String debug) {
                BaseResponse response = JsonUtils2.fromJson(data, BaseResponse.class);
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                resultLiveData.postValue(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadUserInfo() {
        ApiClient.getInstance().queryConfig(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String data, String debug) {
                SignInfoResult result = JsonUtils2.fromJson(data, SignInfoResult.class);
                // Non-200 results are ignored with no message, and userLiveData keeps its previous
                // value.
                if (result.getCode() != 200) {
                    return;
                }
                userLiveData.postValue(result);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void loadDetail() {
        ApiClient.getInstance().queryBanner(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String data, String debug) {
                SignRewardResult result = JsonUtils2.fromJson(data, SignRewardResult.class);
                // Data must also be non-null. For example, code 200 with null data still shows the
                // message toast and posts nothing.
                if (result.getCode() != 200 || result.getData() == null) {
                    ToastUtils.showShort(result.getMsg());
                    return;
                }
                dataLiveData.postValue(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
