// Stand-in for Picasso's Request (R8-renamed copy): only the image URI.
package imageload;

import android.net.Uri;

public class x_2 {
    public Uri c;
}
