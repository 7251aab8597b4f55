/*
 * Holds a set of ids, a name, a phone and two int flags, with getters only. The two String getters
 * return "" in place of null, and int fields read 0 until assigned.
 */
package com.pridevex.group.oldbean;

public class CarCaptainBean {

    public int carCaptainId;
    public String carCaptainName;
    public String carCaptainPhone;
    public int carCaptainStatus;
    public int createUserId;
    public int noConfirmationEnable;

    public int getCarCaptainId() {
        return carCaptainId;
    }

    public String getCarCaptainName() {
        return carCaptainName==null?"":carCaptainName;
    }

    public String getCarCaptainPhone() {
        return carCaptainPhone==null?"":carCaptainPhone;
    }

    public int getCarCaptainStatus() {
        return carCaptainStatus;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getNoConfirmationEnable() {
        return noConfirmationEnable;
    }
}
