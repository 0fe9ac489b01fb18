/*
 * Shows two ranking lists as swipeable pages under a row of tab titles with a white line beneath
 * the selected tab. initView sets up the back action and calls initViewPager. initViewPager builds
 * a CommonNavigator that draws one title per entry in titles, creates one RankingFragment per tab,
 * gives them to a FragmentTabAdapter on c, and links b and c with ViewPagerHelper so swipes and
 * title taps stay in step. Tapping the title at index i opens page i, so the pages in fragments
 * must be in the same order as titles.
 */
package com.lorrirel.balabala.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import unnamed.ActivityRankingBinding
import unnamed.FragmentTabAdapter
import unnamed.RankingFragment

class RankingActivity: BaseActivity<ActivityRankingBinding,MineViewModel>() {

    /**
     * getCount returns the size of this array, so a new label needs a matching fragment added in
     * initViewPager.
     */
    private val titles = arrayOf("财富榜", "魅力榜")
    /**
     * It is typed as Any and cast to List<Fragment> when handed to the adapter, and only
     * RankingFragment instances are added to it.
     */
    private val fragments: ArrayList<Any> = ArrayList()
    lateinit var wealthRankingFragment: RankingFragment
    lateinit var charmRankingFragment: RankingFragment

    override fun bindLayout(): Int {
        BarUtils.transparentStatusBar(this)
        return R.layout.activity_ranking
    }

    override fun initBundle(bundle: Bundle?) {

    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.a.setOnClickListener { onBackPressed() }
        initViewPager()
    }

    override fun initObserve() {

    }

    fun initViewPager() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at exactly lineWidth (60) whatever the title's
                // width. A height of 8 with a radius of 4 gives it fully rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = 60f
                indicator.lineHeight = 8f
                indicator.roundRadius = 4f
                indicator.yOffset = 0f
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(Color.WHITE)
                // Normal and selected colors are both white, so text color does not mark the
                // selected tab; only the indicator line does.
                simplePagerTitleView.setSelectedColor(Color.WHITE)
                simplePagerTitleView.setTextSize(16F)
                simplePagerTitleView.text = titles[index]
                // Each title view captures its own index, so tapping the second title moves c to
                // page 1.
                simplePagerTitleView.setOnClickListener { mBinding.c.setCurrentItem(index) }
                return simplePagerTitleView
            }
        }
        mBinding.b.navigator = commonNavigator

        // The wealth fragment is created with 1 and the charm fragment with 2, and the fields keep
        // references to both.
        wealthRankingFragment=RankingFragment.Factory.newInstance(1)
        charmRankingFragment=RankingFragment.Factory.newInstance(2)

        fragments.add(wealthRankingFragment)
        fragments.add(charmRankingFragment)
        mBinding.c.adapter = FragmentTabAdapter(
            supportFragmentManager,
            fragments as List<Fragment>
        )
        // It is called after b has its navigator and c has its adapter, and it forwards c's scroll
        // and selection events to b so the indicator follows swipes.
        ViewPagerHelper.bind(mBinding.b, mBinding.c)
    }
    companion object {
        /**
         * It starts the screen with a plain Intent that has no extras, which is why initBundle has
         * nothing to read.
         */
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, RankingActivity::class.java))
        }
    }
}
