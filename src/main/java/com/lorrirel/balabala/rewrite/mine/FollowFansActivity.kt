/*
 * Shows the follow and fan lists as two pages of a ViewPager under a MagicIndicator tab strip,
 * opening on the page the caller chose. newIntent puts a type into the extras and initBundle reads
 * it back. initView builds the strip and the pager, then initData selects page type. A click on a
 * title moves the pager, and ViewPagerHelper.bind makes the strip follow swipes.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.view.ViewPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.DensityUtils
import unnamed.FragmentTabAdapter
import unnamed.MomentsLayoutBinding

class FollowFansActivity : BaseActivity<MomentsLayoutBinding, MineViewModel>() {
    /**
     * Both fragments are lateinit and assigned only in initViewPager, so reading them before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var followFragment: FollowFansFragment
    private lateinit var fansFragment: FollowFansFragment
    private val titles = arrayOf("关注", "粉丝")
    private val fragmentsList = ArrayList<Any>()
    /**
     * Page to open on: 0 for follows and 1 for fans, matching the order of titles and
     * fragmentsList.
     */
    private var type = 0
    override fun bindLayout(): Int {
        return R.layout.activity_follow_fans
    }

    override fun initBundle(bundle: Bundle) {
        // getInt returns 0 when the key is missing, so a start without newIntent opens the follows
        // page.
        type = bundle.getInt("type")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.image.setOnClickListener {
            onBackPressed()
        }
        initViewPager()
    }

    override fun initData() {
        // This needs the adapter that initViewPager sets. ViewPager clamps out-of-range positions,
        // so a type of 5 would land on the fans page.
        mBinding.viewPager.setCurrentItem(type)
    }

    override fun initObserve() {
    }

    private fun initViewPager() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineWidth(40f)
                indicator.setLineHeight(10f)
                indicator.setRoundRadius(6f)
                indicator.setYOffset(0f)
                indicator.setColors(Color.parseColor("#E7166B"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorFlipPagerTitleView = ViewPagerTitleView(context)
                colorFlipPagerTitleView.setText(titles[index])
                // Both sides get 30 dp, converted to pixels for the context by
                // DensityUtils.dpToPx, which widens each title.
                colorFlipPagerTitleView.setPadding(DensityUtils.dpToPx(context, 30f), 0, DensityUtils.dpToPx(context, 30f), 0)
                colorFlipPagerTitleView.setOnClickListener(View.OnClickListener {
                    mBinding.viewPager.setCurrentItem(index)
                })
                return colorFlipPagerTitleView
            }
        })
        mBinding.indicator.setNavigator(commonNavigator)
        // The arguments "0" and "1" line up with pager positions 0 and 1 and with titles, so
        // follows come first and fans second.
        followFragment = FollowFansFragment.newInstance("0")
        fansFragment = FollowFansFragment.newInstance("1")
        fragmentsList.add(followFragment)
        fragmentsList.add(fansFragment)
        mBinding.viewPager.setAdapter(FragmentTabAdapter(supportFragmentManager, fragmentsList))
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
    }

    companion object {
        /**
         * Starts the activity itself and returns nothing, so callers never get the Intent.
         */
        fun newIntent(mContext: Context, type: Int) {
            val intent = Intent(mContext, FollowFansActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", type)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
