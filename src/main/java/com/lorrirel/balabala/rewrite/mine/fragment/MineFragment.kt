/*
 * Builds the "我的" (mine) profile tab: it wires every entry view to one click handler that opens
 * screens, flips user switches or asks MineViewModel for data. Three LiveData observers finish the
 * flows that need a server answer first: the anchor-state check and the two call-price ranges.
 * Voice-price requests use type 1 and video-price requests use type 2. The secretary and
 * do-not-disturb switches are read from and written to the shared UserInfoCache. HomeViewModel
 * sends those switch changes. ProfilePresenter refreshes and reloads the profile area when the
 * fragment is shown or resumed.
 */
package com.lorrirel.balabala.rewrite.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorronor.api_utils.BaseFragment
import com.lorronor.api_utils.global.UserInfoCache
import com.lorronor.api_utils.utils.permissions.PermissionUtil
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.mine.AnchorAuthActivity
import com.lorrirel.balabala.rewrite.mine.AnchorSettingActivity
import com.lorrirel.balabala.rewrite.mine.DynamicActivity
import com.lorrirel.balabala.rewrite.mine.FollowFansActivity
import com.lorrirel.balabala.rewrite.mine.PurseActivity
import com.lorrirel.balabala.rewrite.space.MedalWallActivity
import com.lorrirel.balabala.rewrite.space.MySpaceActivity
import com.lorrirel.balabala.rewrite.viewmodel.HomeViewModel
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.ui.my.FaceSettingActivity
import com.lorrirel.balabala.ui.my.InviteActivity
import com.lorrirel.balabala.ui.my.ModifyInfoActivity
import com.lorrirel.balabala.ui.my.MyGradeActivity
import com.lorrirel.balabala.ui.my.MyVisitorActivity
import com.lorrirel.balabala.ui.my.auth.MyAuthActivity
import com.lorrirel.balabala.ui.my.dialog.CallPriceSettingDialog
import com.lorrirel.balabala.ui.my.setting.SettingActivity
import com.lorrirel.balabala.ui.my.shop.MyBagActivity
import com.lorrirel.balabala.ui.my.shop.PropShopActivity
import com.lxj.xpopup.XPopup
import unnamed.ChatLauncher
import unnamed.FastClickUtil
import unnamed.MineFragmentBinding
import unnamed.ProfilePresenter

/**
 *  我的
 */
