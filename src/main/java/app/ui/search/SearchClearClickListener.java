/*
 * Click handler for a SearchEditext's clear button: it empties the field when it has text, and
 * otherwise shows a toast with the field's hint.
 */
package app.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.SearchEditext;

public class SearchClearClickListener implements View.OnClickListener {

    public final SearchEditext editText;
    public final Context context;

    public SearchClearClickListener(SearchEditext editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Clearing the Editable in place notifies the field's text watchers.
        if (editText.etSearch.getText().length() > 0) {
            //清除输入框
            editText.etSearch.getText().clear();
        } else {
            // A null hint counts as blank.
            String hint = editText.etSearch.getHint() == null ? "" : editText.etSearch.getHint().toString().trim();
            // A blank or whitespace-only hint falls back to the fixed prompt "请输入".
            if (!TextUtils.isEmpty(hint)) {
                ToastUtils.showToast(context, hint);
            } else {
                ToastUtils.showToast(context, "请输入");
            }
        }
    }
}
