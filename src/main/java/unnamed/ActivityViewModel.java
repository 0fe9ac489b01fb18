package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model variable of the older release-news layout (ActivityReleaseNewsBinding.viewModel).
 */
public class ActivityViewModel extends ViewModel {
}
