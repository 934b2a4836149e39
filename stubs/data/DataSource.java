// Stand-in for a UI library's data source (a module supplies one).
package data;

public interface DataSource {
}
