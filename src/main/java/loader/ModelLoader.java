package loader;

/** Turns a model (file, uri ...) into data a decoder can read. */
public interface ModelLoader {
}
