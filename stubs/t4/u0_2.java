// Stand-in for ExoPlayer's ShuffleOrder (obfuscated name), used only as a type.
package t4;

public interface u0_2 {
}
