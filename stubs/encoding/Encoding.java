// Stand-in for Google datatransport's Encoding (not served): an encoding name.
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
