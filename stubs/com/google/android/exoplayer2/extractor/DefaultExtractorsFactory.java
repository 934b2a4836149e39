// Stand-in for ExoPlayer's DefaultExtractorsFactory, used only as a value here.
package com.google.android.exoplayer2.extractor;

/**
 * Implements no ExtractorsFactory, unlike ExoPlayer's, so creates no extractors.
 */
public class DefaultExtractorsFactory {

    // the extension loader; a ConstructorSupplier supplies an extension extractor's constructor, or null
    // when it is unavailable
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, java.lang.reflect.InvocationTargetException;
        }
    }
}
