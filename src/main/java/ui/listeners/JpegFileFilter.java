package ui.listeners;

import app.misc.mq2;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class JpegFileFilter implements FileFilter {
    public static final JpegFileFilter INSTANCE = new JpegFileFilter();

    @Override
    public final boolean accept(File file) {
        String[] types = {"JPG"};
        mq2.f(file, "file");
        String name = file.getName();
        mq2.f(name, "name");
        String extension = ui.j_2.E(name, '.', "");
        // Upper-casing uses the ROOT locale, so the match does not depend on the device language.
        // Only "JPG" is listed, so a ".jpeg" name is rejected.
        Locale locale = Locale.ROOT;
        mq2.f(locale, "ROOT");
        String upperExtension = extension.toUpperCase(locale);
        mq2.f(upperExtension, "this as java.lang.String).toUpperCase(locale)");
        return ei.d_2.i(types, upperExtension);
    }
}
