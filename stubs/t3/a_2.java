// Stand-in for ExoPlayer's AbstractConcatenatedTimeline (obfuscated name): a timeline made of children.
package t3;

public abstract class a_2 extends s3_2 {
    public final boolean isAtomic;
    public final t4.u0_2 shuffleOrder;

    public a_2(boolean isAtomic, t4.u0_2 shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
    }
}
