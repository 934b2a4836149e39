/*
 * IOException that records a contentIsMalformed flag and a dataType integer, created through four
 * static factories and reported by getMessage.
 */
package ads.media;

import java.io.IOException;

@Deprecated
public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /**
     * Sets the flag to true with dataType 1.
     */
    public static MalformedContentException createForMalformed(String str, Throwable th) {
        return new MalformedContentException(str, th, true, 1);
    }

    /**
     * Sets the flag to true with dataType 4.
     */
    public static MalformedContentException createForOther(String str, Throwable th) {
        return new MalformedContentException(str, th, true, 4);
    }

    /**
     * Sets the flag to true with dataType 0.
     */
    public static MalformedContentException createForUnknown(String str, Throwable th) {
        return new MalformedContentException(str, th, true, 0);
    }

    /**
     * The only factory that sets the flag to false; it passes no cause and uses dataType 1.
     */
    public static MalformedContentException createWithoutCause(String str) {
        return new MalformedContentException(str, null, false, 1);
    }

    /**
     * Appends the superclass message and the flag, then hands the builder, dataType and the
     * closing brace to a6.a_2.a, whose result is returned.
     */
    @Override // java.lang.Throwable
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getMessage());
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return a6.a_2.a(sb, this.dataType, "}");
    }
}
