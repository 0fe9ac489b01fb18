/*
 * Lets an anchor pick a chat price from 10 to 200 in steps of 10 and save it through
 * MineViewModel. currentPrice is the shared state: the loaded price sets it, every picker change
 * sets it, and the save on view k reads it. Views a and f only show and hide view b.
 */
package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.blankj.utilcode.util.ToastUtils
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import unnamed.AnchorSettingBinding

class AnchorSettingActivity : BaseActivity<AnchorSettingBinding, MineViewModel>() {
    /**
     * Holds 0 until a price is loaded or picked, so a save before either sends 0.
     */
    var currentPrice = 0

    override fun bindLayout(): Int {
        return R.layout.activity_anchor_setting
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNumberPicker()

        mBinding.a.setOnClickListener {
            mBinding.b.setVisibility(View.VISIBLE)
        }
        mBinding.f.setOnClickListener {
            mBinding.b.setVisibility(View.GONE)
        }
        mBinding.k.setOnClickListener {
            mBinding.b.setVisibility(View.GONE)
            mViewModel.updateAnchorUser(currentPrice)
        }


    }

    override fun initData() {
        mViewModel.getAnchorChatPrice()
    }

    override fun initObserve() {
        mViewModel.anchorUserCodeLiveData.observe(this) {
            if (it != null && it == 200) {
                // Only a 200 reply syncs the views to the price just sent; a null or other reply
                // changes nothing and shows no toast.
                mBinding.d.setValue(currentPrice / 10)
                mBinding.j.setText(currentPrice.toString())
                ToastUtils.showShort("修改成功", *arrayOfNulls<Any>(0))
            }
        }
        mViewModel.anchorRulesPriceLiveData.observe(this) {
            // Integer division picks the picker step: 50 gives value 5, shown as "50", while 35
            // gives value 3, shown as "30", though j and currentPrice keep 35.
            val integer = it.toInt()
            mBinding.d.setValue(integer / 10)
            mBinding.j.setText("$integer")
            currentPrice = integer
        }
    }

    private fun initNumberPicker() {
        val displayedData = arrayOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100", "110", "120", "130", "140", "150", "160", "170", "180", "190", "200")
        mBinding.d.setDisplayedValues(displayedData)
        // Values run 1..20, so value v displays displayedData[v - 1]: value 1 shows "10" and value
        // 20 shows "200".
        mBinding.d.setMinValue(1)
        mBinding.d.setMaxValue(displayedData.size)
        mBinding.d.setValue(1)
        // Picker index n stands for a price of n * 10
        mBinding.d.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            currentPrice = newVal * 10
        })
    }
}
