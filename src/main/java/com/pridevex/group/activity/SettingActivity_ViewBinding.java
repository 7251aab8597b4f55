/*
 * Attaches a SettingActivity to its inflated layout. The constructor finds each required view
 * under source by id, casts it to the type of the matching activity field and assigns it there.
 * For the clickable rows it also installs a debouncing listener that sends the click to the
 * activity's single onViewClicked handler, which tells rows apart by view id. The clickable views
 * are kept in this object's own fields so unbind can detach their listeners later. The activity
 * relies on these fields being set once the constructor has run, and unbind can succeed only once,
 * because it sets target to null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.SettingRowView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, where a null value also signals that the
   * bindings were already cleared.
   */
  public SettingActivity target;

  /**
   * A view is kept here apart from the activity field so unbind can remove the listener from the
   * exact instance it was set on.
   */
  public View viewIvHead;

  public View viewNicknameSetting;

  public View viewSettingPhone;

  public View viewSettingPayWord;

  public View viewSettingLogin;

  public View viewTvClearCache;

  public View viewTvVersionCode;

  public View viewTvLogout;

  public View viewTvExit;

  public View viewTvCusTel;

  /**
   * source is the root whose hierarchy is searched. Utils.findRequiredView throws if an id is
   * absent, and the quoted description names the field and method in that error.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A reused temporary, so the same instance that is cast and stored on the activity is the one
    // given a listener.
    View view;
    // A plain lookup with no listener, so taps on this view never reach onViewClicked.
    target.tvMessageRow = Utils.findRequiredViewAsType(source, R.id.tv_message_row, "field 'tvMessageRow'", AlignedTextView.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImage.class);
    viewIvHead = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRowRow = Utils.findRequiredViewAsType(source, R.id.tv_row_row, "field 'tvRowRow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_setting, "field 'nicknameSetting' and method 'onViewClicked'");
    // The view is cast to SettingRowView. If the layout declares a different type at this id,
    // castView throws and names this field.
    target.nicknameSetting = Utils.castView(view, R.id.nickname_setting, "field 'nicknameSetting'", SettingRowView.class);
    viewNicknameSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_phone, "field 'settingPhone' and method 'onViewClicked'");
    target.settingPhone = Utils.castView(view, R.id.setting_phone, "field 'settingPhone'", SettingRowView.class);
    viewSettingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pay_word, "field 'settingPayWord' and method 'onViewClicked'");
    target.settingPayWord = Utils.castView(view, R.id.setting_pay_word, "field 'settingPayWord'", SettingRowView.class);
    viewSettingPayWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login, "field 'settingLogin' and method 'onViewClicked'");
    target.settingLogin = Utils.castView(view, R.id.setting_login, "field 'settingLogin'", SettingRowView.class);
    viewSettingLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", SettingRowView.class);
    viewTvClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_code, "field 'tvVersionCode' and method 'onViewClicked'");
    target.tvVersionCode = Utils.castView(view, R.id.tv_version_code, "field 'tvVersionCode'", SettingRowView.class);
    viewTvVersionCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", SettingRowView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLogin is looked up without a listener, unlike the rows around it.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // The exit view is bound as a plain TextView, not a SettingRowView, so the activity sees it
    // through TextView methods only.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_tel, "field 'tvCusTel' and method 'onViewClicked'");
    target.tvCusTel = Utils.castView(view, R.id.tv_cus_tel, "field 'tvCusTel'", TextView.class);
    viewTvCusTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is set to null, so the activity's fields can
    // still be cleared below. A second call finds null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the activity's references to views in this layout.
    target.ivHead = null;
    target.nicknameSetting = null;
    target.settingPhone = null;
    target.settingLogin = null;
    target.tvClearCache = null;
    target.tvVersionCode = null;
    target.tvCusTel = null;

    // The anonymous listeners capture target. Removing them through the kept view references stops
    // these views from holding the activity.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewNicknameSetting.setOnClickListener(null);
    viewNicknameSetting = null;
    viewSettingPhone.setOnClickListener(null);
    viewSettingPhone = null;
    viewSettingPayWord.setOnClickListener(null);
    viewSettingPayWord = null;
    viewSettingLogin.setOnClickListener(null);
    viewSettingLogin = null;
    viewTvClearCache.setOnClickListener(null);
    viewTvClearCache = null;
    viewTvVersionCode.setOnClickListener(null);
    viewTvVersionCode = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewTvCusTel.setOnClickListener(null);
    viewTvCusTel = null;
  }
}
