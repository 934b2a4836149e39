// Stand-in for ExoPlayer's MediaSourceInfoHolder (obfuscated name): a source's timeline and uid.
package t3;

public interface f2_2 {

    s3_2 b();

    Object a();
}
