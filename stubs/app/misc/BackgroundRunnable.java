// Stand-in for an R8 lambda class of UMP's form loader (not served here): the next form's load; no form is loaded here.
package app.misc;

import messagingcore.FormLoader;

public final class BackgroundRunnable implements Runnable {
    public final FormLoader loader;
    public final int kind;

    public BackgroundRunnable(FormLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
