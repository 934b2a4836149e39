// Stand-in for a library's serializer type (obfuscated name); only its nested interface is used.
package wc;

public interface c_2 {

    interface a_2 {
        void d(jd.f_2 descriptor);

        // the shared default part of d; nothing to do in this stand-in
        static void b(jd.f_2 descriptor) {
        }
    }
}
