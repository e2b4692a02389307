package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler emits it when no binding adapter
 * needs an instance: an empty interface.
 */
public interface DataBindingComponent {
}
