/*
 * Switches one FrameLayout between a content view and up to three state views (loading, empty,
 * error) described by a StatusLayoutManager. setStatusLayoutManager must be called first: it
 * inflates the content, adds each non-null stub as a full-size child and marks the content id as
 * current, and every show method reads the manager, so calling one earlier throws
 * NullPointerException. A state view is inflated from its stub the first time it is shown and
 * reused after that. show makes exactly one view visible and keeps a current and previous layout
 * id, which restore uses to return to the state before the last change.
 */
package com.jl.rabbos.common.structure.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jl.rabbos.common.structure.ui.control.helper.StatusLayoutManager;

/**
 * Shows one of a screen's states: its content, or the loading, empty or error layout of its
 * StatusLayoutManager. The content is inflated at once; the other layouts on first use, each
 * handed to the manager's inflate listener.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Id used for a state whose stub is null; it equals a content id of 0, so in restore such a
     * state is treated as content.
     */
    private static final int CONTENT = 0;

    private StatusLayoutManager manager;
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * currentLayoutId and previousLayoutId change only when show gets a different id, so showing
     * the same state twice keeps the earlier previous state.
     */
    private int currentLayoutId;
    private int previousLayoutId;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusLayoutManager(StatusLayoutManager manager) {
        this.manager = manager;
        // A content id of 0 means there is no content view; contentView stays null and showContent
        // then does nothing, because show returns on a null view.
        if (manager.contentViewId != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(manager.contentViewId, this, false);
            addView(contentView);
        }
        addStub(manager.loadingStub);
        addStub(manager.emptyStub);
        addStub(manager.errorStub);
        currentLayoutId = manager.contentViewId;
    }

    private void addStub(ViewStub stub) {
        if (stub != null) {
            addView(stub, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showContent() {
        show(contentView, manager.contentViewId);
    }

    public void showLoading() {
        // The assignment keeps the inflated view, so later calls reuse it; with a null stub
        // loadingView stays null and show returns without changing anything.
        show(loadingView = inflate(loadingView, manager.loadingStub), layoutOf(manager.loadingStub));
    }

    public void showEmpty() {
        show(emptyView = inflate(emptyView, manager.emptyStub), layoutOf(manager.emptyStub));
    }

    public void showError() {
        show(errorView = inflate(errorView, manager.errorStub), layoutOf(manager.errorStub));
    }

    public void showLoadingMessage(String message) {
        // The text is set after showLoading because the loading view does not exist until its stub
        // is first inflated.
        showLoading();
        setText(loadingView, manager.loadingTextViewId, message);
    }

    public void showEmptyMessage(String message) {
        showEmpty();
        setText(emptyView, manager.emptyTextViewId, message);
    }

    public void showErrorMessage(String message) {
        showError();
        setText(errorView, manager.errorTextViewId, message);
    }

    /**
     * Layout id of the state now shown: the content view id or the layout of the shown stub.
     */
    public int getCurrentLayoutId() {
        return currentLayoutId;
    }

    /**
     * Goes back to the state shown before the last change.
     */
    public void restore() {
        // Loading is checked first, then empty, then error, so if two stubs share one layout
        // resource the earlier state wins. Example: content then loading leaves previous as the
        // content id; restore shows content and previous becomes the loading layout, so a second
        // restore shows loading again.
        if (previousLayoutId == layoutOf(manager.loadingStub)) {
            showLoading();
        } else if (previousLayoutId == layoutOf(manager.emptyStub)) {
            showEmpty();
        } else if (previousLayoutId == layoutOf(manager.errorStub)) {
            showError();
        } else {
            showContent();
        }
    }

    private View inflate(View inflated, ViewStub stub) {
        // A ViewStub can be inflated only once because it removes itself from its parent, so an
        // already inflated view is returned as is.
        if (inflated != null || stub == null) {
            return inflated;
        }
        View view = stub.inflate();
        // The listener runs once per state view, right after its first inflation, which is the
        // place to bind its buttons or texts.
        if (manager.getInflateListener() != null) {
            manager.getInflateListener().onInflate(view);
        }
        return view;
    }

    private static int layoutOf(ViewStub stub) {
        // Layout resource of the stub, which is the id a state is tracked by in currentLayoutId
        // and previousLayoutId.
        return stub == null ? CONTENT : stub.getLayoutResource();
    }

    private void show(View shown, int layoutId) {
        if (shown == null) {
            return;
        }
        // Views not yet inflated are null in this array and are skipped; every non-null view other
        // than the shown one is set to GONE.
        for (View view : new View[]{contentView, loadingView, emptyView, errorView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
        // Only a real change moves current into previous, which keeps restore pointing at a
        // different state.
        if (layoutId != currentLayoutId) {
            previousLayoutId = currentLayoutId;
            currentLayoutId = layoutId;
        }
    }

    /**
     * Does nothing when the state view was never inflated, when the id is 0 or when the id does
     * not name a TextView.
     */
    private static void setText(View parent, int textViewId, String text) {
        if (parent != null && textViewId != 0) {
            View view = parent.findViewById(textViewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }
}
