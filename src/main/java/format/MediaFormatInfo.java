package format;

/** Container format of a media segment (nothing reads its details yet). */
public final class MediaFormatInfo {
}
