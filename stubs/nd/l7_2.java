// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class l7_2 {
    public static s_2 a0_3;

    public static final class m1_2 {
        public static l7_2.m1_2.v p_3;

        public static final class v {
        }
    }

    public static final class k1_2 {
        public static l7_2.k1_2.f_2 e_4;

        public static final class f_2 {
        }
    }
}
