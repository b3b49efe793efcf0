package loader;

/** Builds a ModelLoader, using the registry for the loaders it wraps. */
public interface PushPlatform {

    ModelLoader build(Registry registry);
}
