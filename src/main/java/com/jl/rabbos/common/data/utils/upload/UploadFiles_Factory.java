/*
 * Supplies UploadFiles to Dagger. create wraps a Context provider, and every get call asks that
 * provider for a Context and builds a fresh UploadFiles, so instances are never reused.
 */
package com.jl.rabbos.common.data.utils.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFiles_Factory implements Factory<UploadFiles> {
	private final Provider<android.content.Context> contextProvider;

	public UploadFiles_Factory(Provider<android.content.Context> contextProvider) {
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public UploadFiles get() {
		return new UploadFiles(contextProvider.get());
	}

	public static Factory<UploadFiles> create(Provider<android.content.Context> contextProvider) {
		return new UploadFiles_Factory(contextProvider);
	}
}
