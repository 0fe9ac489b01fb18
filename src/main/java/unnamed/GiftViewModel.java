/*
 * Each loader sends one request and posts the parsed body to a LiveData the gift sheet observes:
 * tabs for classes, gifts for a class's gifts or the backpack, and wallet for the balance. request
 * subscribes through RxHelper with a callback built by call, which runs the given Done on success
 * and shows the message as a toast on failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.bean.GiftListBean;
import com.lorrirel.balabala.core.bean.WalletResponse;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** The gift sheet's data: gift classes, the gifts of a class or of the backpack, the wallet, and sending. */
public class GiftViewModel extends ViewModel {
    public final MutableLiveData<GiftTabsResponse> tabs = new MutableLiveData<>();
    public final MutableLiveData<GiftListBean> gifts = new MutableLiveData<>();
    /** The coins a sent gift cost. */
    public final MutableLiveData<Double> payment = new MutableLiveData<>();
    public final MutableLiveData<WalletResponse> wallet = new MutableLiveData<>();

    public void getUserWalletInfo() {
        // Goes through SocialApi's fetchTopics instead of request, but uses the same callback and
        // parses the body as WalletResponse.
        SocialApi.Companion.getInstanceLazy().fetchTopics(call(body -> wallet.setValue(JsonUtils2.fromJson(body, WalletResponse.class))));
    }

    public void loadTabs(int sceneType) {
        request(HttpManager.instance.api().getGiftClass(sceneType), body -> tabs.setValue(JsonUtils2.fromJson(body, GiftTabsResponse.class)));
    }

    public void loadGiftsByTab(int classId, int sceneType) {
        request(HttpManager.instance.api().getGifts(classId, sceneType), this::showGifts);
    }

    /** The backpack: gifts the user owns. */
    public void loadAllGifts(int sceneType) {
        request(HttpManager.instance.api().getGiftPackages(sceneType), this::showGifts);
    }

    /** A refusal (too few coins) shows the backend's message. */
    public void submitGift(Map<String, Object> params, double amount) {
        request(HttpManager.instance.api().sendGifts(params), body -> {
            // Posted only after the send succeeds; on failure neither payment nor the bus channel
            // gets a value.
            payment.setValue(amount);
            // Listeners on the "NOTICE_WALLET_INFO" channel receive the amount spent.
            LiveDataBus.get().with("NOTICE_WALLET_INFO").setValue(amount);
        });
    }

    private void showGifts(String body) {
        gifts.setValue(JsonUtils2.fromJson(body, GiftListBean.class));
    }

    private static void request(Observable<String> request, Done done) {
        RxHelper.observe(request, String.class).subscribe(call(done));
    }

    interface Done {
        void on(String body);
    }

    /**
     * Only onSuccess and onFail act: the Disposable is not kept, the success msg is not used, and
     * onFinish does nothing.
     */
    private static ResponseCallback<String> call(Done done) {
        return new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String body, Object msg) {
                done.on(body);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
