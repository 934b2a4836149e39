// Stand-in for a UI library's dispatcher: a shared service with no inputs.
package view;

public final class Dispatcher {
}
