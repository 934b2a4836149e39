// Stand-in for the javax.inject-style Provider a generated component uses.
package inject;

public interface Provider<T> {
    T get();
}
