/*
 * Shows a ranking screen: the top three entries go in fixed header views and the rest go in a
 * RecyclerView list. The list type comes from the fragment arguments, and the period (day, week or
 * month) comes from a radio group. Every load goes through mViewModel.fetchRanking(type, page),
 * and results observed on rankingList arrive in bindRankings, which splits off the top three.
 * initView and initData both read type, so they depend on initBundle having set it. When the
 * stored sex is "0" and type is 1, taps on any entry do nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.bean.RankingListBean
import com.lorrirel.balabala.rewrite.space.MySpaceActivity
import com.lorrirel.balabala.ui.home.module.RankingViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 排行
 */
class RankingFragment : BaseFragment<FragmentRankingBinding, RankingViewModel>(), View.OnClickListener,
        OnRefreshListener {

  //类型
  private var type = 0
  //日榜,周榜,月榜
  private var page = 1

  /**
   * Only initData assigns this, and the click handlers read it, so a tap before initData has run
   * would throw UninitializedPropertyAccessException.
   */
  private lateinit var sex: String
  /**
   * These are the current top three entries and are reset on every bind. A null slot shows a
   * placeholder, and taps on it do nothing.
   */
  private var first: RankingListBean.DataBean? = null
  private var second: RankingListBean.DataBean? = null
  private var third: RankingListBean.DataBean? = null
  private lateinit var rankingAdapter: RankingAdapter


  /**
   * Stores type in the arguments under the key "type", which initBundle reads back.
   */
  companion object Factory {
    @JvmStatic fun newInstance(type: Int) = RankingFragment().apply {
      this.arguments = Bundle().apply {
        putInt("type", type)
      }
    }
  }

  override fun bindLayout() = R.layout.fragment_ranking

  override fun initBundle(bundle: Bundle?) {
    // The !! throws if no arguments bundle was set, and a missing key reads as 0.
    type = bundle?.getInt("type")!!
  }

  override fun initData() {
    val sp = SPUtils.getInstance("balabala")
    sex = sp.getString("sex")
    // The first load always uses page 1, the day list, which matches the field's initial value.
    mViewModel.fetchRanking(type, page)
  }

  override fun initObserve() {
    mViewModel.rankingList.observe(this) {
      bindRankings(it)
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun initView(savedInstanceState: Bundle?) {
    //点击事件
    mBinding.civHead.setOnClickListener(this)
    mBinding.civHead2.setOnClickListener(this)
    mBinding.civHead3.setOnClickListener(this)
    mBinding.tvNicknameFirst.setOnClickListener(this)
    mBinding.tvNicknameSecond.setOnClickListener(this)
    mBinding.tvNicknameThird.setOnClickListener(this)

    //智能刷新
    mBinding.refreshLayout.setOnRefreshListener(this)
    //设置距离排序显示icon
    if (type == 1) {
      // Type 1 and type 2 use different trailing icons, and any other type keeps the layout's
      // default drawables.
      mBinding.tvDistanceFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair), null)
      mBinding.tvDistanceSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair), null)
      mBinding.tvDistanceThird.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair), null)
    } else if (type == 2) {
      mBinding.tvDistanceFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair_male), null)
      mBinding.tvDistanceSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair_male), null)
      mBinding.tvDistanceThird.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
          resources.getDrawable(R.mipmap.icon_distance_fair_male), null)
    }
    //监听rg
    mBinding.rgRanking.setOnCheckedChangeListener { rg: RadioGroup?, checkedId: Int ->
      when (checkedId) {
        //日榜
        R.id.rb_day -> {
          // Page values map 1 to the day list, 2 to week and 3 to month. An unknown id keeps the
          // previous page but still refetches.
          page = 1
        }
        //周榜
        R.id.rb_week -> {
          page = 2
        }
        //月榜
        R.id.rb_month -> {
          page = 3
        }
        else -> {
        }
      }
      //加载排行列表
      mViewModel.fetchRanking(type, page)
    }
    //rv
    mBinding.rvRanking.layoutManager = LinearLayoutManager(context)
    // The adapter starts with no data, and bindRankings fills it later.
    rankingAdapter = RankingAdapter(null, type)
    mBinding.rvRanking.adapter = rankingAdapter
    val decoration = DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL)
    decoration.setDrawable(resources.getDrawable(R.drawable.shape_divider_rank));
    mBinding.rvRanking.addItemDecoration(decoration)
    //设置空居图
    rankingAdapter.emptyView = View.inflate(context, R.layout.view_empty, null)
    // This uses the same gate as onClick, so entries in the list are also not clickable when sex
    // is "0" and type is 1.
    rankingAdapter.setOnItemClickListener { adapter, _, position ->
      if (this.sex == "0" && type == 1) {
        return@setOnItemClickListener
      }
      // Positions index the adapter's own list, which no longer contains the top three after
      // bindRankings.
      val item = adapter.getItem(position) as RankingListBean.DataBean
      MySpaceActivity.newInstance(mContext, item.id)
    }
  }

  override fun onClick(p0: View?) {
    when (p0?.id) {
      //top1
      R.id.civ_head, R.id.tv_nickname_first -> {
        if (this.sex == "0" && type == 1) {
          return
        }
        first?.apply {
          MySpaceActivity.newInstance(mContext, this.id)
        }
      }
      //top2
      R.id.civ_head2, R.id.tv_nickname_second -> {
        if (this.sex == "0" && type == 1) {
          return
        }
        second?.apply {
          MySpaceActivity.newInstance(mContext, this.id)
        }
      }
      //top3
      R.id.civ_head3, R.id.tv_nickname_third -> {
        if (this.sex == "0" && type == 1) {
          return
        }
        third?.apply {
          MySpaceActivity.newInstance(mContext, this.id)
        }
      }
    }
  }

  /**
   * Refetches the current type and page, and bindRankings ends the refresh animation when the
   * result arrives.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    mViewModel.fetchRanking(type, page)
  }


  private fun bindRankings(t: RankingListBean) {
    // The refresh animation stops as soon as any result arrives, even an empty one.
    mBinding.refreshLayout.finishRefresh()
    val dataList = t.data
    // Clearing these first stops a longer previous list from leaving stale podium entries when the
    // new list is shorter.
    first = null
    second = null
    third = null
    if (dataList != null) {
      if (dataList.size >= 1) {
        first = dataList[0]
      }
      if (dataList.size >= 2) {
        second = dataList[1]
      }
      if (dataList.size >= 3) {
        third = dataList[2]
      }
    }
    if (first != null) {
      ImageLoader.getInstance().loadImage(mContext, first?.handImage, mBinding.ivAvatarFirst)
      mBinding.tvNicknameFirst.text = first?.userName
      // Every ".00" in the text is removed, so a distance of 12.00 shows as "距上一名12".
      mBinding.tvDistanceFirst.text = ("距上一名" + first?.distance).replace(".00", "")
      mBinding.tvDistanceFirst.visibility = View.VISIBLE
      // Removing the podium entries means the list shows only the rest; for example, 5 entries
      // leave 2 rows in the adapter.
      dataList?.remove(first)
    } else {
      // Resource 0 clears the avatar image, and the nickname shows the placeholder text.
      mBinding.ivAvatarFirst.setImageResource(0)
      mBinding.tvNicknameFirst.text = "虚位以待"
      mBinding.tvDistanceFirst.visibility = View.GONE
    }
    if (second != null) {
      ImageLoader.getInstance().loadImage(mContext, second?.handImage, mBinding.ivAvatarSecond)
      mBinding.tvNicknameSecond.text = second?.userName
      mBinding.tvDistanceSecond.text = ("距上一名" + second?.distance).replace(".00", "")
      mBinding.tvDistanceSecond.visibility = View.VISIBLE
      dataList?.remove(second)
    } else {
      mBinding.ivAvatarSecond.setImageResource(0)
      mBinding.tvNicknameSecond.text = "虚位以待"
      mBinding.tvDistanceSecond.visibility = View.GONE
    }
    if (third != null) {
      ImageLoader.getInstance().loadImage(mContext, third?.handImage, mBinding.ivAvatarThird)
      mBinding.tvNicknameThird.text = third?.userName
      mBinding.tvDistanceThird.text = ("距上一名" + third?.distance).replace(".00", "")
      mBinding.tvDistanceThird.visibility = View.VISIBLE
      dataList?.remove(third)
    } else {
      mBinding.ivAvatarThird.setImageResource(0)
      mBinding.tvNicknameThird.text = "虚位以待"
      mBinding.tvDistanceThird.visibility = View.GONE
    }
    rankingAdapter.setNewData(dataList)
  }

}
