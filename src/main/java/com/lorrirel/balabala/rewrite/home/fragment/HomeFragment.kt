/*
 * Shows the home screen: an auto-rotating horizontal strip of user images, top and bottom banners,
 * and a row of tabs over a pager of user-list pages. initData asks HomeViewModel for images and
 * banners, and the LiveData observers set up in initObserve push the results into the adapters.
 * The hidden flag is written by onPause, onResume and onHiddenChanged and read by the rotation
 * loop started in initView. EventBus event 3355 plays an SVGA gift animation and may then open a
 * chat. homeUserImageAdapter is lateinit and assigned in initView, so the user-image observer and
 * the item decoration need initView to have run first.
 */
package com.lorrirel.balabala.rewrite.home.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.bean.BannerImageBean
import com.lorrirel.balabala.bean.HomeBannerBean
import com.lorrirel.balabala.rewrite.home.adapter.HomeBannerAdapter
import com.lorrirel.balabala.rewrite.home.adapter.HomeBannerBottomAdapter
import com.lorrirel.balabala.rewrite.home.adapter.HomeUserImageAdapter
import com.lorrirel.balabala.rewrite.home.adapter.HomeViewPagerAdapter
import com.lorrirel.balabala.rewrite.mine.PurseActivity
import com.lorrirel.balabala.rewrite.mine.WebViewActivity
import com.lorrirel.balabala.rewrite.viewmodel.HomeViewModel
import com.lorrirel.balabala.ui.home.RankingActivity
import com.lorrirel.balabala.ui.my.InviteActivity
import com.lorrirel.balabala.ui.my.MyTaskActivity
import com.lorrirel.balabala.ui.my.shop.PropShopActivity
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity
import com.lorrirel.balabala.view.SmallPagerTitleView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityConverter
import unnamed.DensityUtils
import unnamed.EventMessage
import unnamed.FadeItemAnimator
import unnamed.HomeFragmentBinding
import unnamed.ViewPagerBinder
import java.net.URL

class HomeFragment : BaseFragment<HomeFragmentBinding, HomeViewModel>(), View.OnClickListener {
    /**
     * True while the fragment is paused or hidden; while it is set, the rotation loop in initView
     * skips moving items.
     */
    private var hidden: Boolean = false
    private var homeBannerAdapter: HomeBannerAdapter? = null
    private var homeBannerBottomAdapter: HomeBannerBottomAdapter? = null
    private lateinit var homeUserImageAdapter: HomeUserImageAdapter
    /**
     * titles and fragmentsValues are parallel arrays: the tab titled titles[i] shows the page
     * built from fragmentsValues[i].
     */
    private lateinit var titles: Array<String>
    private lateinit var fragmentsValues: Array<Int>

    override fun bindLayout(): Int = R.layout.fragment_home
    override fun initBundle(bundle: Bundle?) {}

    override fun useEventBus(): Boolean = true

    /**
     * One handler serves the four buttons registered in initView and bottomBannerClick, which
     * initBanner registers; bottomBannerClick hides the whole bottom banner layout rather than
     * opening anything.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 排行榜
            R.id.rankingButton -> RankingActivity.start(mContext)
            // 道具商店
            R.id.propButton -> PropShopActivity.start(mContext)
            // 任务列表
            R.id.taskButton -> MyTaskActivity.start(activity)
            // 用户榜单
            R.id.userListButton -> ToastUtils.showShort("该功能暂未开放")
            // 底部公告
            R.id.bottomBannerClick-> mBinding.bottomBannerLayout.visibility = View.GONE
        }
    }

    private fun bannerIntent(data: BannerImageBean) {
        when (data.link) {
            "action://index" -> {
            }

            "action://dynamic" -> EventBus.getDefault().post(EventMessage(4002))
            "action://postDynamic" -> ReleaseMomentActivity.start(mContext)
            "action://prop" -> PropShopActivity.start(mContext)
            "action://invite" -> InviteActivity.start(mContext)
            "action://my" -> EventBus.getDefault().post(EventMessage(4005))
            "action://recharge" -> PurseActivity.newInstance(mContext)
            else -> {
                WebViewActivity.actionStart(mContext, data.link)
            }
        }
    }

    /**
     * Runs on each homeBannerLiveData value. Each banner is set up only when its list is non-null
     * and non-empty, and both banners send taps through bannerIntent after casting the item to
     * BannerImageBean.
     */
    private fun initBanner(it: HomeBannerBean.DataBean) {
        // top Banner
        if (it.hTop != null && it.hTop.size > 0) {
            mBinding.topBanner.setIndicator(RectangleIndicator(mContext))
            homeBannerAdapter = HomeBannerAdapter(mContext, it.hTop)
            mBinding.topBanner.setAdapter(homeBannerAdapter)
            mBinding.topBanner.setOnBannerListener { data, position ->
                bannerIntent(data as BannerImageBean)
            }
        }
        // bottom Banner
        if (it.hLowRight != null && it.hLowRight.size > 0) {
            mBinding.bottomBannerClick.setOnClickListener(this)
            mBinding.bottomBanner.setIndicator(mBinding.bottomIndicator, false)
            homeBannerBottomAdapter = HomeBannerBottomAdapter(mContext, it.hLowRight)
            mBinding.bottomBanner.setAdapter(homeBannerBottomAdapter)
            mBinding.bottomBanner.setOnBannerListener { data, position ->
                bannerIntent(data as BannerImageBean)
            }
            // The bottom layout becomes visible only here, so an empty hLowRight list leaves it at
            // the visibility set by the layout file.
            mBinding.bottomBannerLayout.visibility = View.VISIBLE
        }
    }

