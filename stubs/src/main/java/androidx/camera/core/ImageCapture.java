// Stand-in for androidx.camera.core.ImageCapture (CameraX; the served one has no camera to open
// under Robolectric): takePicture saves to the given file a JPEG frame of the target resolution
// (640x480 if none), a plain grey frame as no camera is there, and reports it saved through the
// executor, or onError when the file can't be written.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    private final Size resolution;

    private ImageCapture(Size resolution) {
        this.resolution = resolution;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap frame = Bitmap.createBitmap(resolution.getWidth(), resolution.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(options.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Failed to write " + options.file, e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class Builder {
        private Size resolution = new Size(640, 480);

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(resolution);
        }
    }
}
