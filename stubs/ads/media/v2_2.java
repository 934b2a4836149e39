// Stand-in for PercentRating's creator holder (obfuscated name): c is OptionalFloatCheck's type 0.
package ads.media;

import t3.Bundleable;

public final class v2_2 {
    @SuppressWarnings("unchecked")
    public static final Bundleable.Creator<PercentRating> c = OptionalFloatCheck.variant0;
}
