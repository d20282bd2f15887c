/*
 * Single-method callback that hands an int position to whoever implements it.
 */
package in.zenrira.func_utils;

public interface Headerlistener {
	public void position(int pos);
}
