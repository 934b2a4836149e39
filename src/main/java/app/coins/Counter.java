/*
 * Plain mutable holder for one int count, which starts at zero.
 */
package app.coins;

public class Counter {
    public int count = 0;
}
