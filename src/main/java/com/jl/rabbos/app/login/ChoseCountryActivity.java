/*
 * Shows a list of countries beside an A–Z letter column, and handles a tap on a country in one of
 * two ways. The injected presenter loads the data and passes it back through showCountries, which
 * flattens the categories into the shared countries list behind the country adapter. Tapping a
 * letter scrolls the country list so that the adapter's position for that letter sits at the top,
 * and marks that letter as selected. The "chose_country" intent extra decides whether a tapped
 * country is returned to the caller as a result or saved as the app's country before the main
 * screen opens.
 */
package com.jl.rabbos.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.login.adapter.CharSelectAdapter;
import com.jl.rabbos.app.login.adapter.CountryAdapter;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.login.CategroyCountry;
import com.jl.rabbos.models.remote.login.Country;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择国家Activity
 */
public class ChoseCountryActivity extends AppToolbarActivity implements ChoseCountryContract.View, HasComponent {

    /**
     * Filled by component.inject in initView, so initView has to run before initParams calls
     * attachView on it.
     */
    @Inject
    ChoseCountryPresenter presenter;

    ChoseCountryComponent component;

    @BindView(R.id.recycler_country)
    RecyclerView mRecyclerCountry;
    @BindView(R.id.recycler_char)
    RecyclerView mRecyclerChar;

    private CountryAdapter countryAdapter;
    private CharSelectAdapter charAdapter;
    private LinearLayoutManager layoutManager;
    private List<Country> countries;
    /**
     * Row i of the letter column is entry i here, since the letter adapter wraps this array
     * through Arrays.asList; a letter tap's position is read back from this array.
     */
    private Character[] letters = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    /**
     * Read from the "chose_country" extra, default false. False returns the tapped country as the
     * activity result; true saves its code and opens the main screen.
     */
    boolean choseCountry;

    private boolean pendingScroll;

    private int pendingPosition;

    @Override
    public Object getComponent() {
        // Hands out the Dagger component built in initView, or null if asked before then.
        return getActivityComponent();
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setTitleText(getString(R.string.chose_country));
        setStatusBarColor();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_chose_country;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        presenter.attachView(this);
        choseCountry = getIntent().getBooleanExtra("chose_country", false);
    }

    @Override
    protected void initListeners() {
        // The list exists before loading starts so that showCountries has a list to append to, and
        // this same instance backs the country adapter.
        countries = new ArrayList<Country>();
        presenter.loadCountries();
        countryAdapter = new CountryAdapter(countries);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mRecyclerCountry.setLayoutManager(layoutManager);
        mRecyclerCountry.addItemDecoration(new SimpleDividerDecoration(activity, 2, R.color.bg_color));
        mRecyclerCountry.setAdapter(countryAdapter);

        charAdapter = new CharSelectAdapter(Arrays.asList(letters));
        mRecyclerChar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerChar.setAdapter(charAdapter);
    }

    @Override
    protected void initData() {
        charAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (countries != null) {
                    // Offset 0 puts the row the adapter reports for the tapped letter at the very
                    // top of the list, not merely on screen. For example, tapping row 2 looks up
                    // "C".
                    layoutManager.scrollToPositionWithOffset(countryAdapter.getPositionForLetter("" + String.valueOf(letters[position])), 0);
                    charAdapter.setSelectedPosition(position);
                }
            }
        });
        countryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With choseCountry false, the tapped Country goes back to the caller under
                // "country" and this screen closes. With it true, the country code is stored under
                // "chose_country", a toast confirms it, and the main screen opens as a new task.
                if (countries != null && !choseCountry) {
                    Intent intent = new Intent();
                    intent.putExtra("country", (Serializable) countries.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SpUtil.getInstance().putString("chose_country", countries.get(position).getCode());
                    ToastUtil.getToastUtil().showShort(getString(R.string.chose_country_success));
                    Navigator.openMainNewTask(activity);
                }
            }
        });
    }

    @Override
    public void initView() {
        component = DaggerChoseCountryComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    public ChoseCountryComponent getActivityComponent() {
        return component;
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
    public void showCountries(List<CategroyCountry> categroyCountries) {
        // Categories are walked in order and their countries appended in order, so the flat list
        // follows category order; entries from an earlier call are kept, so a second call lists
        // countries twice.
        for (int i = 0; i < categroyCountries.size(); i++) {//把所有国家都放到一个类型里
            for (int j = 0; j < categroyCountries.get(i).getList().size(); j++) {
                countries.add(categroyCountries.get(i).getList().get(j));
            }
        }
        countryAdapter.setNewData(countries);
    }

    /**
     * Picks a scroll by where the target sits relative to the attached children. Example with rows
     * 10 to 18 attached: position 5 uses smoothScrollToPosition; position 12 gives movePosition 2,
     * and scrolling by that child's top brings row 12 to the top; position 25 falls to the last
     * branch.
     */
    private void smoothScrollToItem(RecyclerView mRecyclerMessages, int position) {
        int firstItem = mRecyclerMessages.getChildLayoutPosition(mRecyclerMessages.getChildAt(0));
        int lastItem = mRecyclerMessages.getChildLayoutPosition(mRecyclerMessages.getChildAt(mRecyclerMessages.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerMessages.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerMessages.getChildCount()) {
                int top = mRecyclerMessages.getChildAt(movePosition).getTop();
                mRecyclerMessages.smoothScrollBy(0, top);
            }
        } else {
            // target is below the visible range: scroll first, remember it for a second pass
            mRecyclerMessages.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
        }
    }
}
