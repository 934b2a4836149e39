// Stand-in for ExoPlayer's Format (obfuscated name, as a track group's element type); t3.i1_2 is its
// only kind.
package ads.media;

import t3.Bundleable;

public abstract class i1_2 implements Bundleable {
}
