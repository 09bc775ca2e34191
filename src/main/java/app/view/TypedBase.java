/*
 * Abstract base that forwards an integer type code to TypedBaseParent's constructor.
 */
package app.view;

import base.TypedBaseParent;

public abstract class TypedBase extends TypedBaseParent {
    public TypedBase(int type) {
        super(type);
    }
}
