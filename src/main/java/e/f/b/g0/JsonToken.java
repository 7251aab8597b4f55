/*
 * Lists the kinds of input element: array and object delimiters, names, scalar values, null and
 * the end marker.
 */
package e.f.b.g0;

/**
 * Token kinds a streaming reader reports, one per step through the input, ending with
 * END_DOCUMENT.
 */
public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
