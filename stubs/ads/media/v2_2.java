// Stand-in for PercentRating's creator holder (obfuscated name): c is OptionalFloatCheck's type 0.
package ads.media;

public final class v2_2 {
    @SuppressWarnings("unchecked")
    public static final h_2.a_2<PercentRating> c = OptionalFloatCheck.variant0;
}
