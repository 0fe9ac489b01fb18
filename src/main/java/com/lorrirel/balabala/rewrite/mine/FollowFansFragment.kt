/*
 * Shows one list of follow or fan entries, picked by a type string passed in through the fragment
 * arguments. The type is read in initBundle and then used by initView, which builds the adapter,
 * and by initData, which asks MineViewModel to load that list. The observed live data then fills
 * the adapter. Tapping a row opens that user's space page. Tapping its follow button sends a
 * toggle request, and on success flips the row's isFollow flag and redraws only that row.
 */
package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.FollowFansResponse
import com.lorrirel.balabala.rewrite.mine.adapter.FollowFansAdapter
import com.lorrirel.balabala.rewrite.space.MySpaceActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import io.reactivex.disposables.Disposable

import unnamed.ApiClient
import unnamed.BaseResponse
import unnamed.FragmentFollowFansBinding
import unnamed.HttpCallback
import unnamed.JsonUtils2

class FollowFansFragment : BaseFragment<FragmentFollowFansBinding, MineViewModel>() {
    private lateinit var type : String
    lateinit var mAdapter: FollowFansAdapter
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FollowFansFragment.
         */
        @JvmStatic
        fun newInstance(type: String) =
                FollowFansFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", type)
                    }
                }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_follow_fans
    }

    override fun initBundle(bundle: Bundle?) {
        // If the bundle or the "type" key is missing, toString on null gives the text "null", and
        // that text is what reaches getFollow and the adapter.
        type = bundle?.getString("type").toString()
    }

    override fun initObserve() {
        // Each emission replaces the whole list, so mAdapter must already exist (it is created in
        // initView) by the time data arrives.
        mViewModel.followFansLiveData.observe(this, Observer {
           mAdapter.setNewData(it)
        })
    }

    override fun initData() {
        mViewModel.getFollow(type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data and only receives rows from the observer; it is given
        // the same type as the request.
        mAdapter = FollowFansAdapter(null, type)
        // This layout is what the user sees when the loaded list is empty.
        mAdapter.emptyView = View.inflate(mContext, R.layout.layout_my_nodata, null)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var followFansBean = adapter?.getItem(position) as FollowFansResponse.FollowFansBean
           MySpaceActivity.newInstance(mContext, followFansBean.followId)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                // Only the follow button reacts; child clicks with any other id are ignored.
                R.id.tv_follow -> {
                    var followFansBean = adapter.getItem(position) as FollowFansResponse.FollowFansBean
                    updateFollow(followFansBean, position)
                }
            }
        }
    }

    private fun updateFollow(followFansBean : FollowFansResponse.FollowFansBean, position: Int) {
        // Sends the stored userId from the "balabala" preferences, the row's followId and the
        // target state, e.g. isFollow 1 sends "0" and anything else sends "1".
        ApiClient.getInstance().queryTeam(
                SPUtils.getInstance("balabala").getString("userId"),
                followFansBean.followId, if (followFansBean.isFollow == 1) "0" else "1",object: HttpCallback<String?>(){

            override fun onSuccess(response: String?, msg: String?) {
                var result = JsonUtils2.fromJson(response, BaseResponse::class.java)
                // Only a 200 code changes the local bean; on any other code the row stays as it
                // was, and an isFollow value other than 0 or 1 is left untouched.
                if (result.code == 200) {
                    if (followFansBean.isFollow == 1) {
                        followFansBean.isFollow = 0
                    }else if (followFansBean.isFollow == 0) {
                        followFansBean.isFollow = 1
                    }
                    // Writes the same bean back at its position so only that row is redrawn.
                    mAdapter.setData(position, followFansBean)
                }
            }

            override fun onFinish() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

}
