/*
 * Routes a click to AccountActivity by a fixed mode: mode 0 opens the confirmation dialog, and any
 * other mode replays the search menu item.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.view.View;

public final class AccountActivityClickListener implements View.OnClickListener {
	public final int mode;
	public final AccountActivity activity;

	public AccountActivityClickListener(AccountActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0 -> activity.openConfirmationDialog();
			default -> {
				// Until the activity has a search menu item, a click in this branch does nothing.
				if (activity.getSearchMenu() != null) activity.onOptionsItemSelected(activity.getSearchMenu());
			}
		}
	}
}
