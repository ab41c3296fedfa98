// Stand-in for CameraX's TagBundle (CameraX is not served here): a type only.
package camera.impl;

public class CaptureTags {}