    private fun initPager() {
        val sp = SPUtils.getInstance("balabala")
        // Only the stored string "1" counts as male; any other value, or no value, gives the
        // five-tab set.
        val currentUserIsMale = sp.getString("sex") == "1"
        if (currentUserIsMale) {
            // A male user gets a sixth tab with page value 1; the first five positions use the
            // same values in both sets.
            titles = arrayOf("网红博主", "热门", "活跃", "新人", "关注", "男神")
            fragmentsValues = arrayOf(6, 5, 7, 8, 3, 1)
        } else {
            titles = arrayOf("网红博主", "热门", "活跃", "新人", "关注")
            fragmentsValues = arrayOf(6, 5, 7, 8, 3)
        }


        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val smallPagerTitleView = SmallPagerTitleView(context)
                // These padding values are raw pixels, not dp.
                smallPagerTitleView.setPadding(15, 0, 15, 0)
                smallPagerTitleView.normalColor = resources.getColor(com.hyphenate.easeui.R.color.color_999999)
                smallPagerTitleView.selectedColor = resources.getColor(com.hyphenate.easecallkit.R.color.white)
                smallPagerTitleView.text = titles[index]
                smallPagerTitleView.setOnClickListener { mBinding.viewpager.currentItem = index }
                return smallPagerTitleView
            }

