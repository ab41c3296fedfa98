// Stand-in for the Kotlin stdlib's trimIndent as R8 moved it into this class.
package ui;

public final class c_2 {
    public static String h(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
