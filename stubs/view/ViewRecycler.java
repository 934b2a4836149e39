// Stand-in for a UI library's view recycler: a shared service with no inputs.
package view;

public final class ViewRecycler {
}
