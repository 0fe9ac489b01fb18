/*
 * Shows two visitor lists, each a VisitorFragment, as pages under a tab row whose two titles share
 * its width. initView sets the back action and calls initViewPager, which puts the CommonNavigator
 * on b. initObserve separately creates the fragments for indexes 0 and 1, gives them to a
 * FragmentTabAdapter on c, and binds b to c with ViewPagerHelper. The tabs and pages are therefore
 * set up in two different callbacks, and the order of titles must match the order of fragments.
 */
package com.lorrirel.balabala.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.hyphenate.easeui.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.view.SmallPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import unnamed.ActivityMyVisitorBinding
import unnamed.FragmentTabAdapter
import unnamed.VisitorFragment

class MyVisitorActivity : BaseActivity<ActivityMyVisitorBinding, MineViewModel>()  {

    private val titles = arrayOf("谁看过我", "我看过谁")
    /**
     * initObserve adds to this list without clearing it, so it holds exactly two fragments only
     * when that method runs once.
     */
    private val fragments: ArrayList<Any> = ArrayList()
    override fun bindLayout(): Int {
        return com.lorrirel.balabala.R.layout.activity_my_visitor
    }

    override fun initBundle(bundle: Bundle?) {

    }

    override fun initData() {

    }

    override fun initObserve() {
        // The fragment created with 0 sits under the first title, and the one created with 1 sits
        // under the second.
        fragments.add(VisitorFragment.factory.newInstance(0))
        fragments.add(VisitorFragment.factory.newInstance(1))
        mBinding.c.adapter = FragmentTabAdapter(
            supportFragmentManager,
            fragments as List<Fragment>
        )
        ViewPagerHelper.bind(mBinding.b, mBinding.c)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.a.setOnClickListener { onBackPressed() }
        initViewPager()
    }

    fun initViewPager() {
        val navigator = CommonNavigator(mContext)
        // Adjust mode spreads the two titles evenly across the navigator's width instead of sizing
        // each to its text.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The line is drawn exactly 32 wide and 6 high, and a radius of 3 gives it fully
                // rounded ends.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = 32f
                linePagerIndicator.lineHeight = 6f
                linePagerIndicator.roundRadius = 3f
                linePagerIndicator.setColors(resources.getColor(com.lorrirel.balabala.R.color.color_6046f2))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SmallPagerTitleView(context)
                // The normal color comes from the easeui R class and the selected white from the
                // easecallkit R class, so both resource sets must be present.
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.color_999999))
                simplePagerTitleView.setSelectedColor(resources.getColor(com.hyphenate.easecallkit.R.color.white))
                simplePagerTitleView.text = titles[index]
                // 16-6f evaluates to 10f, so the titles use a text size of 10.
                simplePagerTitleView.textSize= 16-6f
                // Fake bold thickens the text stroke through the Paint without switching to a bold
                // typeface.
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.setOnClickListener {
                    // Tapping the title at index i sets page i as the current item of c.
                    mBinding.c.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        mBinding.b.navigator = navigator
    }

    companion object {

        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, MyVisitorActivity::class.java))
        }

    }
}
