/*
 * Lists help topics and opens each one as a web page. ButterKnife binds the layout's eight
 * TextViews in onCreate, and the toolbar title is set after toolbar setup. initData gives each
 * view a click listener that calls Navigator.openCommonWebNewTask with a localized title and an
 * address that CommonUtils.buildBaseUrl builds from a fixed path. No presenter is used.
 */
package com.jl.rabbos.app.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.utils.CommonUtils;

public class HelpCenterAcitivity extends AppToolbarActivity {
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_private)
    TextView mTvPrivate;
    @BindView(R.id.tv_terms)
    TextView mTvTerms;
    @BindView(R.id.tv_sitmap)
    TextView mTvSitmap;
    @BindView(R.id.tv_paq)
    TextView mTvPaq;
    @BindView(R.id.tv_orderfaq)
    TextView mTvOrderfaq;
    @BindView(R.id.tv_sfaqs)
    TextView mTvSfaqs;
    @BindView(R.id.tv_contracts)
    TextView mTvContracts;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.help_center));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mTvAbout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.about_86), CommonUtils.buildBaseUrl("/about/aboutus.html"));
                    }
                }
        );
        mTvContracts.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.contract_us), CommonUtils.buildBaseUrl("/about/contactus.html"));
                    }
                }
        );
        mTvOrderfaq.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.order_faqs), CommonUtils.buildBaseUrl("/about/orderfaqs.html"));
                    }
                }
        );
        mTvPrivate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.private_policy), CommonUtils.buildBaseUrl("/about/privacypolicy.html"));
                    }
                }
        );
        mTvPaq.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.password_faqs), CommonUtils.buildBaseUrl("/about/passwordfaqs.html"));
                    }
                }
        );
        mTvSfaqs.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.shipingment_faqs), CommonUtils.buildBaseUrl("/about/shipmentfaqs.html"));
                    }
                }
        );
        // The view named mTvSitmap opens the returns-and-refunds page. It is the only entry that
        // appends the stored LANGUAGE preference, defaulting to cn, as a lang query parameter.
        mTvSitmap.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.returns_and_refunds_policy), CommonUtils.buildBaseUrl("/about/refundspolicy.html") + "?lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn"));
                    }
                }
        );
        mTvTerms.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openCommonWebNewTask(activity, getString(R.string.daigou_use_agree), CommonUtils.buildBaseUrl("/about/termsconditions.html"));
                    }
                }
        );
    }

    @Override
    public void initView() {

    }

    /**
     * Returning null gives the base class no presenter for this screen.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }
}
