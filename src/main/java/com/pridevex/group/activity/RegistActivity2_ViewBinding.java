/*
 * Binds the registration form's eight views to RegistActivity2's fields. Clicks on the register
 * button go to onViewClicked through a debouncing listener. The button view is also kept in
 * registButtonView, so unbind can detach its listener after clearing the field references.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.PhotoGroupView;

public class RegistActivity2_ViewBinding implements Unbinder {
    public RegistActivity2 target;

    /**
     * Kept separately so that unbind can remove the click listener from this view.
     */
    public View registButtonView;

    public RegistActivity2_ViewBinding(RegistActivity2 target, View source) {
        this.target = target;

        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
        target.etPeopleName = Utils.findRequiredViewAsType(source, R.id.et_people_name, "field 'etPeopleName'", EditText.class);
        target.etPeopleTelephone = Utils.findRequiredViewAsType(source, R.id.et_people_telephone, "field 'etPeopleTelephone'", EditTextPhone.class);
        target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.etLoginPassword2 = Utils.findRequiredViewAsType(source, R.id.et_login_password2, "field 'etLoginPassword2'", EditText.class);
        // A single lookup serves both the tvRegist field and the click listener. The message names
        // both, so a missing view reports everything that depends on it.
        View view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        registButtonView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not send two register requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pgvGroupPhoto = Utils.findRequiredViewAsType(source, R.id.pgv_group_photo, "field 'pgvGroupPhoto'", PhotoGroupView.class);
    }

    @Override
    public void unbind() {
        RegistActivity2 target = this.target;
        // Bindings can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCompanyName = null;
        target.etCompanyNumber = null;
        target.etPeopleName = null;
        target.etPeopleTelephone = null;
        target.etLoginName = null;
        target.etLoginPassword = null;
        target.etLoginPassword2 = null;
        target.pgvGroupPhoto = null;

        // Removing the listener stops a late click from calling into the activity after its fields
        // have been cleared.
        registButtonView.setOnClickListener(null);
        registButtonView = null;
    }
}
