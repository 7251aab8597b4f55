/*
 * Holds one payment row as three PaymentField cells (type, price and cood), each with a text value
 * plus editable and required flags. Constructors and setters turn null text into an empty string.
 * The getters ending in 1 hand out the cell object itself, so callers can write through it.
 */
package app.table.payment;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    /**
     * Created eagerly so constructors and setters can write into them directly.
     */
    public PaymentField paymentType = new PaymentField();
    public PaymentField paymentPrice = new PaymentField();
    public PaymentField paymentCood = new PaymentField();

    /**
     * Sets values only; every cell's editable and required flags keep their default false.
     */
    public PaymentBean(String paymentType, String paymentPrice, String paymentCood) {
        this.paymentType.value = paymentType==null?"":paymentType;
        this.paymentPrice.value = paymentPrice==null?"":paymentPrice;
        this.paymentCood.value = paymentCood==null?"":paymentCood;
    }

    public String getPaymentType() {
        return paymentType.getValue();
    }

    /**
     * Returns the live cell, so writes through it change this bean.
     */
    public PaymentField getPaymentType1() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType.value = paymentType==null?"":paymentType;
    }

    public String getPaymentPrice() {
        return paymentPrice.getValue();
    }

    public PaymentField getPaymentPrice1() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice.value = paymentPrice==null?"":paymentPrice;
    }

    public String getPaymentCood() {
        return paymentCood.getValue();
    }

    public PaymentField getPaymentCood1() {
        return paymentCood;
    }

    public void setPaymentCood(String paymentCood) {
        this.paymentCood.value = paymentCood==null?"":paymentCood;
    }

    /**
     * Takes three arguments per cell: the value, then R for required, then E for editable.
     */
    public PaymentBean(String paymentType,boolean paymentTypeR,boolean paymentTypeE,
                       String paymentPrice,boolean paymentPriceR,boolean paymentPriceE,
                       String paymentCood,boolean paymentCoodR,boolean paymentCoodE) {
        this.paymentType.value = paymentType==null?"":paymentType;
        this.paymentType.required = paymentTypeR;
        this.paymentType.editable = paymentTypeE;

        this.paymentPrice.value = paymentPrice==null?"":paymentPrice;
        this.paymentPrice.required = paymentPriceR;
        this.paymentPrice.editable = paymentPriceE;

        this.paymentCood.value = paymentCood==null?"":paymentCood;
        this.paymentCood.required = paymentCoodR;
        this.paymentCood.editable = paymentCoodE;
    }

    /**
     * A non-static inner class, so each cell is tied to its PaymentBean. getValue also maps a null
     * set directly on the public field to empty.
     */
    public class PaymentField implements Serializable {
        public String value;
        public boolean editable;
        public boolean required;

        public String getValue() {
            return value ==null?"": value;
        }

        public void setValue(String value) {
            this.value = value==null?"":value;
        }
    }
}
