// Stand-in for androidx.camera.core.Preview (CameraX, replaced because the served one has no camera
// to open under Robolectric): the preview use case; the stand-in camera shows no frames.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
