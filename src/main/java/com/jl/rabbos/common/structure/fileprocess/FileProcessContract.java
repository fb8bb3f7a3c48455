/*
 * File-processing pairing: the view receives either a result File or an error message, and the
 * presenter takes a file, optionally with a compress int and a rename string.
 */
package com.jl.rabbos.common.structure.fileprocess;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.common.structure.mvp.LoadPresenter;

import java.io.File;

public interface FileProcessContract {
    interface FileProcessView extends BaseView {

        void showResult(File file);

        void showError(String message);

    }

    interface FileProcessPresenter extends LoadPresenter<FileProcessView> {

        void processFile(File file);

        void processFileWithOptions(File file, int compress,String rename);

    }
}
