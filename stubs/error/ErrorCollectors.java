// Stand-in for a UI library's error collectors: a shared service with no inputs.
package error;

public final class ErrorCollectors {
}
