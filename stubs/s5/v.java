// Stand-in for ExoPlayer's VideoSize (obfuscated name), used only as an event's value.
package s5;

public final class v {
}
