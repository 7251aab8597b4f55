/*
 * Plain holder for a bound card's bank name, account number and binding serial, filled from server
 * keys.
 */
package e.g.a.holder;

/**
 * The "Bankcard" part of a withdrawal bank-card row (newbean.BandCardBean), with the keys the
 * server sends for a bound card.
 */
public class BankcardInfo {
    public String bankName;
    public String bankAccountNumber;
    /** The card's binding serial; the withdrawal record carries it. */
    public String bindingTxSn;
}
