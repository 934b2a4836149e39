// Stand-in for ExoPlayer's ExoTimeoutException (obfuscated name); operation 1 is the player's release.
package t3;

public final class g1_2 extends RuntimeException {
    public final int operation;

    public g1_2(int operation) {
        super(operation == 1 ? "Player release timed out." : "Undefined timeout.");
        this.operation = operation;
    }
}
