/*
 * Holds a set of bank and binding fields exposed through getters only; with no setters, values
 * arrive by direct assignment to the public fields.
 */
package com.pridevex.group.oldbean;

public class BankBean {

    public String bankName;
    public String bindBankAccount;
    public int bindBankId;
    public String bindBankIdcard;
    public String bindBankMobile;
    public String bindBankRealname;
    /**
     * Stored as a raw int; no code here maps its values to meanings.
     */
    public int bindBankStatus;
    public int bindId;
    public int jdBindStatus;
    public String jdCardId;
    public int userId;

    /**
     * String getters return "" for null, while int fields such as the status and id values read 0
     * when unset.
     */
    public String getBankName() {
        return bankName==null?"":bankName;
    }

    public String getBindBankAccount() {
        return bindBankAccount==null?"":bindBankAccount;
    }

    public int getBindBankId() {
        return bindBankId;
    }

    public String getBindBankIdcard() {
        return bindBankIdcard==null?"":bindBankIdcard;
    }

    public String getBindBankMobile() {
        return bindBankMobile==null?"":bindBankMobile;
    }

    public String getBindBankRealname() {
        return bindBankRealname==null?"":bindBankRealname;
    }

    public int getBindBankStatus() {
        return bindBankStatus;
    }

    public int getBindId() {
        return bindId;
    }

    /**
     * Returned as stored, with no check against bindBankStatus.
     */
    public int getJdBindStatus() {
        return jdBindStatus;
    }

    public String getJdCardId() {
        return jdCardId==null?"":jdCardId;
    }

    public int getUserId() {
        return userId;
    }
}
