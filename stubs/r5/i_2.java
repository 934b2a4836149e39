// Stand-in for ExoPlayer's Consumer (obfuscated name).
package r5;

public interface i_2 {
    void accept(Object value);
}
