package e.g.a.holder;

/**
 * The "Bankcard" part of a withdrawal bank-card row (newbean.BandCardBean); no field of it is read
 * yet.
 */
public class BankcardInfo {
}
