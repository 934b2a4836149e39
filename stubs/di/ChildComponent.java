// Stand-in for a UI library's component interface.
package di;

public interface ChildComponent {
}
