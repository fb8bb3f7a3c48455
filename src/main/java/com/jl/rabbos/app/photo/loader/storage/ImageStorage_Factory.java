/*
 * A single enum constant serves as the shared factory, yet each get call still creates a new
 * ImageStorage.
 */
package com.jl.rabbos.app.photo.loader.storage;

import dagger.internal.Factory;

public enum ImageStorage_Factory implements Factory<ImageStorage> {
    INSTANCE;

    @Override
    public ImageStorage get() {
        return new ImageStorage();
    }


    public static Factory<ImageStorage> create() {
        return INSTANCE;
    }
}
