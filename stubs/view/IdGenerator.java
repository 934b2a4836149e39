// Stand-in for a UI library's id generator: a shared service with no inputs.
package view;

public final class IdGenerator {
}
