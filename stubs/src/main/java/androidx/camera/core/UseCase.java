// Stand-in for androidx.camera.core.UseCase (CameraX; the served CameraX has no camera to open
// under Robolectric and no backend in the build): what a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {
}
