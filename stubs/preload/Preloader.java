// Stand-in for a UI library's preloader: a shared service with no inputs.
package preload;

public final class Preloader {
}
