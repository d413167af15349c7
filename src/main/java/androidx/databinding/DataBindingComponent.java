package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters of its own, so it has no
 * getters; the bindings take it as an argument and pass it on.
 */
public interface DataBindingComponent {
}
