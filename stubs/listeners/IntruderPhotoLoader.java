// Stand-in for the intruder-photo loader a copied Single source reads (no such class came with the source): its context only.
package listeners;

import android.content.Context;

public class IntruderPhotoLoader {
    public Context context;
}
