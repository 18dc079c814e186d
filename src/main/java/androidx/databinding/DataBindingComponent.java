package androidx.databinding;

/**
 * The app's binding component, which data binding generates into this package. Every binding
 * adapter of the app is static, so no adapter instance is handed out and the interface is empty.
 */
public interface DataBindingComponent {
}
