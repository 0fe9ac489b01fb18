/*
 * Runs a wallet screen with a back button, a link to DetailActivity and two swipeable tabs.
 * initViewPager builds a tab strip whose count comes from titles, and binds it to a view pager
 * that holds a RechargeFragment and a ProfitFragment. initData listens on the "NOTICE_WALLET_INFO"
 * bus channel and reloads whichever of those two fragments is on screen. The fragment fields are
 * lateinit and set only in initViewPager, reached from initView. A bus message handled before then
 * would hit uninitialized properties.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.hyphenate.easeui.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.mine.fragment.ProfitFragment
import com.lorrirel.balabala.rewrite.mine.fragment.RechargeFragment
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.view.SmallPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import unnamed.ActivityPurseBinding
import unnamed.FragmentTabAdapter
import unnamed.LiveDataBus

class PurseActivity : BaseActivity<ActivityPurseBinding, MineViewModel>() {

    private val titles by lazy {
        arrayOf("金额", "收益")
    }
    /**
     * Index 0 holds the recharge page and index 1 the profit page. This order has to match titles,
     * or tab labels and pages would disagree.
     */
    private val fragmentsList: ArrayList<Any> by lazy {
        arrayListOf<Any>()
    }
    private lateinit var rechargeFragment: RechargeFragment
    private lateinit var profitFragment: ProfitFragment

    override fun initData() {
        // The payload is ignored; each message only acts as a signal to refresh the visible page,
        // and the observer stops with this activity's lifecycle.
        LiveDataBus.getInstance().getChannel("NOTICE_WALLET_INFO").observe(this, {
            var currentItem: Int = mBinding.viewPager.currentItem
            // Page 0 reloads recharge and any other index reloads profit, which covers both pages
            // while there are two.
            if (currentItem == 0) {
                rechargeFragment.initData()
            }else {
                profitFragment.initData()
            }
        })
    }
    override fun initObserve() {

    }
    override fun useEventBus(): Boolean {
        return false
    }

    override fun initBundle(bundle: Bundle?) {

    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvDetail.setOnClickListener {
           startActivity(Intent(this, DetailActivity::class.java))
        }
        initViewPager()
    }

    private fun initViewPager() {
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            // One underline indicator is created for the whole strip and slides between the tabs.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.xOffset = 10F
                indicator.roundRadius = 2.5f
                indicator.lineWidth = 10F
                indicator.lineHeight = 5F
                indicator.setColors(Color.parseColor("#e7166b"))
                return indicator
            }

            // Builds the title for one index; tapping it sets the pager's current item, so both
            // taps and swipes change the page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SmallPagerTitleView(context)
                // The unselected and selected text colors come from two different library resource
                // classes, not from this app's R.
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.color_c5c5d1)
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.hyphenate.easecallkit.R.color.white)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        rechargeFragment = RechargeFragment()
        profitFragment = ProfitFragment()
        fragmentsList.add(rechargeFragment)
        fragmentsList.add(profitFragment)

        // The pager gets the activity's supportFragmentManager and the two fragments created just
        // above.
        mBinding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragmentsList)

        // Binding keeps the indicator's selection and underline in step with the pager's scrolling
        // and page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }




    override fun bindLayout(): Int {
        return com.lorrirel.balabala.R.layout.activity_purse
    }

    companion object {
        /**
         * Despite the name, this starts PurseActivity directly and returns nothing.
         */
        fun newInstance(mContext: Context) {
            mContext.startActivity(Intent(mContext, PurseActivity::class.java))
        }
    }
}
