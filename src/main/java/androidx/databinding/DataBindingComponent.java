package androidx.databinding;

/**
 * The app declares no binding adapters that need an instance, so the component has no getters.
 * databinding-runtime refers to this type but leaves it to the app.
 */
public interface DataBindingComponent {
}
