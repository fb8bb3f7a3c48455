/*
 * Pairs a view that receives an Upgrade result and ErrorView errors with a presenter that checks
 * for upgrades per platform.
 */
package com.jl.rabbos.app.upgrade;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.Upgrade;

public interface UpgradeContract {

	interface UpgradeView extends ErrorView {

		void showUpgrade(Upgrade upgrade);
	}

	interface UpgradePresenter extends Presenter<UpgradeView> {

		void checkUpgrade(String platform);
	}
}
