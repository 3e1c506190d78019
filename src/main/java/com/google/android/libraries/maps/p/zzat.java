/*
 * Serves media bytes from an in-memory ByteBuffer to the Android media framework, reporting the
 * buffer's limit as the size and copying bytes at random offsets on request.
 */
package com.google.android.libraries.maps.p;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class zzat extends MediaDataSource {
    private final ByteBuffer zza;

    zzat(ByteBuffer byteBuffer) {
        this.zza = byteBuffer;
    }

    public final int readAt(long position, byte[] buffer, int offset, int length) {
        if (position >= ((long) this.zza.limit())) {
            return -1;
        }
        ((Buffer) this.zza).position((int) position);
        // Clamps the copy to the bytes left, e.g. limit 100, position 90, length 20 copies and
        // returns 10.
        length = Math.min(length, this.zza.remaining());
        this.zza.get(buffer, offset, length);
        return length;
    }

    public final long getSize() {
        return (long) this.zza.limit();
    }

    @Override
    public final void close() {
    }
}
