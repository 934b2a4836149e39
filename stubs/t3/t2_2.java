// Stand-in for ExoPlayer's MediaSourceList (obfuscated name); the same thing as ads.media.SourceList,
// with h its event listener and a_2 its forwarding listener (this$0 is its owner).
package t3;

public class t2_2 extends ads.media.SourceList {
    public final b_2 h;

    public t2_2(b_2 eventListener) {
        super(eventListener);
        this.h = eventListener;
    }

    public interface b_2 extends Listener {
        // a DRM event for a period of a window
        void A(int windowIndex, t4.y_2.b_2 periodId);
    }

    public static class a_2 extends ForwardingListener {
        public final t2_2 this$0;

        public a_2(t2_2 owner) {
            super(owner);
            this.this$0 = owner;
        }
    }
}
