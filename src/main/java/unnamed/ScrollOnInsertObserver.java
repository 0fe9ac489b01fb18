/*
 * Adapter observer that scrolls its RecyclerView back to the top when an insert covers the
 * adapter's whole total count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {

    public RecyclerView recyclerView;

    public ScrollOnInsertObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (recyclerView.getAdapter() instanceof ScrollAwareAdapter) {
            ScrollAwareAdapter adapter = (ScrollAwareAdapter) recyclerView.getAdapter();
            // With a total of 20, inserting 20 items scrolls to the top, while appending 10 items
            // to reach 30 does not.
            if (adapter.getDataCount() > 0 && adapter.getTotalCount() == itemCount) {
                recyclerView.scrollToPosition(0); // Scroll to top
            }
        }
    }
}
