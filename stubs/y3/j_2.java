// Stand-in for ExoPlayer's Extractor (obfuscated name): a type only.
package y3;

public interface j_2 {
}
