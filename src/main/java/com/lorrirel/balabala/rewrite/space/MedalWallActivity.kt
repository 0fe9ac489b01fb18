/*
 * Opens a screen that shows a user's medal wall, launched through `newInstance` with the target
 * user id stored in the extras. The id is read in `initBundle` and used by `initData` to request
 * the medal list. Each reply from `medalListLiveData` fills a four-column grid with the medals,
 * and fills the header with the avatar, name and earned-over-total count.
 */
package com.lorrirel.balabala.rewrite.space

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.space.adapter.MedalWallAdapter
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel
import unnamed.ActivityMedalWallBinding
import unnamed.ImageLoader

class MedalWallActivity : BaseActivity<ActivityMedalWallBinding, SpaceViewModel>() {
    private var toUserId: String = ""
    private var medalWallAdapter: MedalWallAdapter? = null
    override fun bindLayout(): Int {
        return R.layout.activity_medal_wall
    }

    override fun initBundle(bundle: Bundle?) {
        // A missing extra makes `toString` produce the string "null" rather than the empty
        // default.
        toUserId = bundle?.getString("toUserId").toString()
    }

    override fun initData() {
        mViewModel.getMedalList(toUserId)
    }

    override fun initObserve() {
        mViewModel.medalListLiveData.observe(this) {
            // Each reply replaces the grid's adapter with a fresh one built from the reply's medal
            // list.
            medalWallAdapter = MedalWallAdapter(it.medalVos, this)
            mBinding.recyclerView.adapter = medalWallAdapter
            ImageLoader.getInstance().load(this, it.handImage, mBinding.handImage)
            mBinding.userName.text = it.userName
            // Rendered as earned over total, for example "5/12".
            mBinding.medalCount.text = "${it.count}/${it.total}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backButton.setOnClickListener { onBackPressed() }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
    }

    companion object {
        /**
         * Launches the screen from any context, passing the id under the "toUserId" key expected
         * by `initBundle`.
         */
        fun newInstance(mContext: Context, toUserId: String) {
            val intent = Intent(mContext, MedalWallActivity::class.java)
            val bundle = Bundle()
            bundle.putString("toUserId", toUserId)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
