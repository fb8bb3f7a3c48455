/*
 * Pairs the avatar view, which shows an image File, with a presenter that accepts an upload either
 * as a content Uri or as a local File.
 */
package com.jl.rabbos.common.structure.avatar;

import android.net.Uri;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.common.structure.mvp.Presenter;

import java.io.File;

public interface AvatarContract {
    interface AvatarView extends BaseView {

        void showAvatar(File imageFile);
    }

    interface AvatarPresenter extends Presenter<AvatarContract.AvatarView> {

        void uploadAvatar(Uri uri);

        void uploadAvatarFile(File toLocalFile);
    }
}
