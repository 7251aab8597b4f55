/*
 * Butter Knife binding that looks up the RecyclerView with id rcy_selectcar and assigns it to the
 * activity's mRecyclerView. findRequiredViewAsType throws if the view is missing or of the wrong
 * type. unbind clears the field, and calling it a second time throws.
 */
package com.pridevex.group.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class RecyclerViewActivity_ViewBinding implements Unbinder {
    public RecyclerViewActivity target;

    public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecyclerViewActivity target = this.target;
        // Clearing target after this check makes a second unbind fail instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
