// Stand-in for Guava's Supplier as the measurement flags use it (no library here).
package defaults;

public interface DefaultProvider {
    Object getDefault();
}
