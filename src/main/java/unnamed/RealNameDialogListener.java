/*
 * Dialog callback for the real-name prompt. Confirming starts the verification screen from the
 * fragment's stored context, and cancelling does nothing.
 */
package unnamed;

import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

public class RealNameDialogListener implements ConfirmDialog.Listener{

	public final MomentsTabsFragment fragment;

	public RealNameDialogListener(MomentsTabsFragment momentsTabsFragment) {
		this.fragment = momentsTabsFragment;
	}

	@Override
	public void onConfirm() {
		RealNameAuthActivity.start(MomentsTabsFragment.contextOf(fragment));
	}

	@Override
	public void onCancel() {
	}
}
