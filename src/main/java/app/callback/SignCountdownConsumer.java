/*
 * Runs a five-second countdown on the contract signing button of a WebViewActivity, taking one
 * Long tick at a time.
 */
package app.callback;

import com.pridevex.group.activity.WebViewActivity;

import app.util.AppHelper;

import io.reactivex.functions.Consumer;

/**
 * Each tick shows the seconds left, so tick 2 shows "签署合同(3s)". At tick 5 the button is enabled,
 * made fully opaque and relabelled, and the activity's disposable is disposed to stop further
 * ticks.
 */
public class SignCountdownConsumer implements Consumer { public final WebViewActivity activity; public SignCountdownConsumer(WebViewActivity activity) { this.activity = activity; } @Override public void accept(Object obj) throws Exception { long tick = (Long) obj; activity.tvSign.setText(AppHelper.newBuilder("签署合同(").append(5L - tick).append("s)").toString()); if (tick == 5L) { activity.tvSign.setEnabled(true); activity.tvSign.setAlpha(1.0f); activity.tvSign.setText("签署合同"); activity.disposable.dispose(); } } }
