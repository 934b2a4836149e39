// Stand-in for a UI library's view binding: the caller supplies one.
package view;

public final class ViewBinding {
}
