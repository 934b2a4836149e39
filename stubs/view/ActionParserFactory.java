// Stand-in for a UI library's generated factory: builds a ActionParser; one shared INSTANCE.
package view;

import inject.Provider;

public final class ActionParserFactory implements Provider<ActionParser> {
    public ActionParser get() {
        return new ActionParser();
    }

    public static final class InstanceHolder {
        public static final ActionParserFactory INSTANCE = new ActionParserFactory();
    }
}
