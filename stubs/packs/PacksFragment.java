// Stand-in for a library marker interface (no library here); not a Fragment.
package packs;

public interface PacksFragment {
}
