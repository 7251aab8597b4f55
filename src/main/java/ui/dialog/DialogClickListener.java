/*
 * Turns a click into a request that the owning TimePickerDialog's picker return its current wheel
 * date.
 */
package ui.dialog;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {

    public final TimePickerDialog owner;

    public DialogClickListener(TimePickerDialog dialog) {
        this.owner=dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.picker.returnData();
    }
}
