/*
 * Shows five record lists (calls, gifts, recharges, withdrawals, earnings) as pages of a ViewPager
 * under a MagicIndicator tab strip. tabs holds the titles and fragmentsList holds one
 * RechargeDetailFragment per tab. Both lists use the same index, so tab i shows the fragment built
 * with i + 1. A click on a title moves the pager, and ViewPagerHelper.bind makes the strip follow
 * swipes, so the two stay in step either way.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.mine.fragment.RechargeDetailFragment
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.view.SmallPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.DetailBinding
import unnamed.FragmentTabAdapter

class DetailActivity : BaseActivity<DetailBinding, MineViewModel>() {
    /**
     * This order must match the order of fragmentsList. getCount uses tabs.size, so a title added
     * here without a matching fragment below would have no page.
     */
    private val tabs = arrayOf("通话", "礼物", "充值", "提现", "收益")
    private val fragmentsList = ArrayList<Any>()

    override fun bindLayout(): Int {
        return R.layout.activity_detail
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.b.setOnClickListener {
            onBackPressed()
        }
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode makes the titles share the strip's width equally rather than scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(1)
                indicator.setXOffset(10f)
                indicator.setRoundRadius(2.5f)
                indicator.setLineWidth(10f)
                indicator.setLineHeight(5f)
                indicator.setColors(Color.parseColor("#e7166b"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SmallPagerTitleView(context)
                // Titles are drawn grey while unselected and white while selected.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#c5c5d1"))
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"))
                colorTransitionPagerTitleView.setText(tabs[index])
                colorTransitionPagerTitleView.setTextSize(14f)
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true)
                // index is the adapter position, so the click selects the pager page at that same
                // position.
                colorTransitionPagerTitleView.setOnClickListener(View.OnClickListener { view -> mBinding.e.setCurrentItem(index) })
                return colorTransitionPagerTitleView
            }
        })
        mBinding.c.setNavigator(commonNavigator)
        // Arguments 1 to 5 follow tab order: tab 0 gets 1 and tab 4 gets 5.
        fragmentsList.add(RechargeDetailFragment.newInstance(1))
        fragmentsList.add(RechargeDetailFragment.newInstance(2))
        fragmentsList.add(RechargeDetailFragment.newInstance(3))
        fragmentsList.add(RechargeDetailFragment.newInstance(4))
        fragmentsList.add(RechargeDetailFragment.newInstance(5))
        mBinding.e.setAdapter(FragmentTabAdapter(supportFragmentManager, fragmentsList))
        // Binding after both the navigator and the pager adapter are set lets the indicator track
        // page scrolls and selections.
        ViewPagerHelper.bind(mBinding.c, mBinding.e)
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
