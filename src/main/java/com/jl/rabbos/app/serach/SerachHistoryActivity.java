/*
 * Search entry screen. It shows saved search history and server hot keywords as flow-laid tag
 * lists, and opens the results screen for a typed, historical, hot or suggested term. History is a
 * JSON list of KeyWord kept in SpUtil under HISTORY_MAIN, and saveHistory updates the list, the
 * adapter and that stored value together. While the user types, a PopupWindowHelper drops a
 * suggestion list under the search bar; requestSuggestions fills it on a worker thread and hands
 * the result back to the UI thread. The hooks depend on each other: initParams needs the presenter
 * injected by initView, and initData needs the adapters made in initListeners and initBeforeView.
 */
package com.jl.rabbos.app.serach;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.serach.adapter.SearchKeywordAdapter;
import com.jl.rabbos.app.serach.adapter.SearchSuggestAdapter;
import com.jl.rabbos.common.data.utils.DensityUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.models.remote.Amzon;
import com.jl.rabbos.models.remote.KeyWord;
import com.jl.rabbos.models.remote.mall.SearchEndGood;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.jl.rabbos.utils.CommonUtils;
import com.library.flowlayout.FlowLayoutManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * <p>搜索历史页面
 *
 */
public class SerachHistoryActivity extends BaseActivity implements SearchContract.View {

    @BindView(R.id.mDeleteImg)
    ImageView mMDeleteImg;
    @BindView(R.id.mTypeInput)
    EditText mMTypeInput;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(R.id.activity_main_search)
    LinearLayout mActivityMainSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerViewHot;
    /**
     * This list backs historyAdapter. saveHistory and the clear dialog change it and then notify
     * that adapter, and it is what gets written back to SpUtil.
     */
    private List<KeyWord> historyList;
    private SearchKeywordAdapter historyAdapter;
    private SearchKeywordAdapter hotAdapter;
    private SearchSuggestAdapter suggestAdapter;

    /**
     * Suggestion dropdown built in initBeforeView with alpha 1, so showing it does not dim the
     * activity.
     */
    private PopupWindowHelper suggestPopup;

    @Inject
    SearchPresenter searchPresenter;
    @Inject
    DisposableManager subscriptions;

    @Override
    protected void preInit() {
        super.preInit();
        // Both steps need API 23 or later: the layout flags let content draw under the status bar,
        // and the status bar then gets a fixed colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
    }
    @Override
    protected void initParams() {
        // This needs searchPresenter already injected by initView. initBeforeView, called here,
        // also creates suggestAdapter, which initData uses.
        searchPresenter.attachView(this);
        initBeforeView();
    }
    @Override
    public void initView() {
        // Injects searchPresenter and subscriptions into this activity through the activity
        // component.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }
    @Override
    protected Presenter createPresenter() {
        // There is no base-class presenter; the injected searchPresenter is attached by hand in
        // initParams.
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_serach_hirstory;
    }
    @Override
    protected boolean isFullScreen() {
        return true;
    }
    @Override
    protected void initListeners() {
        // A missing value defaults to "[]", which Gson turns into an empty list.
        String string = SpUtil.getInstance().getString("HISTORY_MAIN", "[]");
        historyList = new Gson().fromJson(string,new TypeToken<List<KeyWord>>(){}.getType());
        historyAdapter = new SearchKeywordAdapter(historyList);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRecyclerHistory.addItemDecoration(new com.library.flowlayout.SpaceItemDecoration(DensityUtil.dip2px(5f)));
        mRecyclerHistory.setLayoutManager(layoutManager);
        mRecyclerHistory.setAdapter(historyAdapter);
        historyAdapter.bindToRecyclerView(mRecyclerHistory);
        historyAdapter.setEmptyView(R.layout.layout_empty_noinfo);

        // The hot adapter starts with no data; loadHotWords fills it through showKeyWords when the
        // response arrives.
        hotAdapter = new SearchKeywordAdapter(null);
        FlowLayoutManager layoutManager1 = new FlowLayoutManager();
        mRecyclerViewHot.addItemDecoration(new com.library.flowlayout.SpaceItemDecoration(DensityUtil.dip2px(5f)));
        mRecyclerViewHot.setLayoutManager(layoutManager1);
        mRecyclerViewHot.setAdapter(hotAdapter);
        searchPresenter.loadHotWords();
    }
    @Override
    protected void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMTypeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The blank check trims the text, but the untrimmed text is what gets saved and
                // searched, so " shoe " is stored with its spaces.
                if (TextUtils.isEmpty(mMTypeInput.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    // Only the keyboard's search action is consumed. Other actions, and blank
                    // input, return false so the default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        saveHistory(mMTypeInput.getText().toString());
                        Navigator.openSearchResult(activity, mMTypeInput.getText().toString(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
                        return true;
                    }
                }
                return false;
            }
        });

