// Stand-in for Play Games' GamesClientImpl (no real library here).
package c8;

public class f_2 {
}
