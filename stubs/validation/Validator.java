// Stand-in for a library's list check; the same thing as wc.g_2 (isValid(List)).
package validation;

public interface Validator extends wc.g_2 {
}
