/*
 * Opens a screen that shows a user's gift wall, started through `newInstance` with the user id in
 * the intent extras. `initBundle` reads that id back, and `initData` asks the view model for the
 * gift list. The observer then fills a four-column grid and a header with the avatar, name and
 * collected count.
 */
package com.lorrirel.balabala.rewrite.space

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.space.adapter.GiftWallAdapter
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel
import unnamed.ActivityGiftWallBinding
import unnamed.ImageLoader

class GiftWallActivity : BaseActivity<ActivityGiftWallBinding, SpaceViewModel>() {
    private var toUserId: String = ""
    private var giftWallAdapter: GiftWallAdapter? = null
    override fun bindLayout(): Int {
        return R.layout.activity_gift_wall
    }

    override fun initBundle(bundle: Bundle?) {
        // If the extra is absent, `toString` on the null result gives the text "null", and that
        // text is what `initData` requests.
        toUserId = bundle?.getString("toUserId").toString()
    }

    override fun initData() {
        mViewModel.getUserGiftList(toUserId)
    }

    override fun initObserve() {
        mViewModel.giftWallBeanLiveData.observe(this) {
            // A new adapter is created and attached on every emission, instead of updating an
            // existing one.
            giftWallAdapter = GiftWallAdapter(it.giftVoList, this)
            mBinding.recyclerView.adapter = giftWallAdapter
            ImageLoader.getInstance().load(this, it.handImage, mBinding.handImage)
            mBinding.userName.text = it.userName
            // Shows the owned count over the total, for example "3/20".
            mBinding.giftCount.text = "${it.count}/${it.total}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backButton.setOnClickListener { onBackPressed() }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
    }

    companion object {
        /**
         * Starts the activity itself and returns nothing. The id goes in under the "toUserId" key
         * that `initBundle` reads.
         */
        fun newInstance(mContext: Context, toUserId: String) {
            val intent = Intent(mContext, GiftWallActivity::class.java)
            val bundle = Bundle()
            bundle.putString("toUserId", toUserId)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
