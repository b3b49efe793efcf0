package visitor;

/** Visitor handed to a RangeHandler (no operation of it is called yet). */
public interface RangeVisitor {
}