        // Each non-empty change starts its own thread. A response is shown only if its text still
        // matches the input.
        subscriptions.addSubscriptions(RxTextView.textChanges(mMTypeInput).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(final CharSequence text) {
                // The popup is shown at once, 95 dp down, and still holds the last suggestions
                // until the new request answers. Clearing the text hides it.
                if (text.length() > 0) {
                    suggestPopup.showAtLocation(mLlSerach, Gravity.NO_GRAVITY, 0, CommonUtils.dp2px(activity, 95));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestSuggestions(text.toString());
                        }
                    }).start();
                } else {
                    suggestPopup.dismiss();
                }

            }
        }));

        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createDialog(activity, getString(R.string.tips), getString(R.string.is_clear_hirstory), true, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes the empty JSON list back first, then empties the in-memory list
                        // so the screen and storage agree.
                        SpUtil.getInstance().putString("HISTORY_MAIN", "[]");
                        historyList.clear();
                        historyAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter helper, View view, int position) {
                // Opening a history term does not move it to the front; only saveHistory reorders
                // the list.
                if (historyAdapter.getData() != null) {
                    Navigator.openSearchResult(activity, historyAdapter.getData().get(position).getTitle(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
                }
            }
        });
        mMDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same path as the keyboard search action: blank input gets a
                // toast, otherwise the term is saved and the results screen opens.
                if (TextUtils.isEmpty(mMTypeInput.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    saveHistory(mMTypeInput.getText().toString());
                    Navigator.openSearchResult(activity, mMTypeInput.getText().toString(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
                }
            }
        });
        // suggestAdapter exists only after initBeforeView has run from initParams. Suggested and
        // hot terms open results without being saved to history.
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigator.openSearchResult(activity, suggestAdapter.getData().get(position).getValue(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
            }
        });
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigator.openSearchResult(activity, hotAdapter.getData().get(position).getTitle(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
            }
        });
    }

    @Override
    public void showKeyWords(List<KeyWord> list) {
        // Called by the presenter with the hot keyword result, and replaces the whole hot list.
        hotAdapter.setNewData(list);
    }

    /**
     * Left empty, because this activity never calls searchPresenter.search.
     */
    @Override
    public void showSearchResult(SearchEndGood searchEndGood) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onError(int id, String msg) {

    }

    /**
     * Returns true only for an empty key, after showing a toast. A new term goes to the end, and a
     * repeated one moves to the front unless it is already first; matching uses KeyWord's equals.
     * Example: [a, b] plus b gives [b, a], and then c gives [b, a, c]. The list is then redrawn
     * and saved as JSON.
     */
    private boolean saveHistory(String key) {
        boolean flag = false;
        if (TextUtils.isEmpty(key)) {
            ToastUtil.getToastUtil().showShort(getString(R.string.search));
            flag = true;
        } else {
            KeyWord keyword = new KeyWord();
            keyword.setTitle(key);
            if (!historyList.contains(keyword)) {
                historyList.add(keyword);
            } else {
                int position = historyList.indexOf(keyword);
                if (position > 0) {
                    historyList.remove(position);
                    historyList.add(0, keyword);
                }
            }
            historyAdapter.notifyDataSetChanged();
            SpUtil.getInstance().putString("HISTORY_MAIN", new Gson().toJson(historyList));
        }
        return flag;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so this screen stays open.
        if (data == null) return;

        switch (requestCode) {
            // Results opened from here use REQUEST_CODE_GO_HOME. Their data is passed up to this
            // screen's caller with RESULT_OK, and this screen closes.
            case MainActivity.REQUEST_CODE_GO_HOME:
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    private void initBeforeView() {
        // Width is MATCH_PARENT and height is 400 dp. Alpha 1.0 keeps the activity window at full
        // opacity while suggestions show.
        suggestPopup = new PopupWindowHelper.Builder(activity)
                .setLayoutId(R.layout.item_base_recycler)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(CommonUtils.dp2px(activity, 400))
                .setBackgroundAlpha(1.0f)
                .build();

        // The popup layout item_base_recycler must contain a RecyclerView with the id
        // recycler_view.
        RecyclerView recyclerView = (RecyclerView) suggestPopup.findContentView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        suggestAdapter = new SearchSuggestAdapter(null);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(activity, 2, R.color.grey_ac));
        recyclerView.setAdapter(suggestAdapter);
    }

    @Override
    protected void onDestroy() {
        // Clears the registered subscriptions, including the text-change one, and closes the popup
        // while the activity window still exists.
        subscriptions.clearSubscriptions();
        suggestPopup.dismiss();
        super.onDestroy();
    }

    /**
     * This runs only on a worker thread started for each text change, because it does blocking
     * network I/O; the result is posted back with runOnUiThread.
     */
    public void requestSuggestions(final String str){
        // String.format fills the single %s with the URL-encoded input. The template (the
        // search_suggest_url setting) must keep exactly one %s and no other % sign.
        String strUrl = getString(R.string.search_suggest_url);
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            // URL encoding uses UTF-8 form encoding, so "red shoe" becomes "red+shoe".
            URL url=new URL(String.format(strUrl,URLEncoder.encode(str, "utf-8")));
            conn=(HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            // Connect and read each time out after 10 000 ms, which ends in the IOException
            // branch.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            StringBuffer content = new StringBuffer();
            String line = "";
            // readLine drops line breaks, so the body is joined into one line; JSON parsing is
            // unaffected.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            final String strResult=content.toString();
            Logger.e("strResult-->"+strResult);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This runs on the UI thread, so reading the EditText here is allowed. A null
                    // field means the bindings were already cleared.
                    if (mMTypeInput == null || !str.equals(mMTypeInput.getText().toString())) return;
                    Amzon userEntity;
                    try {
                        userEntity = new Gson().fromJson(strResult, Amzon.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (userEntity == null) return;
                    suggestAdapter.setNewData(userEntity.getSuggestions());
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader and disconnecting run on every path, success or failure.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
