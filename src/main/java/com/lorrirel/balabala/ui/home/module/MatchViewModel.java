/*
 * Exposes server results to the home match screens through four LiveData fields. Each load or
 * upload method subscribes to a network call, and its callback posts the result into the matching
 * field for observers to react to. loadInterest and loadMatch fill interestTab and matchUser,
 * requestData signals that it has ended through finishTime, and uploadSpeechSound reports the
 * response code through submitCode. Every callback uses postValue, and no method clears or resets
 * the fields between calls.
 */
package com.lorrirel.balabala.ui.home.module;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorronor.api_utils.BaseViewModel;
import com.lorronor.api_utils.bean.BaseBean;
import com.lorronor.api_utils.bean.InterestTabBean;
import com.lorronor.api_utils.bean.MatchUserBean;
import com.lorronor.api_utils.network.BaseObserver;
import com.lorronor.api_utils.network.RxSchedulers;
import com.lorronor.api_utils.utils.LogUtil;

import io.reactivex.disposables.Disposable;
import unnamed.ResponseCallback;
import unnamed.SocialApi;

public class MatchViewModel extends BaseViewModel {
    public MutableLiveData<InterestTabBean> interestTab = new MutableLiveData<>();
    public MutableLiveData<MatchUserBean> matchUser = new MutableLiveData<>();
    /**
     * Holds the System.currentTimeMillis() value at the moment a requestData call finishes; the
     * timestamp differs on each call, so observers are notified for every completed request.
     */
    public MutableLiveData finishTime = new MutableLiveData<>();
    /**
     * Receives the code from each adaptionSpeechSound response, including non-200 codes; a failed
     * request posts nothing here.
     */
    public MutableLiveData submitCode = new MutableLiveData();

    public void loadInterest() {
        getHttp().getInterest().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<InterestTabBean>() {
            @Override
            public void onSuccess(InterestTabBean interestTabBean) {
                interestTab.postValue(interestTabBean);
            }

            @Override
            public void onFailure(String message, boolean isNetWorkError) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void loadMatch(String ids, String userId) {
        getHttp().matchSelects(ids, userId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<MatchUserBean>() {
            @Override
            public void onSuccess(MatchUserBean matchUserBean) {
                // Only a body code of 200 reaches matchUser; any other code, and onFailure, leave
                // the last posted match unchanged and show the user nothing.
                if (matchUserBean.getCode() == 200) {
                    matchUser.postValue(matchUserBean);
                }
            }

            @Override
            public void onFailure(String message, boolean isNetWorkError) {

            }
        });
    }

    public void requestData(String userId) {
        // The success payload is ignored: observers learn only that the request ended, through
        // onFinish, while onFail just logs.
        SocialApi.Companion.getInstanceLazy().fetchTypeConfig(userId, new ResponseCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.showLog("onSubscribe");
            }

            @Override
            public void onSuccess(String data, Object obj) {
            }

            @Override
            public void onFail(int code, String errorMsg) {
                LogUtil.showLog("onFail");
            }

            @Override
            public void onFinish() {
                LogUtil.showLog("onFinish");
                finishTime.postValue(System.currentTimeMillis());
            }

            @Override
            public void onNext(Object plugins) {
                LogUtil.showLog("onNext");
            }
        });
    }

    public void uploadSpeechSound(String id, String audioUrl, String filename, String audioFileName, String duration, String url, String audioSize, String audioFileUrl) {
        // Arguments go in adaptionSpeechSound's order, which differs from this method's parameter
        // order (url second, audioUrl third, audioSize fourth), followed by the fixed type
        // "SpeechSound"; keep positions aligned when changing either signature.
        getHttp().adaptionSpeechSound(id, url, audioUrl, audioSize, filename, audioFileUrl, duration, audioFileName, "SpeechSound")
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        LogUtil.showLog(baseBean.getCode() + "", baseBean.getMsg());
                        // A non-200 code is shown to the user but still posted to submitCode, so
                        // observers must check the value rather than treat any emission as
                        // success.
                        if(baseBean.getCode()!=200){
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                        submitCode.postValue(baseBean.getCode());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        LogUtil.showLog(message);
                    }
                });
    }
}
