/*
 * Sends server requests through ApiClient and republishes successful replies as LiveData. Each
 * public method passes an HttpCallback whose onSuccess parses the reply text with JsonUtils2 into
 * a response class. When getCode() is 200 it posts that object; otherwise it shows getMsg() in a
 * short toast and posts nothing. Some methods share a field: loadList and loadSubList both post to
 * listLiveData, and loadDetail and deleteItem both post to deleteLiveData, so an observer of a
 * shared field cannot tell which call produced a value.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class ChatViewModel extends AndroidViewModel {
    /**
     * Each field holds only the latest successful reply of its response type; a failed call
     * changes none of them.
     */
    public MutableLiveData<PageResponse> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<PropPageResponse> listLiveData = new MutableLiveData<>();
    public MutableLiveData<RoomPageResponse> pageLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> addLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updateLiveData = new MutableLiveData<>();

    public ChatViewModel(Application application) {
        super(application);
    }

    /**
     * Calls buyProp with id and price and, on code 200, posts the BaseResponse to addLiveData.
     */
    public void loadFirstPage(int id, int price) {
        ApiClient.getInstance().buyProp(id, price, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                // The reply text is parsed before the code check, so the 200 test reads the code
                // field of the parsed body.
                BaseResponse baseResponse = JsonUtils2.fromJson(textME, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    // postValue hands the value to the main thread, so it may be called from a
                    // background callback; if several posts arrive before the main thread runs,
                    // observers see only the last.
                    addLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
            }
        );
    }


    /**
     * Calls queryGiftById and posts a code-200 reply to deleteLiveData, the same field deleteItem
     * uses.
     */
    public void loadDetail(int id) {
        ApiClient.getInstance().queryGiftById(id, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                BaseResponse baseResponse = JsonUtils2.fromJson(textME, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    deleteLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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


    /**
     * Passes page and pageSize to queryCircle and parses the reply as a PropPageResponse for
     * listLiveData.
     */
    public void loadList(int page, int pageSize) {
        ApiClient.getInstance().queryCircle(page, pageSize, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                PropPageResponse baseResponse = JsonUtils2.fromJson(textME, PropPageResponse.class);
                if (baseResponse.getCode() == 200) {
                    listLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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



    /**
     * Only the page number goes to queryRoom; the reply is parsed as a RoomPageResponse and posted
     * to pageLiveData.
     */
    public void loadPage(int page) {
        ApiClient.getInstance().queryRoom(page, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                RoomPageResponse baseResponse = JsonUtils2.fromJson(textME, RoomPageResponse.class);
                if (baseResponse.getCode() == 200) {
                    pageLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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


    /**
     * Calls queryLikes for id with paging; a success replaces whatever loadList last posted in
     * listLiveData.
     */
    public void loadSubList(int id, int page, int pageSize) {
        ApiClient.getInstance().queryLikes(id, page, pageSize, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                PropPageResponse baseResponse = JsonUtils2.fromJson(textME, PropPageResponse.class);
                if (baseResponse.getCode() == 200) {
                    listLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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


    /**
     * queryWallet takes no arguments; a code-200 PageResponse goes to detailLiveData.
     */
    public void loadAll() {
        ApiClient.getInstance().queryWallet(new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                PageResponse baseResponse = JsonUtils2.fromJson(textME, PageResponse.class);
                if (baseResponse.getCode() == 200) {
                    detailLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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


    /**
     * Passes id to queryPostList and posts a code-200 BaseResponse to deleteLiveData.
     */
    public void deleteItem(int id) {
        ApiClient.getInstance().queryPostList(id, new HttpCallback<String>() {
            @Override
            public void onSuccess(String textME, String description) {
                BaseResponse baseResponse = JsonUtils2.fromJson(textME, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    deleteLiveData.postValue(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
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