            // With no indicator, only the normal and selected title colours mark the current tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null

        })
        mBinding.magicIndicator.navigator = commonNavigator
        mBinding.viewpager.adapter =
            HomeViewPagerAdapter(childFragmentManager, lifecycle, fragmentsValues)
        ViewPagerBinder.bind(mBinding.magicIndicator, mBinding.viewpager)

        // The pager opens on index 1, the "热门" tab, not the first tab.
        mBinding.viewpager.setCurrentItem(1)
    }

    /**
     * Delivered on the main thread. This subscriber is active because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        when (event.code) {
            // 开启聊天回调
            3355 -> {
                // The cast is unchecked. startChatGift reads the keys giftVideo, sex and userId
                // from this map.
                startChatGift(event.data as Map<String, Any?>)
            }
        }
    }

    /**
     * Both requests only start loading here; their results reach the UI through the observers
     * registered in initObserve.
     */
    override fun initData() {
        // 请求顶部列表
        mViewModel.getUserImages()
        // 请求首页Banner
        mViewModel.getHomeBanners()
    }

    override fun initObserve() {
        // 首页顶部列表
        mViewModel.userImagesLiveData.observe(this) { homeUserImageAdapter.setNewData(it) }
        // 首页Banner
        mViewModel.homeBannerLiveData.observe(this) { initBanner(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After the first layout pass, the pager is given the root height minus a 47dp tab strip.
        // For example, a 2000px root at density 3 gives 2000 − 141 = 1859px.
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.magicIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val tabLayoutHeight = DensityUtils.dp2px(mContext, 47f)
                    mBinding.viewpager.layoutParams.height = mBinding.root.height - tabLayoutHeight
                }
            })

        // Ties both banners to the fragment's lifecycle.
        mBinding.topBanner.addBannerLifecycleObserver(this)
        mBinding.bottomBanner.addBannerLifecycleObserver(this)
        mBinding.userListButton.setOnClickListener(this)
        mBinding.rankingButton.setOnClickListener(this)
        mBinding.propButton.setOnClickListener(this)
        mBinding.taskButton.setOnClickListener(this)
        homeUserImageAdapter = HomeUserImageAdapter(null, mContext)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        mBinding.userImageList.layoutManager = layoutManager

        // Every item except the last gets a −8dp right offset, so neighbouring images overlap by
        // 8dp. An empty list returns before any position is read.
        mBinding.userImageList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (homeUserImageAdapter.data.size == 0) {
                    return
                }
                val pos = parent.getChildPosition(view)
                if (pos == homeUserImageAdapter.data.size - 1) { //最后一项不偏移
                } else {
                    outRect.right = DensityConverter.dp2px(mContext, -8f)
                }
            }
        })


        // Tapping any image does the same as tapping userListButton, which currently only shows a
        // toast.
        homeUserImageAdapter.setOnItemClickListener { _, _, _ ->
            mBinding.userListButton.callOnClick()
        }
        mBinding.userImageList.adapter = homeUserImageAdapter
        // 动画
        val fadeItemAnimator = FadeItemAnimator()
        // The 500ms add duration controls how the item re-inserted at the front animates in.
        fadeItemAnimator.addDuration = 500L
        mBinding.userImageList.itemAnimator = fadeItemAnimator

        // Every 3 s while not hidden, the last image moves to the front, so [A,B,C] becomes
        // [C,A,B]. A single item is removed and re-added unchanged. delay runs even while hidden,
        // so rotation resumes at the next tick. lifecycleScope cancels the loop when the fragment
        // is destroyed.
        lifecycleScope.launch {
            while (true) {
                if (!hidden) {
                    if (homeUserImageAdapter.data.size > 0) {
                        val last =
                            homeUserImageAdapter.getItem(homeUserImageAdapter.itemCount - 1)
                        // The item is read and removed before re-adding, so both indexes refer to
                        // the same original last item.
                        homeUserImageAdapter.remove(homeUserImageAdapter.itemCount - 1)
                        if (last != null) {
                            homeUserImageAdapter.addData(0, last)
                        }
                    }
                }

                delay(3000)
            }
        }

        // The pager is built last, after the strip and buttons are wired.
        initPager()
    }

    /**
     * Shows giftView and decodes the SVGA animation from the giftVideo URL. Whether playback
     * finishes or decoding fails, giftView is hidden and, when sex equals the Int 1, a chat with
     * userId opens. A String "1" does not match this Any comparison.
     */
    private fun startChatGift(accostMap: Map<String, Any?>) {
        mBinding.giftView.visibility = View.VISIBLE
        val parser = SVGAParser.shareParser()
        // A missing or non-String giftVideo makes the cast throw, and a malformed string makes URL
        // throw, before the error callback can run.
        parser.decodeFromURL(URL(accostMap["giftVideo"] as String), object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                val chatAnim = SVGADrawable(svgaVideoEntity)
                chatAnim.scaleType = ImageView.ScaleType.CENTER_CROP
                mBinding.giftView.setImageDrawable(chatAnim)
                mBinding.giftView.startAnimation()
                mBinding.giftView.setCallback(object : SVGACallback {
                    fun onPause() {}
                    override fun onFinished() {
                        // Clearing the drawable releases the finished animation before the view is
                        // hidden.
                        chatAnim.clear()
                        mBinding.giftView.visibility = View.GONE
                        if (accostMap["sex"] == 1) {
                            ChatActivity.startChat(
                                mContext,
                                accostMap["userId"] as String,
                                1
                            )
                        }
                    }

                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })
            }

            override fun onError() {
                mBinding.giftView.visibility = View.GONE
                if (accostMap["sex"] == 1) {
                    ChatActivity.startChat(
                        mContext,
                        accostMap["userId"] as String,
                        1
                    )
                }
            }
        })
    }

    /**
     * Pausing stops rotation; onResume clears the flag again.
     */
    override fun onPause() {
        super.onPause()
        hidden = true
    }

    /**
     * Covers hide/show fragment transactions, which do not pause the fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
    }


    override fun onResume() {
        super.onResume()
        hidden = false

    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        //当前无数据
        if (mBinding.viewpager.childCount == 0) {
            return
        }
        // The page fragment is found by the tag "f" plus the current index, the tag
        // FragmentStateAdapter gives pages whose item id equals their position.
        val currentItem = mBinding.viewpager.currentItem
        // If no fragment has that tag, or it is not a HomeUserListFragment, this cast throws.
        val fragmentByTag =
            childFragmentManager.findFragmentByTag("f$currentItem") as HomeUserListFragment
        fragmentByTag.scrollToTop()
    }
}
