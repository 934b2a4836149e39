// Stand-in for Glide's DataSource (no real library here).
package d2;

public enum a_2 {
    REMOTE
}
