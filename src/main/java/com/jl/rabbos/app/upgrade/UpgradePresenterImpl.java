/*
 * Presenter that asks ApiClient for upgrade information for a platform and hands the Upgrade it
 * receives to the attached view. attachView must come before checkUpgrade, because both the
 * AppSubscriber and the result callback read the view field. Each request is tracked in the
 * DisposableManager, which detachView clears.
 */
package com.jl.rabbos.app.upgrade;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.models.remote.Upgrade;

import javax.inject.Inject;

@PerActivity
public class UpgradePresenterImpl implements UpgradeContract.UpgradePresenter {

	private UpgradeContract.UpgradeView view;

	private ApiClient apiService;

	private Activity activity;

	private DisposableManager subscriptions;


	@Inject
	public UpgradePresenterImpl(ApiClient apiService, Activity activity, DisposableManager subscriptions) {
		this.apiService = apiService;
		this.activity = activity;
		this.subscriptions = subscriptions;
	}

	@Override
	public void attachView(UpgradeContract.UpgradeView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		if (subscriptions != null) subscriptions.clearSubscriptions();
		if (activity != null) activity = null;
		view = null;
	}

	@Override
	public void checkUpgrade(String platform) {
		subscriptions.addSubscriptions(apiService.checkUpgrade(platform)
				.subscribe(new AppSubscriber(view) {
					@Override
					public void next(Object o) {
						// next receives an untyped Object, and the cast assumes the checkUpgrade
						// stream emits Upgrade values.
						onUpgradeLoaded((Upgrade) o);
					}
				}));
	}

	private void onUpgradeLoaded(Upgrade upgrade) {
		view.showUpgrade(upgrade);
	}
}
