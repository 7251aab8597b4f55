// Stand-in for Bakumon StatusLayoutManager 1.0.4's StatusLayoutManager, written from the app's calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a content view in its parent for a loading, empty or error view, and back. The status view
 * takes the content view's place (same index, same layout params).
 */
public class StatusLayoutManager {

    private final View contentView;
    private final View emptyLayout;
    private final int emptyClickViewId;
    private final int errorLayoutID;
    private final int errorClickViewId;
    private final int defaultBackgroundColor;
    private final OnStatusChildClickListener onStatusChildClickListener;
    private View loadingLayout;
    private View errorLayout;
    private boolean emptyClickSet;
    /** The view now standing in the content view's place. */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentView = builder.contentView;
        emptyLayout = builder.emptyLayout;
        emptyClickViewId = builder.emptyClickViewId;
        errorLayoutID = builder.errorLayoutID;
        errorClickViewId = builder.errorClickViewId;
        defaultBackgroundColor = builder.defaultBackgroundColor;
        onStatusChildClickListener = builder.onStatusChildClickListener;
        currentLayout = contentView;
    }

    /** Shows the library's loading layout, built on first use and tinted with the default background colour. */
    public void showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflate(R.layout.status_layout_manager_loading);
            loadingLayout.setBackgroundColor(defaultBackgroundColor);
        }
        showStatusLayout(loadingLayout);
    }

    public void showEmptyLayout() {
        if (!emptyClickSet) {
            emptyClickSet = true;
            // Without setEmptyLayout, emptyLayout is null and this throws NullPointerException.
            // The library falls back to its own default empty layout instead.
            View clickView = emptyLayout.findViewById(emptyClickViewId);
            if (clickView != null && onStatusChildClickListener != null) {
                clickView.setOnClickListener(onStatusChildClickListener::onEmptyChildClick);
            }
        }
        showStatusLayout(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            // Without setErrorLayout, the id is 0 and inflating it fails. The library shows its
            // own default error layout instead.
            errorLayout = inflate(errorLayoutID);
            View clickView = errorLayout.findViewById(errorClickViewId);
            if (clickView != null && onStatusChildClickListener != null) {
                clickView.setOnClickListener(onStatusChildClickListener::onErrorChildClick);
            }
        }
        showStatusLayout(errorLayout);
    }

    /** Puts the content view back. */
    public void showSuccessLayout() {
        showStatusLayout(contentView);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(contentView.getContext()).inflate(layoutId, null);
    }

    private void showStatusLayout(View view) {
        if (view == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, contentView.getLayoutParams());
        currentLayout = view;
    }

    /**
     * Collects the status views for one content view; {@link #build()} makes the manager.
     */
    public static class Builder {
        private final View contentView;
        private View emptyLayout;
        private int emptyClickViewId;
        private int errorLayoutID;
        private int errorClickViewId;
        private int defaultBackgroundColor = 0xFFFFFFFF;
        private OnStatusChildClickListener onStatusChildClickListener;

        /** @param contentView the view to swap; it must already sit in its parent */
        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutID) {
            this.errorLayoutID = errorLayoutID;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        /** Background of the library's own (loading) layout. */
        public Builder setDefaultLayoutsBackgroundColor(int defaultBackgroundColor) {
            this.defaultBackgroundColor = defaultBackgroundColor;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.onStatusChildClickListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
