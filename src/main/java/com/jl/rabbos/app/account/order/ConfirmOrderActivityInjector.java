/*
 * Supplies a ConfirmOrderActivity with its five dependencies, each taken from its own Provider,
 * either all at once through injectMembers or one at a time through the static helpers. The
 * constructor and create only store the providers, and nothing is fetched until injection runs.
 * Several provider names differ from the fields they fill: dataSourceProvider fills
 * photoPresenter, appProvider fills subscriptionManager, and activityHelperProvider fills
 * permissionRequester.
 */
package com.jl.rabbos.app.account.order;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivityInjector implements MembersInjector<ConfirmOrderActivity> {
    /**
     * The providers are held for the injector's lifetime, and each injection calls get() again, so
     * whether two activities share an object depends on how each provider is bound.
     */
    private final Provider<PayPresenterImpl> presenterProvider;
    private final Provider<FileUtil> fileUtilProvider;
    private final Provider<FileProcessPresenterImpl> dataSourceProvider;
    private final Provider<DisposableManager> appProvider;
    private final Provider<PermissionHelper> activityHelperProvider;

    public ConfirmOrderActivityInjector(Provider<PayPresenterImpl> presenterProvider,
                                        Provider<FileUtil> fileUtilProvider,
                                        Provider<FileProcessPresenterImpl> dataSourceProvider,
                                        Provider<DisposableManager> appProvider,
                                        Provider<PermissionHelper> activityHelperProvider) {
        // Java assert statements only run when assertions are enabled, so with them off a null
        // provider is stored and fails later at injection time instead.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert fileUtilProvider != null;
        this.fileUtilProvider = fileUtilProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert activityHelperProvider != null;
        this.activityHelperProvider = activityHelperProvider;
    }

    @Override public void injectMembers(ConfirmOrderActivity instance) {
        // A null activity is rejected before any provider is asked for a value, so no get() call
        // is wasted on it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in declaration order, one get() each; if a provider throws, the
        // fields after it stay unset.
        instance.payPresenter = presenterProvider.get();
        instance.fileUtil = fileUtilProvider.get();
        instance.photoPresenter = dataSourceProvider.get();
        instance.subscriptionManager = appProvider.get();
        instance.permissionRequester = activityHelperProvider.get();
    }

    /**
     * Only wraps the constructor, so the same non-null expectations on the providers apply.
     */
    public static MembersInjector<ConfirmOrderActivity> create(Provider<PayPresenterImpl> presenterProvider,
                                                     Provider<FileUtil> fileUtilProvider,
                                                     Provider<FileProcessPresenterImpl> dataSourceProvider,
                                                     Provider<DisposableManager> appProvider,
                                                     Provider<PermissionHelper> activityHelperProvider) {
        return new ConfirmOrderActivityInjector(presenterProvider, fileUtilProvider, dataSourceProvider, appProvider, activityHelperProvider);
    }

    /**
     * The static helpers each set one field. Note that injectPresenter writes payPresenter.
     */
    public static void injectPresenter(ConfirmOrderActivity instance, Provider<PayPresenterImpl> presenterProvider) {
        instance.payPresenter = presenterProvider.get();
    }

    public static void injectFileUtil(ConfirmOrderActivity instance, Provider<FileUtil> fileUtilProvider) {
        instance.fileUtil = fileUtilProvider.get();
    }

    /**
     * Writes photoPresenter, not a field named after the helper.
     */
    public static void injectDataSource(ConfirmOrderActivity instance, Provider<FileProcessPresenterImpl> dataSourceProvider) {
        instance.photoPresenter = dataSourceProvider.get();
    }

    /**
     * Fills subscriptionManager from the DisposableManager provider.
     */
    public static void injectApp(ConfirmOrderActivity instance, Provider<DisposableManager> appProvider) {
        instance.subscriptionManager = appProvider.get();
    }

    /**
     * Fills permissionRequester from the PermissionHelper provider.
     */
    public static void injectActivityHelper(ConfirmOrderActivity instance, Provider<PermissionHelper> activityHelperProvider) {
        instance.permissionRequester = activityHelperProvider.get();
    }
}
