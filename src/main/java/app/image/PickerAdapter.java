package app.image;

/** Listener of an image display request (no callback of it is called yet). */
public interface PickerAdapter {
}
