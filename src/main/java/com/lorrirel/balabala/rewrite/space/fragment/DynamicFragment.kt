/*
 * Lists one user's posts on the space page. newInstance stores the userId in the arguments,
 * initBundle reads it back, and every onResume asks SpaceViewModel to fetch that user's posts. The
 * getDynamic observer then replaces the list contents. Item taps and comment taps open the detail
 * screen, and the like button toggles the like state locally before posting it. The menu button
 * opens a dialog that either deletes the viewer's own post or opens a report for someone else's;
 * the deleteDynamic observer then removes the deleted row.
 */
package com.lorrirel.balabala.rewrite.space.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.lorronor.api_utils.BaseFragment
import com.lorronor.api_utils.R
import com.lorrirel.balabala.bean.AllDynamicBean
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel
import com.lorrirel.balabala.ui.active.CommentDetailActivity
import com.lorrirel.balabala.ui.square.activity.ReportActivity

import java.util.ArrayList

import unnamed.FastClickUtil
import unnamed.FragmentDynamicBinding
import unnamed.ReportDialog
import unnamed.DynamicListAdapter

/**
 * 空间页动态展示
 */
class DynamicFragment : BaseFragment<FragmentDynamicBinding, SpaceViewModel>() {

    private lateinit var mAdapter: DynamicListAdapter
    private var reportDialog:ReportDialog?=null
    /**
     * Read from the arguments in initBundle; when it is null, onResume fetches nothing and the
     * list stays empty.
     */
    private var userId: String? = null

    companion object {
        /**
         * Stores userId under the "userId" key, which initBundle reads back.
         */
        fun newInstance(userId: String?): DynamicFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            val fragment = DynamicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_dynamic
    }

    override fun initBundle(bundle: Bundle?) {
        userId = bundle?.getString("userId")
    }

    override fun initData() {

    }

    override fun initObserve() {
        mViewModel.apply {
            getDynamic.observe(this@DynamicFragment,) {
                // The list is cleared first so each fetch replaces the rows rather than appending;
                // a null or empty result leaves the adapter empty, which shows the empty view.
                rowsDTOS.clear()

                it?.let { beans ->
                    if (!beans.isNullOrEmpty()) {
                        rowsDTOS.addAll(beans)
                    }
                }
               mAdapter.setNewData(rowsDTOS)
            }
            deleteDynamic.observe(this@DynamicFragment){
                // Finds the deleted post by equality in the current data; -1 means it is no longer
                // shown, so nothing is removed.
                mAdapter.data.indexOf(it).let {
                    if(it>=0){
                        mAdapter.remove(it)
                    }
                }
            }

        }
    }

   /**
    * A single backing list reused across fetches and handed to the adapter on each result.
    */
   private val rowsDTOS = ArrayList<AllDynamicBean.RowsDTO>()
    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        mBinding.recyclerView.itemAnimator = itemAnimator

        // Starts with no data; rows arrive only through the getDynamic observer.
        mAdapter = DynamicListAdapter(null)
        val emptyView = View.inflate(activity, R.layout.layout_empty_dynamic, null)
        mAdapter.setEmptyView(emptyView)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            CommentDetailActivity.launch(activity, adapter.getItem(position) as AllDynamicBean.RowsDTO?)
        }


        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val id = view.id
            when (id) {
                R.id.iv_dynamic_menu -> {
                  onMenuClick(position)
                }

                R.id.tv_comment -> {
                    onCommentClick(position)
                }

                R.id.iv_like -> {
                    onLikeClick(position)
                }
            }
        }
    }

    /**
     *
     * 点赞
     * @param position
     */
    private fun onLikeClick(position: Int) {
        // Drops taps that FastClickUtil reports as too quick, so one rapid double tap does not
        // toggle twice and send two requests.
        if (FastClickUtil.isFastClick()) {
            return
        }
        val dto = mAdapter.getItem(position) as AllDynamicBean.RowsDTO
        val fabulousCount = dto.fabulousCount
        // The state is flipped before the count is computed, so the count step sees the new state.
        dto.fabulousState = if ("1" == dto.fabulousState) {
            "0"
        } else {
            "1"
        }
        // Example: count "5" with the state going 0 to 1 gives 6, and going 1 to 0 gives 4. An
        // empty count becomes 1 whichever way the state went, and a non-numeric count throws
        // NumberFormatException.
        val count =
            if (TextUtils.isEmpty(fabulousCount)) 1 else if ("1" == dto.fabulousState) Integer.parseInt(
                dto.fabulousCount
            ) + 1 else Integer.parseInt(
                dto.fabulousCount
            ) - 1
        dto.fabulousCount = count.toString()
        // The row is redrawn from the local change right away, before the request is sent.
        mAdapter.notifyItemChanged(position)
        // The request only carries the post id, and its result is not observed here.
        mViewModel.postFabulous(dto.id)
    }

    /**
     * 点击动态菜单按钮
     * @param position
     */
    private fun onMenuClick(
        position: Int
    ) {
        // The dialog callback reads the item at position again when it fires, not when the dialog
        // is built.
        reportDialog = ReportDialog(context, (mAdapter.getItem(position) as AllDynamicBean.RowsDTO).userId) {
            reportDialog?.dismiss()
            // Compares the post author with the userId saved in the "balabala" preferences: the
            // viewer's own posts are deleted, and anyone else's open the report screen.
            if ((mAdapter.getItem(position) as AllDynamicBean.RowsDTO).userId == SPUtils.getInstance("balabala").getString("userId")) {
                mViewModel.deleteDynamic(mAdapter.getItem(position) as AllDynamicBean.RowsDTO)
            } else {
                val id = (mAdapter.getItem(position) as AllDynamicBean.RowsDTO).id
                ReportActivity.launch(context, (mAdapter.getItem(position) as AllDynamicBean.RowsDTO).userId, id, 4)
                reportDialog?.dismiss()
            }
        }

        reportDialog?.show()
    }

    /**
     * 点击评论按钮
     * @param position
     */
    private fun onCommentClick(position: Int) {
        val dto = mAdapter.getItem(position) as AllDynamicBean.RowsDTO
        CommentDetailActivity.launch(activity, dto)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list after the user returns from the detail or
        // report screens.
        if(userId!=null){
            mViewModel.getDynamic(userId!!)
        }
    }
}
