/*
 * Keeps one price cell in step with its EditText. After every edit, a pen icon appears only while
 * the text is empty, and the text is written as the price value of the row indexed by the
 * EditText's tag.
 */
package app.table.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.tableview.TableCellsInputView;

public class PaymentPriceWatcher implements TextWatcher {

    public final TableCellsInputView table;

    public final EditText editText;

    public PaymentPriceWatcher(TableCellsInputView table, EditText editText) {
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
        table.cellData.get((Integer) editText.getTag()).getPaymentPrice1().setValue(s.toString());
    }
}
