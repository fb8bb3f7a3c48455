/*
 * Builds a StatusLayout and forwards every state switch (content, empty, loading, error, restore)
 * to it. The nested Builder collects view ids and layout resources, turning each resource into a
 * new ViewStub made from the builder's Context. build() hands the builder to the constructor,
 * which copies those values into final fields, creates a StatusLayout that fills its parent, and
 * registers itself with it. The caller must then call attachTo, because the layout is not in any
 * view hierarchy until it is added to a container.
 */
package com.jl.rabbos.common.structure.ui.control.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.jl.rabbos.common.structure.ui.control.StatusLayout;

public class StatusLayoutManager {

    private final StatusLayout statusLayout;
    private Context context;
    /**
     * Public and final, so the values are fixed once built; any id the Builder never set stays 0,
     * and any stub it never set stays null.
     */
    public final int contentViewId;
    public final int retryViewId;
    public final ViewStub loadingStub;
    public final ViewStub emptyStub;
    public final ViewStub errorStub;
    public final ViewStub networkErrorStub;
    public final int emptyTextViewId;
    public final int loadingIconViewId;
    public final int loadingTextViewId;
    public final int errorTextViewId;
    /**
     * The only mutable setting; it is still null when the constructor registers with the layout,
     * and is set only through setInflateListener.
     */
    private OnInflateListener inflateListener;

    public StatusLayoutManager(Builder builder){
        context = builder.context;
        retryViewId = builder.retryViewId;
        loadingStub = builder.loadingStub;
        errorTextViewId = builder.errorTextViewId;
        emptyStub = builder.emptyStub;
        errorStub = builder.errorStub;
        networkErrorStub = builder.networkErrorStub;
        contentViewId = builder.contentViewId;
        emptyTextViewId = builder.emptyTextViewId;
        loadingIconViewId = builder.loadingIconViewId;
        loadingTextViewId = builder.loadingTextViewId;
        // The layout is built from the builder's Context and gets MATCH_PARENT in both directions,
        // so it covers whatever container attachTo puts it in.
        statusLayout = new StatusLayout(context);
        statusLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup
            .LayoutParams.MATCH_PARENT));
        // Runs last, after every final field above is assigned, so the layout receives a manager
        // whose ids and stubs are already complete.
        statusLayout.setStatusLayoutManager(this);
    }

    public void showContent(){
        statusLayout.showContent();
    }

    public void showEmpty(){
        statusLayout.showEmpty();
    }

    public void showLoading(){
        statusLayout.showLoading();
    }

    /**
     * The text is passed through unchanged; what the loading view does with it depends on
     * StatusLayout.
     */
    public void showLoadingMessage(String loading) {
        statusLayout.showLoadingMessage(loading);
    }

    public void showError(){
        statusLayout.showError();
    }

    public void showEmptyMessage(String message){
        statusLayout.showEmptyMessage(message);
    }

    public void showErrorMessage(String message){
        statusLayout.showErrorMessage(message);
    }

    /**
     * The id is reported by the StatusLayout, so it reflects whichever state was shown last.
     */
    public int getCurrentLayoutId(){
        return statusLayout.getCurrentLayoutId();
    }

    public void restore(){
        statusLayout.restore();
    }

    /**
     * Adds the same StatusLayout instance each time; on Android, adding a view that already has a
     * parent to a second container throws IllegalStateException, so call this once per manager.
     */
    public StatusLayoutManager attachTo(ViewGroup container){
        container.addView(statusLayout);
        return this;
    }

    public OnInflateListener getInflateListener() {
        return inflateListener;
    }

    /**
     * Returns this so it can be chained after build() or attachTo().
     */
    public StatusLayoutManager setInflateListener(OnInflateListener inflateListener) {
        this.inflateListener = inflateListener;
        return this;
    }

    /**
     * Callback that receives a freshly inflated View; nothing in this class calls it, and callers
     * read it through getInflateListener.
     */
    public interface OnInflateListener{

        void onInflate(View inflated);

    }

    /**
     * Every setter returns the builder for chaining, and values left unset keep Java defaults (0
     * for ids, null for stubs).
     */
    public static class Builder{

        private Context context;
        private int retryViewId;
        public int contentViewId;
        private ViewStub loadingStub;
        private ViewStub emptyStub;
        private ViewStub errorStub;
        private ViewStub networkErrorStub;
        private int emptyTextViewId;
        private int loadingIconViewId;
        private int loadingTextViewId;
        private int errorTextViewId;

        public Builder(Context context){
            this.context = context;
        }

        public Builder retryViewId(int retryViewId){
            this.retryViewId = retryViewId;
            return this;
        }

        public Builder contentViewId(int contentViewId){
            this.contentViewId = contentViewId;
            return this;
        }

        /**
         * Each call creates a new ViewStub, so calling it twice keeps only the second resource;
         * the stub only records the layout id here and inflates nothing yet.
         */
        public Builder loadingStub(int loadingResId){
            loadingStub = new ViewStub(context);
            loadingStub.setLayoutResource(loadingResId);
            return this;
        }

        public Builder emptyStub(int emptyResId){
            emptyStub = new ViewStub(context);
            emptyStub.setLayoutResource(emptyResId);
            return this;
        }

        public Builder errorStub(int errorResId){
            errorStub = new ViewStub(context);
            errorStub.setLayoutResource(errorResId);
            return this;
        }

        public Builder networkErrorStub(int networkErrorResId){
            networkErrorStub = new ViewStub(context);
            networkErrorStub.setLayoutResource(networkErrorResId);
            return this;
        }

        public Builder errorTextViewId(int errorTextViewId) {
            this.errorTextViewId = errorTextViewId;
            return this;
        }

        public Builder emptyTextViewId(int emptyTextViewId) {
            this.emptyTextViewId = emptyTextViewId;
            return this;
        }
        public Builder loadingTextViewId(int loadingTextViewId) {
            this.loadingTextViewId = loadingTextViewId;
            return this;
        }

        public Builder loadingIconViewId(int loadingIconViewId) {
            this.loadingIconViewId = loadingIconViewId;
            return this;
        }

        /**
         * Ids are copied into the manager, and each stub is a separate object, so later setter
         * calls on this builder do not change a manager that was already built.
         */
        public StatusLayoutManager build(){
            return new StatusLayoutManager(this);
        }

        /**
         * Same as new Builder(context), in static-factory form.
         */
        public static Builder create(Context context){
            return new Builder(context);
        }

    }

}
