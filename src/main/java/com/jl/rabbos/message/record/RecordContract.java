/*
 * Pairs the record list view, which receives a page of Records or an error, with the presenter
 * that loads one page from a page number and a page size.
 */
package com.jl.rabbos.message.record;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.message.Record;

import java.util.List;

public interface RecordContract {

    interface RecordView extends ErrorView{
        void showRecords(List<Record> beanList);
    }

    interface RecordPresenterContract extends Presenter<RecordView> {
        void loadRecords(String pageNum, String pageSize);
    }

}
