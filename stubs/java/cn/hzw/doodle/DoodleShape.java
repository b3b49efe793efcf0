// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the shape a stroke takes.
// HAND_WRITE follows the finger; HOLLOW_RECT spans the rectangle from the first to the last touch
// point; HOLLOW_CIRCLE is centred on the first point and passes through the last.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE,
    HOLLOW_CIRCLE,
    HOLLOW_RECT
}
