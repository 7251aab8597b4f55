/*
 * Binds PdfActivity's WebView field from the layout, throwing if the id is absent, and clears it
 * on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class PdfActivity_ViewBinding implements Unbinder {
  public PdfActivity target;

  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_ad, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
