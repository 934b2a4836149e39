// Stand-in for DivKit's ParsingErrorLogger (no library here): a type only.
package com.yandex.div.json;

public interface ParsingErrorLogger {
}
