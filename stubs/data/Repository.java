// Stand-in for a UI library's repository (a module supplies one).
package data;

public interface Repository {
}
