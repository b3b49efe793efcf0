package stream;

/** One elementary stream of a media segment (nothing reads its details yet). */
public final class StreamInfo {
}
