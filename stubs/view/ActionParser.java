// Stand-in for a UI library's action parser: a shared service with no inputs.
package view;

public final class ActionParser {
}
