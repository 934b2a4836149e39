// Stand-in for AdMob's InitializationStatus (no real library here).
package c6;

public class b_2 {
}
