/*
 * Shows a pull-to-refresh list of call records. MessageViewModel.callList requests the records,
 * and each list that callRecordLivedata emits replaces the adapter's data. The list is requested
 * in initData, on every pull-to-refresh, and whenever an EventBus event with code 3358 reaches the
 * main thread. mAdapter is lateinit and is only assigned in initView, so initView must run before
 * the observer in initObserve receives data or reading mAdapter throws. Tapping a row opens
 * ChatActivity for that record's userId.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseTypeUtil
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity
import com.lorrirel.balabala.rewrite.bean.CallListResponse
import com.lorrirel.balabala.rewrite.viewmodel.MessageViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通话记录
 */
class CallRecordFragment : BaseFragment<CallListBinding, MessageViewModel>(), OnRefreshListener {
    lateinit var mAdapter: MessageAdapter
    override fun bindLayout(): Int {
        return R.layout.call_list
    }

    override fun initBundle(bundle: Bundle?) {}
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts with null data, so the empty view shows until callRecordLivedata
        // emits a list.
        mAdapter = MessageAdapter(null)
        // Collects the voice messages of all local conversations
        val msgObjs: MutableList<EMMessage> = ArrayList<EMMessage>()
        val entrySet: MutableSet<MutableMap.MutableEntry<String, EMConversation>> =
            EMClient.getInstance().chatManager().getAllConversations().entries
        val it: Iterator<MutableMap.MutableEntry<String, EMConversation>> = entrySet.iterator()
        while (it.hasNext()) {
            val entry: MutableMap.MutableEntry<String, EMConversation> = it.next()
            val messages: MutableList<EMMessage> = entry.value.getAllMessages()
            for (i in messages.indices) {
                val conversation: EMConversation = entry.value
                val id: String? = conversation.conversationId()
                if (EaseTypeUtil.isVoiceType(messages.get(i))) {
                    msgObjs.add(messages.get(i))
                }
            }
        }
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        mBinding.a.setLayoutManager(linearLayoutManager)
        mBinding.a.setAdapter(mAdapter)
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.base_empty, null))
        mBinding.b.setOnRefreshListener(this)
        // Every item is cast to CallListResponse.CallListData, so any other item type in the
        // adapter makes a tap throw ClassCastException.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data: CallListResponse.CallListData =
                adapter.getItem(position) as CallListResponse.CallListData
            ChatActivity.startChat(getContext(), data.userId, 1)
        }
    }

    override fun initData() {
        mViewModel.callList()
    }

    override fun initObserve() {
        // The fragment is the lifecycle owner, so no updates arrive after it is destroyed;
        // setNewData replaces the whole list on each emission instead of appending to it.
        mViewModel.callRecordLivedata.observe(this, Observer { list ->
            mAdapter.setNewData(list)
        })
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, and every event code other than 3358
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        when (event.code) {
            3358 -> mViewModel.callList()
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.callList()
        // finishRefresh runs right after callList is called, so the spinner closes without waiting
        // for callRecordLivedata to emit.
        mBinding.b.finishRefresh()
    }
}
