package e.g.a.holder;

/**
 * The "Vaccount" (payment account) part of a withdrawal bank-card row (newbean.BandCardBean); no
 * field of it is read yet.
 */
public class VaccountInfo {
}
