// Stand-in for CameraX's SessionConfiguration compat wrapper (Camera2 interop, not served): a type
// only.
package compat;

public class CaptureSessionCompat {}
