/*
 * Shows one user's profile space, either the signed-in user's own or someone else's, chosen by
 * comparing the intent's user id with the id saved in the "balabala" preferences. The id is read
 * from the intent in onCreate; initView then builds a two-tab pager and sets the controls for own
 * versus other profiles, and initData creates the SpaceViewModel, observes its user-info, chat-up,
 * presence and call LiveData, and fires the first requests. Observer callbacks fill the header
 * from dataBean, which later handlers read and which stays null until a successful response
 * arrives. Follow state is kept in followState through direct ApiClient calls, one MediaPlayer
 * plays the voice intro, and EventBus code 3347 reloads the profile.
 */
package com.lorrirel.balabala.rewrite.space

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.hyphenate.easeui.easecallkit.EaseCallKit
import com.hyphenate.easeui.easecallkit.base.EaseCallType
import com.lorronor.api_utils.utils.permissions.PermissionUtil
import com.lorrirel.balabala.R
import com.lorrirel.balabala.base.BaseActivity
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean
import com.lorrirel.balabala.rewrite.space.fragment.DynamicFragment
import com.lorrirel.balabala.rewrite.space.fragment.SpaceUserInfoFragment
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel
import com.lorrirel.balabala.ui.my.ModifyInfoActivity
import com.lorrirel.balabala.view.ViewPagerTitleView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountManager
import unnamed.ActivityMyspaceBinding
import unnamed.ApiClient
import unnamed.DensityUtils
import unnamed.EventMessage
import unnamed.FastClickUtil
import unnamed.FragmentTabAdapter
import unnamed.HttpCallback
import unnamed.ImageLoader
import unnamed.IntResponseBean
import unnamed.JsonUtils2
import java.io.IOException
import java.net.URL

