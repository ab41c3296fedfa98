// Stand-in for CameraX's SurfaceCombination (CameraX is not served here): a type only.
package impl;

public class SurfaceCombination {}
