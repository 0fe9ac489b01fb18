/*
 * Shows one month of exchange records in a list that loads 20 rows per request and supports
 * pull-to-refresh and load-more. The fragment tracks the selected year, month and page, and sends
 * them to the view model. The view model answers through `exchangeLiveData`, whose observer
 * rebuilds or extends the shared `rowsBeans` list. Page 1 replies replace the list, and later
 * pages are appended to it. `exchangeStatus` only stops the refresh and load-more spinners.
 * Picking a month or refreshing sets the page back to 1 before the request, so the observer clears
 * stale rows.
 */
package com.lorrirel.balabala.rewrite.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorrirel.balabala.rewrite.bean.ExchangeResponse
import com.lorrirel.balabala.rewrite.mine.adapter.RechargeRecordAdapter
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import java.util.Calendar
import unnamed.FragmentRechargeDetailBinding
import unnamed.TimePickerUtils

class RechargeDetailFragment : BaseFragment<FragmentRechargeDetailBinding, MineViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        @JvmStatic
        fun newInstance(type: Int): RechargeDetailFragment {
            val fragment = RechargeDetailFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: RechargeRecordAdapter
    private var type = 0
    /**
     * The adapter is built on this same list instance, so rows added here back what it shows.
     */
    private val rowsBeans: ArrayList<ExchangeResponse.ExchangeBean.ExchangeInfo> = ArrayList()
    /**
     * The observer reads this value: 1 means replace the rows, and anything higher means append.
     */
    private var pageNum = 1;
    /**
     * Year and month are kept as strings because they are passed straight to the view model's
     * request.
     */
    private var selectYear = ""
    private var selectMonth = ""
    override fun bindLayout(): Int {
        return R.layout.fragment_recharge_recode;
    }

    override fun initBundle(bundle: Bundle) {
        type = bundle.getInt("type")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val calendar = Calendar.getInstance()
        selectYear = calendar.get(Calendar.YEAR).toString()
        // `Calendar.MONTH` counts from 0, so January becomes "1" and December becomes "12".
        selectMonth = (calendar.get(Calendar.MONTH) + 1).toString()
        mBinding.timeText.text = "$selectYear 年$selectMonth 月"
        pageNum = 1
        mViewModel.getExchangeList(type, selectYear, selectMonth, 1, 20)
    }

    override fun initObserve() {
        mViewModel.exchangeLiveData.observe(this) {
            // A first-page reply, from startup, a refresh or a new month, drops the rows from the
            // earlier query.
            if (pageNum == 1) {
                rowsBeans.clear()
            }
            rowsBeans.addAll(it.list)
            // Load-more stays enabled only while fewer rows are held than the server's total. For
            // example, 40 rows against a total of 40 turns it off.
            if (rowsBeans.size >= it.totalSize) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
            mAdapter.setNewData(rowsBeans)
        }
        // Runs on each status emission, whatever its value, so both indicators stop whichever
        // gesture started the request.
        mViewModel.exchangeStatus.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = RechargeRecordAdapter(rowsBeans, type)
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.timeText.setOnClickListener {
            // A picked date resets paging and reloads page 1 for its year and month.
            TimePickerUtils.showTimePicker(mContext, "选择时间") { date, v ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                selectYear = calendar.get(Calendar.YEAR).toString()
                selectMonth = (calendar.get(Calendar.MONTH) + 1).toString()
                mBinding.timeText.text = "$selectYear 年$selectMonth 月"
                pageNum = 1
                mViewModel.getExchangeList(type, selectYear, selectMonth, 1, 20)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Set from the loaded rows before the request, so the observer treats the reply as a later
        // page and appends it.
        pageNum = rowsBeans.size / 20 + 1
        mViewModel.getExchangeList(type, selectYear, selectMonth, pageNum, 20)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getExchangeList(type, selectYear, selectMonth, 1, 20)
    }
}
