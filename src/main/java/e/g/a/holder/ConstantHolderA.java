/*
 * Final class with no fields or methods; it declares nothing.
 */
package e.g.a.holder;

public final class ConstantHolderA {
}
