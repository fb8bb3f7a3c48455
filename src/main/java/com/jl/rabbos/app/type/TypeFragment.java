/*
 * Shows the category page as two vertical lists fed by one list of first-level categories: a left
 * menu and a right panel of titled sub-category grids. Once injection has supplied TypePresenter,
 * initView attaches this fragment to it and installs empty adapters, and initData asks it to load;
 * the presenter answers through showCategories or onError. Both adapters receive the very same
 * list, so a left index and a right index name the same category, which is what lets a left tap
 * scroll the right list. The search field and the search box both open the search history screen.
 */
package com.jl.rabbos.app.type;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.type.adapter.LeftCategoryAdapter;
import com.jl.rabbos.app.type.adapter.RightCategoryAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.type.FirstCategroy;

import java.util.List;

import javax.inject.Inject;

/**
 * 分类主页
 */
public class TypeFragment extends ContentFragment implements TypeContract.View {
    @BindView(R.id.recycler_left)
    RecyclerView mRecyclerViewLeft;
    @BindView(R.id.recycler_right)
    RecyclerView mRecyclerViewRight;
    @BindView(R.id.edit_search)
    EditText mEditText;
    @BindView(R.id.view_search)
    View mViewSearch;
    /**
     * 左侧菜单适配器
     */
    private LeftCategoryAdapter leftAdapter;
    /**
     * 右侧菜单适配器
     */
    private RightCategoryAdapter rightAdapter;
    @Inject
    TypePresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ali_type;
    }

    @Override
    public void initConfig() {
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected void initView() {
        // Attaching first gives the presenter a view to report to once initData starts loading;
        // presenter is only non-null after initConfig has injected it.
        this.presenter.attachView(this);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getActivity());
        // Both adapters start with no data; showCategories fills them later.
        leftAdapter = new LeftCategoryAdapter(null);
        rightAdapter = new RightCategoryAdapter(null);
        mRecyclerViewLeft.setLayoutManager(leftLayoutManager);
        mRecyclerViewLeft.setAdapter(leftAdapter);
        mRecyclerViewRight.setLayoutManager(rightLayoutManager);
        mRecyclerViewRight.setAdapter(rightAdapter);
    }

    @Override
    protected void initData() {
        // The loading state ends with the showContent at the top of showCategories.
        stateLayout.showLoading();
        this.presenter.loadCategories();
    }

    @Override
    protected void initEvents() {
        //左侧菜单适配器
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                List<FirstCategroy> data = baseAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Exactly one item ends up chosen: tapping position 2 in a list of five sets
                    // the flag on item 2 and clears it on items 0, 1, 3 and 4.
                    data.get(i).setChose((i == position ? true : false));
                    if (i == position) {
                        // Scrolling the right list to the same index works because both adapters
                        // hold the same list.
                        mRecyclerViewRight.smoothScrollToPosition(i);
                    }
                }
                // A full refresh makes every left row rebind and redraw its highlight from the new
                // flags.
                baseAdapter.notifyDataSetChanged();
            }
        });
        //检索
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = mEditText.getText().toString().trim();
                // An empty or blank field shows a toast and returns false for any editor action,
                // before the action id is even checked.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Navigator.openSearchHistory(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
                    return true;
                }
                return false;
            }
        });
        //检索框
        mViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openSearchHistory(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }


    @Override
    protected void onRetry(View view) {
        // Reloads through the same presenter path as initData, so the result again arrives in
        // showCategories or onError.
        this.presenter.loadCategories();
    }

    @Override
    protected Presenter createPresenter() {
        // Hands the injected instance to the base class, so injection must already have happened
        // when this is called.
        return this.presenter;
    }

    public static TypeFragment newInstance() {
        Bundle args = new Bundle();

        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(int code, String message) {
        // Only code 201 gets a reaction (the error layout); other codes and messages are ignored.
        if (code == 201) {
            stateLayout.showError();
        }
    }

    @Override
    public void showCategories(List<FirstCategroy> list) {
        stateLayout.showContent();
        // A null or empty list leaves both adapters as they were.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Marking the first category chosen makes the left menu open with its first row
        // highlighted.
        list.get(0).setChose(true);
        leftAdapter.setNewData(list);
        rightAdapter.setNewData(list);
    }

}
