/*
 * An IntentService that uploads a zipped log file, then deletes the log folder once the server
 * accepts the upload. onCreate injects HttpHelp and JsonUtil, then takes the OkHttpClient from
 * HttpHelp. onHandleIntent passes the url and phone extras to uploadFile. uploadFile reads the zip
 * named by Logger.getZipPath into memory, posts it as a multipart form and parses the reply as a
 * ResultBean. An IOException on that path is caught and printed, and the files stay in place.
 */
package com.jl.rabbos.common.data.utils.upload;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jl.rabbos.App;
import com.jl.rabbos.Logger;
import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.injector.component.DaggerServiceComponent;
import com.jl.rabbos.common.data.injector.module.ServiceModule;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.models.result.ResultBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadService extends IntentService {

    private static final String TAG = "UploadService";

    /**
     * Not injected: it is filled in onCreate from HttpHelp, so it stays null until onCreate has
     * run.
     */
    OkHttpClient mOkHttpClient;

    @Inject
    HttpHelp mHttpHelp;

    @Inject
    JsonUtil mJsonUtil;

    public UploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d(TAG,"onHandleIntent");
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String phone = intent.getStringExtra("phone");
            try {
                // A missing extra arrives here as null and is passed on unchanged.
                uploadFile(phone,url);
            } catch (IOException e) {
               e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to run before the next line, which reads mHttpHelp.
        DaggerServiceComponent.builder().serviceModule(new ServiceModule(this)).applicationComponent(App.getInstance().getAppComponent()).build().inject(this);
        mOkHttpClient = mHttpHelp.getOkHttpClient();
    }

    private void uploadFile(String phoneNumber,String url) throws IOException {
        String zipPath = Logger.getZipPath();
        // An empty or null path throws before any request is built, and onHandleIntent catches the
        // exception.
        if (TextUtils.isEmpty(zipPath)) {
            throw new IOException("zip file not exists");
        }
        Log.d(TAG,"uploadFile");
        File file = new File(zipPath);
        FileInputStream fis = new FileInputStream(file);
        byte[] fileByte = new byte[fis.available()];
        fis.read(fileByte);
        fis.close();

        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), fileByte);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone",phoneNumber)
                .addFormDataPart("content","崩溃日志")
                .addFormDataPart("zip", "upfile.zip", body)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .post(requestBody)
                .build();
        // execute blocks until the reply arrives. That is acceptable here because onHandleIntent
        // runs on the IntentService worker thread, not the main thread.
        Response response = mOkHttpClient.newCall(request).execute();
        if (response !=null && response.isSuccessful()){
            ResultBean resultBean = (ResultBean) mJsonUtil.fromJson(response.body().string(), ResultBean.class);
            // Only a status string of exactly "200" counts as success; any other status leaves the
            // log folder untouched.
            if ("200".equals(resultBean.getStatus())){
                Log.d(TAG,"success");
                FileUtil.getInstance().deleteFolder(FileUtil.getInstance().getLogDir().getPath());
            }
        }else {
            Log.d(TAG,"onFailure");
            if (response != null) {
                response.close();
            }
        }
    }
}
