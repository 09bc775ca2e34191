// Stand-in for AndroidX's LifecycleOwner, the owner that LiveData observers are tied to.
package androidx.lifecycle;

public interface LifecycleOwner {
}