class MineFragment : BaseFragment<MineFragmentBinding, MineViewModel>(), View.OnClickListener {
    /**
     * Stays null until initView creates it, so the ?. calls in initData, onHiddenChanged and
     * onResume do nothing if they run before that.
     */
    private var mineFragmentHelp: ProfilePresenter? = null
    /**
     * Created in initData with this fragment as owner. It is used only by the two switch branches
     * of onClick, so a click before initData would hit an uninitialized lateinit.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mInflater: LayoutInflater
    override fun bindLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initObserve() {
        // Emits the result code of checkAnchorState, which the anchorAuthEntry click starts. 200
        // opens AnchorAuthActivity, 10012101 shows a toast, 10012102 opens AnchorSettingActivity,
        // and any other code does nothing.
        mViewModel.checkAnchorCodeLiveData.observe(this) {
            when (it) {
                200 -> {
                    startActivity(Intent(activity, AnchorAuthActivity::class.java))
                }
                10012101 -> {
                    ToastUtils.showShort("认证审核中")
                }
                10012102 -> {
                    startActivity(Intent(activity, AnchorSettingActivity::class.java))
                }
            }
        }
        // Fires after getPriceRange(1). The dialog gets the range in it.data and the voice price
        // label's current text as its starting value. On confirm it writes the chosen price to the
        // label and sends it with type 1.
        mViewModel.voicePriceRangeLiveData.observe(this) {
            XPopup.Builder(mContext)
                .asCustom(
                    CallPriceSettingDialog(
                        mContext,
                        it.data,
                        mBinding.tvVoicePrice.text.toString()
                    ) { price ->
                        mBinding.tvVoicePrice.text = price.toString()
                        mViewModel.setCallPrice(1, price.toString())
                    }
                ).show()
        }
        // Same flow as the voice dialog, but driven by getPriceRange(2): it edits tvVideoPrice and
        // saves with type 2, so the two prices never overwrite each other.
        mViewModel.videoPriceRangeLiveData.observe(this) {
            XPopup.Builder(mContext)
                .asCustom(
                    CallPriceSettingDialog(
                        mContext,
                        it.data,
                        mBinding.tvVideoPrice.text.toString()
                    ) { price ->
                        mBinding.tvVideoPrice.text = price.toString()
                        mViewModel.setCallPrice(2, price.toString())
                    }
                ).show()
        }
    }

    override fun initData() {
        // Refreshes the profile view through the presenter, then creates HomeViewModel for the
        // switch requests.
        mineFragmentHelp?.refreshProfileView()
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mInflater = LayoutInflater.from(context)
        // The presenter gets the host activity and this binding, which lets it update the profile
        // views directly.
        mineFragmentHelp = ProfilePresenter(activity, mBinding)
        // mContext is the context that onClick's navigation calls and the price dialogs use. It is
        // assigned here before any click can arrive.
        mContext = context
        mBinding.voicePriceEntry.setOnClickListener(this)
        mBinding.fansEntry.setOnClickListener(this)
        mBinding.followEntry.setOnClickListener(this)
        mBinding.dynamicEntry.setOnClickListener(this)
        mBinding.visitorEntry.setOnClickListener(this)
        mBinding.myAuthEntry.setOnClickListener(this)
        mBinding.purseEntry.setOnClickListener(this)
        mBinding.bagEntry.setOnClickListener(this)
        mBinding.wxPublicEntry.setOnClickListener(this)
        mBinding.medalEntry.setOnClickListener(this)
        mBinding.faceAuthEntry.setOnClickListener(this)
        mBinding.honorEntry.setOnClickListener(this)
        mBinding.myInfoEntry.setOnClickListener(this)
        mBinding.gradeEntry.setOnClickListener(this)
        mBinding.settingEntry.setOnClickListener(this)
        mBinding.expandEntry.setOnClickListener(this)
        mBinding.idleClickView.setOnClickListener(this)
        mBinding.ivSecretarySwitch.setOnClickListener(this)
        mBinding.ivDisturbSwitch.setOnClickListener(this)
        mBinding.inviteEntry.setOnClickListener(this)
        mBinding.customerServiceEntry.setOnClickListener(this)
        mBinding.propShopEntry.setOnClickListener(this)
        mBinding.mySpaceEntry.setOnClickListener(this)
        mBinding.authEntry.setOnClickListener(this)
        mBinding.videoPriceEntry.setOnClickListener(this)
        // The anchor entry is looked up by id under the root view rather than through a binding
        // field. Its clicks come back with v.id == R.id.anchorAuthEntry.
        mBinding.root.findViewById<View>(R.id.anchorAuthEntry).setOnClickListener(this)
        // Both switch icons start from the cached user flags: mine_check_on when the flag is true,
        // mine_check_off otherwise. onClick keeps them in step after each toggle.
        mBinding.ivSecretarySwitch.setImageResource(if (UserInfoCache.instance.userInfo.isSecretary) R.mipmap.mine_check_on else R.mipmap.mine_check_off)
        mBinding.ivDisturbSwitch.setImageResource(if (UserInfoCache.instance.userInfo.isDisturb) R.mipmap.mine_check_on else R.mipmap.mine_check_off)
    }

    override fun onClick(v: View) {
        // Drops a click that FastClickUtil reports as too fast, so a double tap cannot open the
        // same screen twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Dispatches on the clicked view's id. An id with no branch is ignored.
        when (v.id) {
            R.id.iv_my_info -> {
                //我的资料
                ModifyInfoActivity.start(mContext)
            }
            R.id.iv_visitors -> {
                MyVisitorActivity.start(mContext)
            }
            R.id.rl_my_auth -> {
                //我的认证
                MyAuthActivity.start(mContext)
            }
            // The profile page is opened for the userId string stored in the "balabala"
            // SharedPreferences file.
            R.id.tv_my_space -> {
                //个人主页
                MySpaceActivity.newInstance(
                    mContext,
                    SPUtils.getInstance("balabala").getString("userId")
                )
            }
            R.id.ll_bottom_1 -> {
                //邀请
                InviteActivity.start(mContext)
            }
            R.id.ll_bottom_2 -> {
                //真人认证
                PermissionUtil.checkPhotoPermissions(
                    activity,
                    object :
                        PermissionUtil.PermissionResult {
                        override fun onNext(b: Boolean) {
                            if (b) FaceSettingActivity.start(
                                mContext
                            )
                        }

                    })
            }
            R.id.ll_bottom_3 -> {
                //设置
                SettingActivity.start(mContext)
            }
            R.id.ll_switch_1 -> {//私密
            // The third updateUser argument carries the secretary choice: 2 when the flag is
            // currently on, 1 when it is off. The first two stay 0.
            if (UserInfoCache.instance.userInfo.isSecretary){
                //私密->点击公开
                homeViewModel.updateUser(0,0,2)
            }else{
                //点击私密
                homeViewModel.updateUser(0,0,1)
            }
                // The cached flag is flipped right after the request is issued, without waiting
                // for its result. The icon is then redrawn from the new flag value.
                UserInfoCache.instance.userInfo.isSecretary= !UserInfoCache.instance.userInfo.isSecretary
                // The icon change goes through the host activity's runOnUiThread. If the fragment
                // is detached, activity is null and the icon keeps its old image even though the
                // flag has flipped.
                activity?.runOnUiThread {
                    mBinding.ivSecretarySwitch.setImageResource(if (UserInfoCache.instance.userInfo.isSecretary) R.mipmap.mine_check_on else R.mipmap.mine_check_off)
                }
        }
            R.id.ll_switch_3 -> {//通话勿扰
            // Here the second updateUser argument carries the do-not-disturb choice: 2 when
            // currently on, 1 when off. The other two stay 0.
            if (UserInfoCache.instance.userInfo.isDisturb){
                //allow
                homeViewModel.updateUser(0,2,0)
            }else{
                //disturb

               homeViewModel.updateUser(0,1,0)
            }
            // As with the secretary switch, the cache is flipped before any server reply, and the
            // icon is updated directly on the calling thread.
            UserInfoCache.instance.userInfo.isDisturb= !UserInfoCache.instance.userInfo.isDisturb
            mBinding.ivDisturbSwitch.setImageResource(if (UserInfoCache.instance.userInfo.isDisturb) R.mipmap.mine_check_on else R.mipmap.mine_check_off)
    }
            // This branch only starts the check. Which screen opens, if any, is decided in the
            // checkAnchorCodeLiveData observer.
            R.id.anchorAuthEntry -> {
                //主播认证
                mViewModel.checkAnchorState()
            }
            R.id.ll_left_1 -> {
                //钱包余额
                PurseActivity.newInstance(mContext)
            }
            R.id.ll_right_1 -> {
                //我的认证
                MyAuthActivity.start(mContext)
            }
            // Both the grade and honor entries lead to the same grade screen.
            R.id.gradeEntry, R.id.honorEntry -> {
                //等级  充值
                MyGradeActivity.start(mContext)
            }
            R.id.ll_left_2 -> {
                //我的背包
                MyBagActivity.start(mContext)
            }
            R.id.ll_right_2 -> {
                //道具商城
                PropShopActivity.start(mContext)
            }
            R.id.ll_left_3 -> {
                //我的动态
                startActivity(Intent(mContext, DynamicActivity::class.java))
            }
            R.id.ll_left_4 -> {
                val userId = SPUtils.getInstance("balabala").getString("userId")
                MedalWallActivity.newInstance(mContext, userId)
            }
            R.id.iv_expand_contract -> {
                // The authEntry's visibility is the only record of the expanded state. Both rows
                // are hidden or shown together, with the arrow rotated 0 degrees when collapsed
                // and 90 degrees when expanded.
                if (mBinding.authEntry.visibility == View.VISIBLE){
                    mBinding.authEntry.visibility = View.GONE
                    mBinding.videoPriceEntry.visibility = View.GONE
                    mBinding.ivExpandArrow.rotation = 0f
                }else{
                    mBinding.authEntry.visibility = View.VISIBLE
                    mBinding.videoPriceEntry.visibility = View.VISIBLE
                    mBinding.ivExpandArrow.rotation = 90f
                }
            }
            // 0 selects the followed list (关注) and 1 the fans list (粉丝).
            R.id.ll_fans -> {
                //我的粉丝【left】
                FollowFansActivity.newIntent(mContext, 1)
            }
            R.id.ll_follow -> {
                //我关注的【right】
                FollowFansActivity.newIntent(mContext, 0)
            }
            // Opens a chat with the int stored under "tid" in the "balabala" preferences, turned
            // into a string.
            R.id.ll_wx_service -> {
                //客服【left】
                ChatLauncher.launch(
                    context,
                    SPUtils.getInstance("balabala").getInt("tid").toString()
                )
            }
            R.id.ll_wx_public -> {
                //微信公众号【right】
               mViewModel.sendWxServer(mContext)
            }
            // The price entries only ask for the allowed range. The dialog itself is opened by the
            // matching observer in initObserve.
            R.id.tv_voice_call_price -> {
                mViewModel.getPriceRange(1)
            }
            R.id.tv_video_call_price -> {
                mViewModel.getPriceRange(2)
            }


        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads user info each time the tab becomes visible again after being hidden.
        if (!hidden) {
            mineFragmentHelp?.loadUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also reloads on resume, so the profile refreshes after returning from any screen opened
        // here.
        mineFragmentHelp?.loadUserInfo()

    }
}
