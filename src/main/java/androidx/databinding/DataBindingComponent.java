package androidx.databinding;

/**
 * The component interface the data binding build generates for the app. No layout uses a binding
 * adapter that needs an instance, so it declares no getters; the bindings only pass it through.
 */
public interface DataBindingComponent {
}
