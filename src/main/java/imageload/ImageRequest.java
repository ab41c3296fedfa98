/*
 * Abstract base for one image load that reaches its target only through a weak reference, so the
 * target can be collected while the load runs; subclasses report the outcome through complete or
 * error.
 */
package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import imageload.u_2;
import imageload.x_2;

public abstract class ImageRequest<T> {
    
    public final u_2 loader;
    public final x_2 request;
    public final WeakReference<T> target;

    public final int targetWidth;
    public final int targetHeight;
    public final boolean hasFade;
    
    public final Drawable errorDrawable;
    public final int errorResId;
    public final String cacheKey;
    public final Object tag;
    public boolean paused;
    public boolean canceled;

    public ImageRequest(u_2 loader, 
                 T target, 
                 x_2 data, 
                 int targetWidth, int targetHeight,
                 int errorResId, 
                 Drawable errorDrawable,
                 String cacheKey,
                 Object tag, 
                 boolean hasFade) {
        this.loader = loader;
        request = data;
        // The loader's i field is passed as the reference queue, and RequestReference keeps this
        // request, so a collected target's enqueued reference leads back to its request.
        this.target = target == null ? null : new RequestReference<>(this, target, loader.i);
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.hasFade = hasFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.cacheKey = cacheKey;
        // A null tag falls back to the request itself, so tag is never null.
        this.tag = tag == null ? this : tag;
    }
    public void cancel() {
        // Only sets the flag; nothing here stops work already under way.
        canceled = true;
    }
    public T getTarget() {
        // Returns null both when no target was given and when it has been collected.
        return target == null ? null : target.get();
    }
    public abstract void complete(Bitmap result, u_2.d_2 from);
    public abstract void error(Exception e);
    
    /**
     * Weak reference that remembers its owning request, so code that drains the queue can tell
     * which request lost its target.
     */
    public static class RequestReference<M> extends WeakReference<M> {
        public final ImageRequest request;
        public RequestReference(ImageRequest request, M referent, ReferenceQueue<? super M> queue) {
            super(referent, queue);
            this.request = request;
        }
    }
}
