/*
 * Shows one visitor list whose type travels in the arguments: newInstance stores it under "type",
 * initBundle reads it back, initView builds the adapter with it, initData asks MineViewModel to
 * load it, and each emitted response replaces the adapter's data.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.mine.adapter.RecentVisitorAdapter
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel

/**
 * 访客页：type 0 谁看过我，1 我看过谁
 */
class VisitorFragment : BaseFragment<VisitorFragmentBinding, MineViewModel>() {
    private var type = 0
    private lateinit var adapter: RecentVisitorAdapter

    override fun bindLayout() = R.layout.visitor_fragment

    override fun initBundle(bundle: Bundle?) {
        // A null bundle or a missing key both give 0, since getInt defaults to 0.
        type = bundle?.getInt("type") ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = RecentVisitorAdapter(null, type)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        mViewModel.getVisitor(type)
    }

    override fun initObserve() {
        mViewModel.visitorLiveData.observe(this) { adapter.setNewData(it.data) }
    }

    companion object factory {
        fun newInstance(type: Int) = VisitorFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
