/*
 * Bottom sheet describing one purchasable prop, with a quantity stepper and a buy flow. onCreate
 * first binds views and click handlers in initViews, then initData fills in the prop fields, so
 * initData depends on the views initViews found. initData also asks SocialApi for data that onNext
 * parses as a wallet to show the coin balance. The quantity lives only as the text of countView:
 * plus and minus read it, change it, and write it back to both countView and durationView. Buying
 * opens a PropBuyConfirmDialog whose confirm step closes this sheet and passes the prop id and
 * quantity to the ChatViewModel.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrirel.balabala.core.bean.WalletResponse;
import com.lorrirel.balabala.rewrite.mine.PurseActivity;

import unnamed.ApiCallback;
import io.reactivex.disposables.Disposable;
import unnamed.ChatViewModel;
import unnamed.ImageLoader;
import unnamed.JsonUtils2;
import unnamed.PropPageResponse;
import unnamed.SocialApi;

public class PropInfoDialog extends BottomPopupView {

    public PropPageResponse.PropItem prop;

    public ImageView iconView;
    public SVGAImageView svgaView;
    public TextView nameView;
    public TextView contentView;
    public TextView durationView;
    public TextView priceView;
    public TextView balanceView;
    public TextView countView;
    public TextView plusView;
    public TextView minusView;

    /**
     * Receives the purchase request once the user confirms in the nested dialog.
     */
    public ChatViewModel callback;

    public PropInfoDialog(Context context, PropPageResponse.PropItem prop, ChatViewModel callback) {
        super(context);
        this.prop = prop;
        this.callback = callback;
    }

    private void onBuyConfirmed(View view) {
        dismiss();
        // Parses the quantity from countView at confirm time, so the value sent is what the
        // stepper shows at that moment.
        callback.loadFirstPage(prop.getId(), Integer.parseInt(countView.getText().toString()));
    }

    private void onBuyClick(View view) {
        PropBuyConfirmDialog dialog = new PropBuyConfirmDialog(getContext(), this::onBuyConfirmed);
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    private void onWalletClick(View view) {
        // Opens the wallet screen without closing this sheet.
        PurseActivity.Companion.newInstance(getContext());
    }

    private void onPlusClick(View view) {
        int count = Integer.parseInt(countView.getText().toString());
        count++;
        // For example, a count of 2 becomes 3, and both the duration label and the count show 3.
        // There is no upper limit.
        durationView.setText(count + "天");
        countView.setText(String.valueOf(count));
    }

    private void onMinusClick(View view) {
        int count = Integer.parseInt(countView.getText().toString());
        // Keeps the quantity at 1 or above: at 1 the click does nothing, and at 3 it drops to 2.
        if (count <= 1) {
            return;
        }
        count--;
        durationView.setText(count + "天");
        countView.setText(String.valueOf(count));
    }

    public final void initViews() {
        iconView = findViewById(R.id.ivSingleImage);
        svgaView = findViewById(R.id.svgaView);
        nameView = findViewById(R.id.tvUserName);
        contentView = findViewById(R.id.tv_content);
        durationView = findViewById(R.id.durationView);
        priceView = findViewById(R.id.priceView);
        balanceView = findViewById(R.id.balanceView);
        countView = findViewById(R.id.giftNumText);
        plusView = findViewById(R.id.plusView);
        minusView = findViewById(R.id.minusView);
        findViewById(R.id.tvBuy).setOnClickListener(this::onBuyClick);
        findViewById(R.id.tvRecharge).setOnClickListener(this::onWalletClick);
        plusView.setOnClickListener(this::onPlusClick);
        minusView.setOnClickListener(this::onMinusClick);
    }

    public final void initData() {
        ImageLoader.getInstance().load(getContext(), prop.getImage(), iconView);
        nameView.setText(prop.getName());
        contentView.setText(prop.getContent());
        priceView.setText(prop.getPrice() + "金币");
        // Of the callbacks only onNext acts. Subscribe, success, failure and finish are left
        // empty, so on failure the balance label keeps its layout text.
        SocialApi.Companion.getInstanceLazy().fetchTopics(new ApiCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String msg, Object response) {

            }

            @Override
            public void onNext(Object data) {
                // Expects the emitted item to be a JSON string; the cast throws ClassCastException
                // for any other type.
                WalletResponse response = JsonUtils2.fromJson((String) data, WalletResponse.class);
                balanceView.setText("我的金币：" + response.getData().getCoins());
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_prop_info;
    }
}
