// Stand-in for a track group (ExoPlayer-like; no library here): only its track count is read.
package tracks;

public class Template {
    public final int length;

    public Template(int length) {
        this.length = length;
    }
}
