// The intruder-photo loader a Single source reads: its context only.
package listeners;

import android.content.Context;

public class IntruderPhotoLoader {
    public Context context;
}