class MySpaceActivity : BaseActivity(), View.OnClickListener {
    /**
     * Filled from the "conversationId" extra and passed to both fragments and every request; null
     * skips the ViewModel calls guarded by let.
     */
    private var userId: String? = null
    /**
     * Tab index from the "pagePosition" extra, 0 when absent, applied 500 ms after the pager is
     * set up.
     */
    private var pagePosition = 0
    private var spaceUserInfoFragment: SpaceUserInfoFragment? = null
    private var dynamicFragment: DynamicFragment? = null
    private val titles = arrayOf("关于ta", "动态")
    /**
     * Order must match titles, since the tab adapter and the pager both index by position: 0 is
     * the info fragment, 1 the dynamic fragment.
     */
    private val fragments = ArrayList<Any?>()
    private lateinit var mViewModel: SpaceViewModel
    /**
     * Null until the first response with code 200; setUserInfo, setSexInfo, setAccostButton and
     * the avatar click all return early while it is null.
     */
    var dataBean: SpaceUserInfoBean.DataBean? = null
    /**
     * "0" means the current user already follows this user and "1" means not, as set by
     * getFoucsState; updateFollow sends it as the request type and flips it on success.
     */
    private var followState = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so userId and pagePosition are already set when
        // the base class starts its setup.
        userId = intent.getStringExtra("conversationId")
        pagePosition = intent.getIntExtra("pagePosition", 0)
        super.onCreate(savedInstanceState)
    }

    /**
     * Created lazily on the first playAudio and kept across pauses so playback resumes; only
     * stopPlay releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    lateinit var mBinding: ActivityMyspaceBinding

    override fun initLayout() {
        BarUtils.transparentStatusBar(window)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_myspace)
        setContentView(mBinding.root)
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar)
        mBinding.commonArrowLeft.setOnClickListener(this)
        mBinding.btnModify.setOnClickListener(this)
        mBinding.tvFollow.setOnClickListener(this)
        mBinding.commonIvChat.setOnClickListener(this)
        mBinding.tvFollow.setOnClickListener(this)
        mBinding.btnChat.setOnClickListener(this)
        mBinding.llVoice.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.btnVoiceCall.setOnClickListener(this)
        // Removes itself on the first layout pass, so the pager height is computed once from the
        // indicator's measured size.
        mBinding.magicIndicator.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.magicIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                // Pager height is screen height minus 83 dp minus the indicator height and top
                // margin; for example a 2000 px screen at density 3 gives 2000 − 249 − (120 + 30)
                // = 1601 px.
                val margin = DensityUtils.dp2px(mContext, 83.0f)
                val linerLayoutH: Int =
                    (mBinding.magicIndicator.height + ((mBinding.magicIndicator.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
                mBinding.viewPager.getLayoutParams().height =
                    (ScreenUtils.getScreenHeight() - margin - linerLayoutH).toInt()
            }
        })
        spaceUserInfoFragment = SpaceUserInfoFragment.newIntent(userId)
        dynamicFragment = DynamicFragment.newInstance(userId)
        // On the user's own profile the edit button shows and the follow and bottom bars hide;
        // only other profiles query the follow relation.
        if (userId == SPUtils.getInstance("balabala").getString("userId")) {
            // 自己的话隐藏关注
            mBinding.btnModify.setVisibility(View.VISIBLE)
            mBinding.tvFollow.setVisibility(View.GONE)
            mBinding.llBottom.setVisibility(View.GONE)
        } else {
            mBinding.btnModify.setVisibility(View.GONE)
            mBinding.tvFollow.setVisibility(View.VISIBLE)
            mBinding.llBottom.setVisibility(View.VISIBLE)
            getFoucsState()
        }
        fragments.add(spaceUserInfoFragment)
        fragments.add(dynamicFragment)
        val mCommonNavigator = CommonNavigator(mContext)
        // The tab count comes from titles, and each title view switches the pager to its own index
        // when tapped.
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineWidth(40.0f)
                indicator.setLineHeight(10.0f)
                indicator.setRoundRadius(6.0f)
                indicator.setYOffset(0.0f)
                indicator.setColors(Color.parseColor("#E7166B"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ViewPagerTitleView(context)
                simplePagerTitleView.setPadding(
                    DensityUtils.dp2px(context, 10.0f), 0,
                    DensityUtils.dp2px(context, 10.0f), DensityUtils.dp2px(context, 7.0f)
                )
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = mCommonNavigator
        mBinding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments)

        // Links the indicator to the pager so page swipes move the tab line and tapping a title
        // changes the page.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        // The preset tab is selected after a 500 ms delay and skipped if the activity is already
        // finishing; lifecycleScope cancels this on destroy.
        lifecycleScope.launch {
            delay(500L)
            if (!isFinishing) {
                mBinding.viewPager.currentItem = pagePosition
            }
        }
    }

    override fun initData() {
        // Must run before any click that calls mViewModel, since the field is lateinit.
        mViewModel = ViewModelProvider(this)[SpaceViewModel::class.java]
        userId?.let { mViewModel.getUserInfo(it) }
        try {
            // Repeats the own-profile check from initView for the edit button, wrapped so a
            // failure only prints the stack trace.
            if (userId == SPUtils.getInstance("balabala")
                    .getString("userId")
            ) {
                mBinding.btnModify.setVisibility(View.VISIBLE)
            } else {
                mBinding.btnModify.setVisibility(View.GONE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        mViewModel.userInfoData
            .observe(this) { userInfoBeanHttpResponse: SpaceUserInfoBean? ->
                if (userInfoBeanHttpResponse != null && userInfoBeanHttpResponse.getCode() == 200) {
                    dataBean = userInfoBeanHttpResponse.getData()
                    setUserInfo()
                    setSexInfo()
                    setAccostButton()
                    // Relies on initView having created the info fragment before the first
                    // response arrives.
                    spaceUserInfoFragment!!.setData(dataBean)
                    val isMe =
                        TextUtils.equals(
                            SPUtils.getInstance("balabala")
                                .getString("userId"), userId)
                    // Own profile shows a fixed title; another user's profile shows that user's
                    // name.
                    if (isMe) {
                        mBinding.tvTitle.setText("我的空间")
                    } else {
                        mBinding.tvTitle.setText(dataBean?.userName)
                    }
                    return@observe
                }
                ToastUtils.showShort(userInfoBeanHttpResponse!!.getMsg())
                finish()
            }
        //搭讪
        mViewModel.chatUpStatus
            .observe(this) { map ->
                dataBean?.isAccost = true
                setAccostButton()
                if (map!!.containsKey("giftVideo")) {
                    startChatGift(map)
                } else {
                    ChatActivity.startChat(
                        mContext,
                        map["userId"] as String,
                        1
                    )
                }
            }
        //在线状态
        mViewModel.presenceStatus
            .observe(this) { presenceStatus ->
                when (presenceStatus) {
                    1 -> {
                        mBinding.tvPresence.setText("在线")
                        mBinding.tvPresence.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.common_online),
                            null,
                            null,
                            null)

                    }

                    2 -> {
                        mBinding.tvPresence.setText("勿扰")
                        mBinding.tvPresence.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.common_dnd),
                            null,
                            null,
                            null
                      )
                    }

                    3 -> {
                        mBinding.tvPresence.setText("忙碌")
                        mBinding.tvPresence.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.common_busy),
                            null,
                            null,
                            null
                      )
                    }

                    0 -> {
                        mBinding.tvPresence.setText("离线")
                        mBinding.tvPresence.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.common_outline),
                            null,
                            null,
                            null
                      )
                    }
                }
            }
        // The map holds the call request: callType 1 starts a voice call and any other value a
        // video call, with the whole map handed to EaseCallKit along with the target id.
        mViewModel.callToOneLivedata
            .observe(this) { stringStringMap: Map<String, Any?>? ->
                if (stringStringMap == null) return@observe
                val callType = stringStringMap["callType"] as Int
                val toUserId = stringStringMap["toUserId"] as String?
                if (callType == 1) {
                    EaseCallKit.getInstance().startSingleCall(
                        EaseCallType.SINGLE_VOICE_CALL, toUserId, stringStringMap,
                        VideoCallActivity::class.java
                    )
                } else {
                    EaseCallKit.getInstance().startSingleCall(
                        EaseCallType.SINGLE_VIDEO_CALL, toUserId, stringStringMap,
                        VideoCallActivity::class.java
                    )
                }
            }
        // Presence is requested after its observer is attached; EventBus registration here is
        // paired with unregister in onDestroy.
        userId?.let { mViewModel.presenceStatus(it) }
        AccountManager.getInstance().refreshUser(userId)
        EventBus.getDefault().register(this)
    }

    /**
     * Rapid repeat taps are dropped by FastClickUtil before the id is dispatched.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.common_arrow_left -> finish()
            R.id.tv_follow -> updateFollow()
            R.id.btn_modify -> ModifyInfoActivity.start(mContext)
            R.id.common_iv_chat -> ChatActivity.startChat(
                mContext,
                userId,
                1
            )

            R.id.btn_voice_call -> {
                // The call request is sent only once the video permissions are granted, and only
                // when userId is not null.
                PermissionUtil.checkVideoPermissions(this) { granted ->
                    if (granted) userId?.let { mViewModel.callToOne(it, 2) }
                }
            }

            R.id.tv_voice_duration -> {
                // 调用播放
                playAudio(dataBean?.voice)
            }
            // Already-accosted users open the chat directly; otherwise a chat-up request is sent
            // and its result arrives through the chatUpStatus observer.
            R.id.btn_chat -> {
                if (dataBean?.isAccost == true) {
                    ChatActivity.startChat(
                        mContext,
                        userId,
                        1
                    )
                } else {
                    userId?.let { mViewModel.commitChatUp(it) }
                }
            }
            R.id.iv_avatar -> {
                // The avatar preview needs the loaded profile, because the full image URL comes
                // from dataBean.handImage.
                if(dataBean == null) return
                val imageInfo = ImageInfo()
                imageInfo.setOriginUrl(dataBean!!.handImage)
                ImagePreview.getInstance().setContext(mContext).setImageInfoList(mutableListOf(imageInfo)).start()

            }
        }
    }

    /**
     * Pausing keeps the prepared player, so the next playAudio call resumes from the same
     * position; the icon is reset to the play state either way.
     */
    override fun onPause() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        mBinding.ivPlay.setImageResource(R.mipmap.common_play)
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the player and stops EventBus delivery before the activity is torn down.
        stopPlay()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 播放用户语音
     */
    private fun playAudio(voiceUrl: String? = null) {
        // Toggles playback: a playing player is paused; otherwise it is created and prepared
        // synchronously on first use and then started. The player stays bound to the URL given on
        // first creation until stopPlay clears it. If preparing throws IOException, the player is
        // released and nulled so the next tap tries again. After completion, start plays the clip
        // again from the beginning.
        if (TextUtils.isEmpty(voiceUrl)) return
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            mBinding.ivPlay.setImageResource(R.mipmap.common_play)
            return
        }
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setOnCompletionListener {
                mBinding.ivPlay.setImageResource(R.mipmap.common_play)
            }
            try {
                mediaPlayer!!.setDataSource(mContext, Uri.parse(voiceUrl))
                mediaPlayer!!.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer!!.release()
                mediaPlayer = null
                return
            }
        }
        mediaPlayer!!.start()
        mBinding.ivPlay.setImageResource(R.mipmap.common_pause)
    }

    /**
     * An accosted user gets a non-clickable button with the "sent" icon, otherwise a clickable
     * "send" icon, each in a male or female variant. Sex 0 shows the chat button and hides voice
     * call; any other value does the reverse.
     */
    private fun setAccostButton() {
        if (dataBean == null) return
        if (dataBean!!.isAccost) {
            mBinding.btnChat.setClickable(false)
            if (dataBean!!.sex == 0) {
                mBinding.btnChat.setImageResource(R.mipmap.common_send_to_male)
            } else {
                mBinding.btnChat.setImageResource(R.mipmap.common_send_to_female)
            }
        } else {
            mBinding.btnChat.setClickable(true)
            if (dataBean!!.sex == 0) {
                mBinding.btnChat.setImageResource(R.mipmap.common_send_male)
            } else {
                mBinding.btnChat.setImageResource(R.mipmap.common_send_female)
            }
        }
        if (dataBean!!.sex == 0) {
            mBinding.btnChat.setVisibility(View.VISIBLE)
            mBinding.btnVoiceCall.setVisibility(View.GONE)
        } else {
            mBinding.btnChat.setVisibility(View.GONE)
            mBinding.btnVoiceCall.setVisibility(View.VISIBLE)
        }
    }

    private fun setSexInfo() {
        // Sex 0 shows the wealth level and its image on the level badge; any other value shows the
        // charm level and charm image.
        if (dataBean == null) return
        mBinding.tvAge.setText(dataBean!!.age.toString())

        if (dataBean!!.sex == 0) {
            mBinding.tvAge.setBackgroundResource(com.lorronor.api_utils.R.mipmap.common_age_man)
            mBinding.tvLevel.setText(dataBean!!.wealth.toString())
            ImageLoader.getInstance().loadIntoTextView(mContext, dataBean!!.wealthImage, mBinding.tvLevel)
        } else {
            mBinding.tvAge.setBackgroundResource(com.lorronor.api_utils.R.mipmap.common_age_sex)
            mBinding.tvLevel.setText(dataBean!!.charm.toString())
            ImageLoader.getInstance().loadIntoTextView(mContext, dataBean!!.charmImage, mBinding.tvLevel)
        }
    }

    /**
     * Fills avatar, name and voice length; for example voiceTime 15 shows as 15'' and keeps the
     * voice row visible, while 0 or less hides it.
     */
    private fun setUserInfo() {
        if (dataBean == null) return
        mBinding.apply {
        ImageLoader.getInstance().loadImage(this@MySpaceActivity, dataBean!!.handImage, mBinding.ivAvatar)
        tvUserName.setText(dataBean!!.userName)
            tvVoiceTime.setText(dataBean!!.voiceTime.toString() + "''")
            if (dataBean!!.voiceTime > 0) {
                mBinding.llVoice.setVisibility(View.VISIBLE)
            } else {
                mBinding.llVoice.setVisibility(View.GONE)
            }
            // The real-name badge shows only when isReal equals 1; the KYC badge follows isIsKyc.
            if (dataBean!!.isReal == 1) mBinding.ivReal.setVisibility(View.VISIBLE) else mBinding.ivReal.setVisibility(
                View.GONE
            )
            mBinding.ivKyc.setVisibility(if (dataBean!!.isIsKyc) View.VISIBLE else View.GONE)
        }
    }

    private fun startChatGift(map: Map<String, Any?>) {
        // The animation view is shown before the download starts; the animation itself starts only
        // after the SVGA file at the giftVideo URL has been decoded.
        mBinding.svgaGift.setVisibility(View.VISIBLE)
        val parser = SVGAParser.shareParser()
        val giftVideo = map["giftVideo"] as String
        parser.decodeFromURL(URL(giftVideo), object : SVGAParser.ParseListener {
            // Frames are center-cropped to fill the view.
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                val drawable = SVGADrawable(svgaVideoEntity)
                drawable.scaleType = ImageView.ScaleType.CENTER_CROP
                mBinding.svgaGift.setImageDrawable(drawable)
                mBinding.svgaGift.setVisibility(View.VISIBLE)
                mBinding.svgaGift.startAnimation()
                mBinding.svgaGift.setCallback(object : SVGACallback {
                    fun onPause() {}
                    override fun onFinished() {
                        // Clears the drawable and hides the view when the animation ends. Opening
                        // the chat here depends on sex being 1.
                        drawable.clear()
                        mBinding.svgaGift.setVisibility(View.GONE)
                        if (dataBean != null && dataBean!!.sex == 1) ChatActivity.startChat(
                            mContext, map["userId"] as String, 1
                        )
                    }

                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })
            }

            override fun onError() {}
        })
    }

    private fun stopPlay() {
        // Stops and releases the player, then nulls it so a later playAudio builds a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Delivered on the main thread; code 3347 requests the profile again, and the user-info
     * observer then refills the header and the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        when (event.code) {
            3347 -> {
                // 刷新资料
                userId?.let { mViewModel.getUserInfo(it) }
            }
        }
    }
    private fun updateFollow() {
        // Sends type "0" (unfollow) while followed and "1" (follow) while not, i.e. followState. The current user's
        // id goes first here, while queryRelation takes them in the other order.
        ApiClient.getInstance()
            .queryTeam(SPUtils.getInstance("balabala").getString("userId"), userId, followState,
                object : HttpCallback<String?>() {
                    // The new state comes from the local followState value, not from the parsed
                    // response: "1" becomes "0" with the followed label, and "0" becomes "1" with
                    // the follow label.
                    override fun onSuccess(data: String?, s: String?) {
                        Log.e("TAG", "这里是关注请求: response:${data}s:$s")
                        val relationBeanHttpResponse =
                            JsonUtils2.b(data, IntResponseBean::class.java)
                        if (followState == "1") {
                            followState = "0"
                            mBinding.tvFollow.setText("已关注")
                        } else if (followState == "0") {
                            followState = "1"
                            mBinding.tvFollow.setText("关注")
                        }
                    }

                    override fun onFinish() {}
                    override fun onSubscribe(d: Disposable) {}
                })
    }
    /**
     * Asks for the relation with the viewed user's id first; data 0 marks followed and 1 not
     * followed, and any other value leaves followState and the label unchanged.
     */
    private fun getFoucsState() {
        ApiClient.getInstance()
            .queryRelation(userId, SPUtils.getInstance("balabala")
                    .getString("userId"), object : HttpCallback<String?>() {
                    override fun onSuccess(
                        data: String?,
                        s: String?
                    ) {
                        val checkStateBeanHttpResponse =
                            JsonUtils2.b(data, IntResponseBean::class.java)
                        if (checkStateBeanHttpResponse.data == 0) {
                            followState = "0"
                            mBinding.tvFollow.setText("已关注")
                        } else if (checkStateBeanHttpResponse.data == 1) {
                            followState = "1"
                            mBinding.tvFollow.setText("关注")
                        }

                    }

                    override fun onFinish() {}
                    override fun onSubscribe(d: Disposable) {}
                })
    }


    /**
     * Both starters return without launching when the id is null or empty; the first omits
     * pagePosition, so the screen opens on tab 0.
     */
    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            userId: String?
        ) {
            if (TextUtils.isEmpty(userId)) return
            val intent = Intent(context, MySpaceActivity::class.java).apply {
                putExtra("conversationId", userId)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun newInstance(
            context: Context,
            userId: String?,
            pagePosition: Int
        ) {
            // Passes the tab index along with the id, so the pager moves to it once the 500 ms
            // delay in initView ends.
            if (TextUtils.isEmpty(userId)) return
            val intent = Intent(context, MySpaceActivity::class.java)
            intent.putExtra("conversationId", userId)
            intent.putExtra("pagePosition", pagePosition)
            context.startActivity(intent)
        }


    }

}
