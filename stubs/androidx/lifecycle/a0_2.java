// Stand-in for AndroidX MutableLiveData: holds a value and hands each new one to its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class a0_2 {
    private final ArrayList<b0_2> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    /** observe: the observer gets the current value, if any, and every later one. */
    public void d(LifecycleOwner owner, b0_2 observer) {
        observers.add(observer);
        if (hasValue) {
            observer.k(value);
        }
    }

    /** setValue: to be called on the main thread. */
    public void f(Object newValue) {
        value = newValue;
        hasValue = true;
        for (b0_2 observer : new ArrayList<>(observers)) {
            observer.k(newValue);
        }
    }
}
