// Stand-in for AndroidX MutableLiveData: holds a value and hands each new one to its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData {
    private final ArrayList<Observer> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    /** The observer gets the current value, if any, and every later one. */
    public void observe(LifecycleOwner owner, Observer observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    /** To be called on the main thread. */
    public void setValue(Object newValue) {
        value = newValue;
        hasValue = true;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }
}
