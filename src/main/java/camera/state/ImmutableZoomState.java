/*
 * Value object holding four zoom figures fixed at construction. It serves them through the
 * BaseZoomState getters and gives value-based equals, hashCode and toString. equals accepts any
 * BaseZoomState, not only this class, and compares through that object's getters.
 */
package camera.state;

import text.StringBuilders;

public final class ImmutableZoomState extends BaseZoomState {

    public final float zoomRatio;

    public final float maxZoomRatio;

    public final float minZoomRatio;

    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override // camera.state.BaseZoomState
    public final float getLinearZoom() {
        return this.linearZoom;
    }

    @Override // camera.state.BaseZoomState
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override // camera.state.BaseZoomState
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override // camera.state.BaseZoomState
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseZoomState) {
            BaseZoomState other = (BaseZoomState) obj;
            // Compares raw bit patterns, so a NaN equals a NaN while 0.0f and -0.0f differ. This
            // matches hashCode, which uses the same bits.
            if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(other.getZoomRatio()) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(other.getMaxZoomRatio()) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(other.getMinZoomRatio()) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(other.getLinearZoom())) {
                return false;
            }
            return result;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four bit patterns in the order equals checks them: XOR, then multiply by
        // 1000003, with int overflow wrapping silently. Two states equal under equals therefore
        // give the same hash.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    public final String toString() {
        // For example, the output could be ImmutableZoomState{zoomRatio=2.0, maxZoomRatio=8.0,
        // minZoomRatio=1.0, linearZoom=0.5}.
        StringBuilder builder = StringBuilders.newBuilder("ImmutableZoomState{zoomRatio=");
        builder.append(this.zoomRatio);
        builder.append(", maxZoomRatio=");
        builder.append(this.maxZoomRatio);
        builder.append(", minZoomRatio=");
        builder.append(this.minZoomRatio);
        builder.append(", linearZoom=");
        builder.append(this.linearZoom);
        builder.append("}");
        return builder.toString();
    }
}
