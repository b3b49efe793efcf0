/*
 * Holds a media format, a stream array, a live flag and start and end offsets in final fields set
 * by the constructor.
 */
package app.media;

import format.MediaFormatInfo;

import stream.StreamInfo;

public final class SegmentSpec {
    public final int endOffset;
    public final boolean isLive;
    public final MediaFormatInfo mediaFormat;
    public final int startOffset;
    public final StreamInfo[] streams;

    public SegmentSpec(MediaFormatInfo mediaFormat, StreamInfo[] streams, boolean isLive, int startOffset, int endOffset) {
        this.mediaFormat = mediaFormat;
        this.streams = streams;
        this.isLive = isLive;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
