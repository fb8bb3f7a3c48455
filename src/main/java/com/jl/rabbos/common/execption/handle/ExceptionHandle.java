/*
 * Turns any Throwable into an ApiException that carries a message for the user. handle logs and
 * prints the throwable, then tests it against a chain of instanceof checks in order. The first
 * match picks a localized string from ResourcesUtil and, for every branch except HttpException,
 * sets code 201. A throwable that matches nothing returns the default ApiException with the
 * message "unKnow Exception" and no code set here.
 */
package com.jl.rabbos.common.execption.handle;

import android.database.sqlite.SQLiteException;

import com.jl.rabbos.App;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.http.utils.HttpCodeUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.execption.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ConcurrentModificationException;

import org.greenrobot.greendao.DaoException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * Built when the class is first loaded, so App.getInstance() must already return the running
     * application before handle is first called.
     */
    private static ResourcesUtil resources = new ResourcesUtil(App.getInstance().getApplicationContext());

    private ExceptionHandle() {
    }

    /**
     * 处理异常Throwable
     */
    public static ApiException handle(Throwable throwable) {
        // The throwable must not be null: getMessage here would throw before any mapping happens.
        Logger.error("ExceptionHandle",throwable.getMessage(),throwable);
        throwable.printStackTrace();
        ApiException apiException = new ApiException("unKnow Exception");
        if (throwable instanceof HttpException) {
            // The HTTP status is kept as the code. For example, a 404 response gives code 404 and
            // whatever message HttpCodeUtil returns for 404.
            int code = ((HttpException)throwable).code();
            String msg = HttpCodeUtil.byCodeShowErrorMsg(code);
            apiException = new ApiException(msg);
            apiException.setCode(code);
        }else if (throwable instanceof NullPointerException) {
            apiException = new ApiException(resources.getString(R.string.error_nullpointer_msg));
            apiException.setCode(201);
        }else if (throwable instanceof ConnectException){
            apiException = new ApiException(resources.getString(R.string.error_connectexception_msg));
            apiException.setCode(201);
        }else if(throwable instanceof SocketTimeoutException){
            apiException = new ApiException(resources.getString(R.string.error_socket_timeout_msg));
            apiException.setCode(201);
        }else if (throwable instanceof ClassCastException){
            apiException = new ApiException(resources.getString(R.string.error_classcast_msg));
            apiException.setCode(201);
        }else if (throwable instanceof DaoException){
            apiException = new ApiException(resources.getString(R.string.error_dao_msg));
            apiException.setCode(201);
        }else if (throwable instanceof IOException){
           apiException = new ApiException(resources.getString(R.string.error_connectexception_msg));
            apiException.setCode(201);
        }else if (throwable instanceof ArithmeticException){
            apiException = new ApiException(resources.getString(R.string.error_compress_msg));
            apiException.setCode(201);
        }else if (throwable instanceof ApiException){
            apiException = new ApiException(throwable.getMessage());
            apiException.setCode(201);
        }else if (throwable instanceof UnsupportedOperationException){
            apiException = new ApiException(resources.getString(R.string.error_uri_msg));
            apiException.setCode(201);
        }else if (throwable instanceof SQLiteException){
            apiException = new ApiException(resources.getString(R.string.error_sqlite_msg));
            apiException.setCode(201);
        }else if(throwable instanceof IndexOutOfBoundsException){
            apiException = new ApiException(resources.getString(R.string.error_indexof_msg));
            apiException.setCode(201);
        }else if (throwable instanceof ConcurrentModificationException){
            apiException = new ApiException(resources.getString(R.string.error_cme_msg));
            apiException.setCode(201);
        }
         return apiException;
    }


}
