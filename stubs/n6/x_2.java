// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

public class x_2 implements Runnable {
    public x_2(w7_2.Provider provider) { }

    @Override
    public void run() { }
}
