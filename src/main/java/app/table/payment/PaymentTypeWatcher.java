/*
 * Keeps one type cell in step with its EditText. Each edit shows the pen icon only for empty text,
 * then saves the text as the type value of the row whose index is in the EditText's tag.
 */
package app.table.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.tableview.TableCellsInputView;

public class PaymentTypeWatcher implements TextWatcher {

    public final TableCellsInputView table;

    public final EditText editText;

    public PaymentTypeWatcher(TableCellsInputView table, EditText editText) {
        this.table = table;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            editText.setCompoundDrawables(null, null, null, null);
        } else {
            editText.setCompoundDrawables(TableCellsInputView.loadBoundedDrawable(table.getContext(), R.mipmap.pen_icon), null, null, null);
        }

        // the EditText's tag holds the row index
        table.cellData.get((Integer) editText.getTag()).getPaymentType1().setValue(s.toString());
    }
}
