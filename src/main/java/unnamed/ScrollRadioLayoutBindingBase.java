/*
 * Holds the views of a recharge layout: a banner, a payment-type radio group with two radio
 * buttons, the recharge option list, and text views for balance, tips and the recharge action. A
 * subclass hands these views to the constructor. The constructor passes the binding component,
 * root and localFieldCount to ViewDataBinding and stores each view as given in a public final
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollRadioLayoutBindingBase extends ViewDataBinding {
    public final ImageView ivBanner;
    public final RadioButton rbAlipay;
    public final RadioButton rbWechat;
    public final RadioGroup rgPayType;
    public final RecyclerView rvRecharge;
    public final TextView tvBalance;
    public final TextView tvPayTips;
    public final TextView tvRecharge;

    protected ScrollRadioLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivBanner, RadioButton rbAlipay, RadioButton rbWechat, RadioGroup rgPayType, RecyclerView rvRecharge, TextView tvBalance, TextView tvPayTips, TextView tvRecharge) {
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rgPayType = rgPayType;
        this.rvRecharge = rvRecharge;
        this.tvBalance = tvBalance;
        this.tvPayTips = tvPayTips;
        this.tvRecharge = tvRecharge;
    }
}
