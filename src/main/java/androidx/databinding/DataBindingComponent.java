package androidx.databinding;

/**
 * The app's binding component, which the data-binding runtime leaves to the app; the app has no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
