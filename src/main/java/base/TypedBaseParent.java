package base;

/**
 * A base that keeps the type tag its subclasses are made with.
 */
public abstract class TypedBaseParent {
    public final int type;

    public TypedBaseParent(int type) {
        this.type = type;
    }
}
