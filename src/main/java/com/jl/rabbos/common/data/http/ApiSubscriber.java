package com.jl.rabbos.common.data.http;

import com.jl.rabbos.common.execption.ApiException;
import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.models.result.ApiBean;

/**
 * Subscriber for answers read as a whole ApiBean: status "200" goes to next, any other status
 * takes the error path with the answer's code and msg.
 */
public abstract class ApiSubscriber extends AppSubscriber<ApiBean> {

    public ApiSubscriber(BaseView view) {
        super(view);
    }

    @Override
    public void onNext(ApiBean apiBean) {
        if ("200".equals(apiBean.getStatus())) {
            next(apiBean);
        } else {
            onError(ApiException.of(apiBean.getStatus(), apiBean.getMsg()));
        }
    }
}
