// Stand-in for a track selector's parameters, track-info factory and track info (ExoPlayer-like; no library here).
package selection;

import java.util.List;

import tracks.Template;

public final class EventSchema {

    public static class Settings {
    }

    public static final class Choice {
        public interface Factory {
            List create(int offset, Template template, int[] supportFlags);
        }
    }

    public static final class Candidate {
        public final int offset;
        public final Template template;
        public final int index;
        public final Settings settings;
        public final int support;
        public final String data;

        public Candidate(int offset, Template template, int index, Settings settings, int support, String data) {
            this.offset = offset;
            this.template = template;
            this.index = index;
            this.settings = settings;
            this.support = support;
            this.data = data;
        }
    }
}
