/*
 * Sends four requests through the ApiClient singleton and publishes each accepted reply on one of
 * four LiveData fields for observers. Every callback parses the JSON reply into a BaseResponse.
 * Any code other than 200 shows the message as a short toast and posts nothing, so that field
 * keeps its previous value. postValue can be called from any thread, so the callbacks can deliver
 * results wherever the client invokes them.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.blankj.utilcode.util.ToastUtils;

public class AccountViewModel extends AndroidViewModel {

    public MutableLiveData<BaseResponse> transferResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> withdrawResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> bindResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> infoResult = new MutableLiveData<>();

    public AccountViewModel(Application application) {
        super(application);
    }


    /**
     * Sends the page to queryBalance; a successful reply is posted to withdrawResult, so that is
     * the field observers of this call must watch.
     */
    public void fetchTransferRecords( String page) {
        ApiClient.getInstance().queryBalance(page, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String json, String extra) {
                BaseResponse response = JsonUtils2.fromJson(json, BaseResponse.class);
                // On failure the toast is the only signal: no LiveData changes, so an observer
                // cannot tell a failed request from one still running.
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                withdrawResult.postValue(response);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Sends the page to queryWorkDetail; a successful reply is posted to infoResult.
     */
    public void fetchWithdrawRecords( String page) {
        ApiClient.getInstance().queryWorkDetail(page, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String json, String extra) {
                BaseResponse response = JsonUtils2.fromJson(json, BaseResponse.class);
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                infoResult.postValue(response);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Passes name and address to queryCategory; a successful reply lands in transferResult.
     */
    public void bindAccount(String name, String address) {
        ApiClient.getInstance().queryCategory(name, address, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String json, String extra) {
                BaseResponse response = JsonUtils2.fromJson(json, BaseResponse.class);
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                transferResult.postValue(response);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * Sends the address to queryAddress; a successful reply is posted to bindResult.
     */
    public void fetchAccountInfo( String address) {
        ApiClient.getInstance().queryAddress(address, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String json, String extra) {
                BaseResponse response = JsonUtils2.fromJson(json, BaseResponse.class);
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                bindResult.postValue(response);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
