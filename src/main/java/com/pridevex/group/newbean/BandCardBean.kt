package com.pridevex.group.newbean

import com.contrarywind.interfaces.IPickerViewData
import e.g.a.holder.BankcardInfo
import e.g.a.holder.VaccountInfo

/**
 * As a data class, equality and hashCode compare all four fields; implementing PickerViewData lets
 * it serve as a picker item.
 */
data class BandCardBean(
    val Bankcard: BankcardInfo,
    val No: Int,
    val Vaccount: VaccountInfo,
    val license: String
):IPickerViewData{
    /** The bank name and the card number's last four digits, e.g. "中国银行(7890)". */
    override fun getPickerViewText(): String {
        val number = Bankcard.bankAccountNumber ?: ""
        return (Bankcard.bankName ?: "") + "(" + number.takeLast(4) + ")"
    }
}
