// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated name), used only as a value here.
package y3;

public class g_2 {

    // the extension loader; a_3 supplies an extension extractor's constructor, or null when it is unavailable
    public static final class a_2 {
        public interface a_3 {
            java.lang.reflect.Constructor a() throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, java.lang.reflect.InvocationTargetException;
        }
    }
}
