// Stand-in for Firebase's ComponentContainer (readable name; no library here): a type only.
package components;

public interface ComponentContainer {
}
