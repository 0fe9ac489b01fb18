/*
 * Shows a guard-details screen with two tabs, "我的守护" and "我守护的人". Each tab is a GuardListFragment
 * held in a ViewPager that GuardPageAdapter feeds. A MagicIndicator CommonNavigator draws the tab
 * titles, and ViewPagerHelper binds it to the pager so a swipe moves the indicator. A title tap
 * moves the pager. All setup happens in initView, and other activities start this one through
 * newInstance.
 */
package com.lorrirel.balabala.rewrite.mine.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.space.adapter.GuardPageAdapter
import com.lorrirel.balabala.rewrite.space.fragment.GuardListFragment
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.MyGuardActivityBinding

class MyGuardActivity : BaseActivity<MyGuardActivityBinding, SpaceViewModel>(),
    View.OnClickListener {


    private var mInflater: LayoutInflater? = null
    private var mAdapter: GuardPageAdapter? = null
    /**
     * Index order must match fragmentsList, since titles[index] labels the page at the same index.
     */
    private val titles = arrayOf("我的守护", "我守护的人")
    /**
     * Filled in initView with the two list fragments in title order, then handed to
     * GuardPageAdapter.
     */
    private val fragmentsList: ArrayList<Any> = ArrayList()
    private lateinit var myGuardListFragment: GuardListFragment
    private lateinit var guardListFragment: GuardListFragment

    override fun bindLayout(): Int {
        return R.layout.activity_myguard
    }

    override fun initData() {
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initObserve() {
    }


    /**
     * Builds one tab title. Its color changes from #BEBEDC to #FFFFFF as the page is selected, and
     * tapping it sets the pager to the same index.
     */
    fun getIndicatorTitleView(
        context: Context?,
        titles: Array<String>,
        index: Int
    ): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.normalColor = Color.parseColor("#BEBEDC")
        titleView.selectedColor = Color.parseColor("#FFFFFF")
        titleView.text = titles[index]
        titleView.setTextSize(16f)
        titleView.paint.isFakeBoldText = false
        titleView.setOnClickListener { mBinding.viewPager.currentItem = index }
        return titleView
    }

    override fun initView(savedInstanceState: Bundle?) {

        mInflater = LayoutInflater.from(mContext)
        mBinding.titleBar.setTitle("守护详情")
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode makes the two titles share the indicator's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                return getIndicatorTitleView(context, titles, index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A LinePagerIndicator with its default styling.
                val indicator = LinePagerIndicator(context)
                return indicator
            }
        }
        // The first tab ("我的守护") gets argument 1 and the second gets 0. Swapping these without
        // swapping titles would mislabel the pages.
        myGuardListFragment = GuardListFragment.newInstance(1)
        guardListFragment = GuardListFragment.newInstance(0)
        fragmentsList.add(myGuardListFragment)
        fragmentsList.add(guardListFragment)
        mBinding.magicIndicator.navigator = commonNavigator
        mAdapter = GuardPageAdapter(supportFragmentManager, fragmentsList)
        mBinding.viewPager.adapter = mAdapter
        // Must run after both the navigator and the pager adapter are set, so the indicator can
        // follow page scrolls and selections.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    override fun onClick(v: View) {
        // Only iv_back is handled. It closes this screen, and other ids are ignored.
        when(v.id){
           R.id.iv_back->
                finish()
        }
    }

    companion object {
        /**
         * Starts the activity from the given context and returns nothing.
         */
        fun newInstance(mContext: Context) {
            val intent = Intent(mContext, MyGuardActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
