// Stand-in for Firebase's ComponentFactory (readable name; no library here).
package components;

public interface ComponentProvider {
    Object getComponents(ComponentContainer container);
}
