package androidx.databinding;

/**
 * The component interface the data-binding compiler writes into an app (this build runs no such
 * compiler): it lists the instance binding adapters, and the app has none, so it is empty. The
 * DataBinderMapperImpl classes take it as a parameter.
 */
public interface DataBindingComponent {
}
