/*
 * Accepts files whose extension is JPG in any letter case, through one shared instance.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class JpegFileFilter implements FileFilter {
    public static final JpegFileFilter INSTANCE = new JpegFileFilter();

    @Override
    public final boolean accept(File file) {
        String[] types = {"JPG"};
        Intrinsics.checkNotNullExpressionValue(file, "file");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Takes the text after the last dot, or an empty string if there is none. For photo.Jpg
        // that is Jpg, which becomes JPG and matches, while x.jpeg gives JPEG and is rejected.
        String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps upper-casing the same whatever the device locale is.
        String upperExtension = extension.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperExtension, "this as java.lang.String).toUpperCase(locale)");
        return kotlin.collections.ArraysKt.contains(types, upperExtension);
    }
}
