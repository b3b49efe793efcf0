package items;

/** An entry of an item list; a static item keeps its place and size. */
public interface Item {

    boolean isStatic();
}
